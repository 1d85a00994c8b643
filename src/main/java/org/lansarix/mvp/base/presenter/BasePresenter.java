/*
 * Links a presenter to its view both ways as soon as it is built, and breaks the view's link back
 * in destroy.
 */
package org.lansarix.mvp.base.presenter;

/**
 * 处理逻辑，所代表的含义是：<br/>
 * View用于负责与用户交互以及View的构造。
 * 而Presenter用于负责View与其余部分进行交互，包括Model，负责处理复杂的逻辑，向View发送指令去改变它的状态。
 */
public class BasePresenter<View extends BaseContract.View> implements BaseContract.Presenter {

    protected View mView;

    /**
     * The view must not be null, since setPresenter is called on it at once.
     */
    public BasePresenter(View view) {
        this.mView = view;
        // 将Presenter注入到View中
        this.mView.setPresenter(this);
    }

    @Override
    public void load() {

    }

    @Override
    public void destroy() {
        if (mView != null) {
            mView.setPresenter(null);
        }
    }

    public View getView() {
        return mView;
    }
}
