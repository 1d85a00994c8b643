/*
 * Models a comment record that nests further comments: weiboComment holds one TopicCommentRspModel
 * and weiboComments holds a list of them, alongside ids, a timestamp, member info, text and
 * pictures. As a Parcelable, writeToParcel and the Parcel constructor handle thirteen fields in
 * one fixed order. They recurse through CREATOR for nested comments, so a whole reply tree travels
 * in one parcel.
 */
package org.lansarix.mvp.net.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopicCommentRspModel implements Parcelable {

    private int discussId;      //评论编号
    private long createTime;
    private int memberId;
    private int weiboId;

    /**
     * member, weiboComment and each element of weiboComments and pictures must themselves be
     * Parcelable, since they are written with writeParcelable or writeTypedList.
     */
    private UserInfoRspModel member;        // 会员信息
    private String weibo;
    private TopicCommentRspModel weiboComment;
    private int commentId;  // 评论Id
    /**
     * weiboComments and weiboCommentsSize are stored separately, and nothing in this class derives
     * one from the other, so the count can differ from the list size.
     */
    private List<TopicCommentRspModel> weiboComments;   // 评论
    private String content;
    private List<PictureRspModel> pictures; // 图片

    private int hierarchy;
    private int weiboCommentsSize; // 评论数量


    public TopicCommentRspModel() {
    }

    /**
     * Reads in write order, which is not declaration order: pictures comes last, after hierarchy
     * and weiboCommentsSize. readParcelable uses each class's loader so that the nested object is
     * rebuilt as its own type, and createTypedArrayList returns null when a null list was written.
     */
    protected TopicCommentRspModel(Parcel in) {
        discussId = in.readInt();
        createTime = in.readLong();
        memberId = in.readInt();
        weiboId = in.readInt();
        member = in.readParcelable(UserInfoRspModel.class.getClassLoader());
        weibo = in.readString();
        weiboComment = in.readParcelable(TopicCommentRspModel.class.getClassLoader());
        commentId = in.readInt();
        // Each element is built by TopicCommentRspModel.CREATOR, so a reply list whose replies
        // have their own replies is read depth-first.
        weiboComments = in.createTypedArrayList(TopicCommentRspModel.CREATOR);
        content = in.readString();
        hierarchy = in.readInt();
        weiboCommentsSize = in.readInt();
        pictures = in.createTypedArrayList(PictureRspModel.CREATOR);
    }

    public static final Creator<TopicCommentRspModel> CREATOR = new Creator<TopicCommentRspModel>() {
        @Override
        public TopicCommentRspModel createFromParcel(Parcel in) {
            return new TopicCommentRspModel(in);
        }

        @Override
        public TopicCommentRspModel[] newArray(int size) {
            return new TopicCommentRspModel[size];
        }
    };

    public int getDiscussId() {
        return discussId;
    }

    public void setDiscussId(int discussId) {
        this.discussId = discussId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getWeiboId() {
        return weiboId;
    }

    public void setWeiboId(int weiboId) {
        this.weiboId = weiboId;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public List<TopicCommentRspModel> getWeiboComments() {
        return weiboComments;
    }

    public void setWeiboComments(List<TopicCommentRspModel> weiboComments) {
        this.weiboComments = weiboComments;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserInfoRspModel getMember() {
        return member;
    }

    public void setMember(UserInfoRspModel member) {
        this.member = member;
    }

    public TopicCommentRspModel getWeiboComment() {
        return weiboComment;
    }

    public void setWeiboComment(TopicCommentRspModel weiboComment) {
        this.weiboComment = weiboComment;
    }

    public List<PictureRspModel> getPictures() {
        return pictures;
    }

    public void setPictures(List<PictureRspModel> pictures) {
        this.pictures = pictures;
    }

    public int getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public int getWeiboCommentsSize() {
        return weiboCommentsSize;
    }

    public void setWeiboCommentsSize(int weiboCommentsSize) {
        this.weiboCommentsSize = weiboCommentsSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same thirteen fields the Parcel constructor reads. writeParcelable records the
     * class name before the object, so a null member or weiboComment round-trips as null. Nested
     * comments recurse through this method, so the parcel size grows with the whole reply tree.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(discussId);
        dest.writeLong(createTime);
        dest.writeInt(memberId);
        dest.writeInt(weiboId);
        dest.writeParcelable(member, flags);
        dest.writeString(weibo);
        dest.writeParcelable(weiboComment, flags);
        dest.writeInt(commentId);
        dest.writeTypedList(weiboComments);
        dest.writeString(content);
        dest.writeInt(hierarchy);
        dest.writeInt(weiboCommentsSize);
        dest.writeTypedList(pictures);
    }
}
