package com.library.base;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.AbstractMvpActivity;
import com.android.framework.mvp.view.BaseMvpView;

/**
 * MVP Activity 的基础类，布局与初始化由子类的 getLayoutId / setupViews / initialized 完成。
 */
public abstract class BaseActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends AbstractMvpActivity<V, P> {
}
