package com.library.base;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.AbstractMvpFragment;
import com.android.framework.mvp.view.BaseMvpView;

/**
 * MVP Fragment 的基础类，视图由子类的 getLayoutId / setupViews / initialized 完成。
 */
public abstract class BaseFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends AbstractMvpFragment<V, P> {
}
