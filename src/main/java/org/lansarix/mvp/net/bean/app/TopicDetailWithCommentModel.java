/*
 * Pairs one topic detail with its list of comments so both travel together as a single result.
 */
package org.lansarix.mvp.net.bean.app;

import java.util.List;

import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;
import org.lansarix.mvp.net.bean.response.TopicDetailRspModel;

public class TopicDetailWithCommentModel {
    private TopicDetailRspModel model;
    private List<TopicCommentRspModel> models;

    /**
     * The empty constructor leaves both fields null until the setters are called.
     */
    public TopicDetailWithCommentModel() {
    }

    public TopicDetailWithCommentModel(TopicDetailRspModel model, List<TopicCommentRspModel> models) {
        this.model = model;
        this.models = models;
    }

    public TopicDetailRspModel getModel() {
        return model;
    }

    public void setModel(TopicDetailRspModel model) {
        this.model = model;
    }

    public List<TopicCommentRspModel> getModels() {
        return models;
    }

    public void setModels(List<TopicCommentRspModel> models) {
        this.models = models;
    }
}
