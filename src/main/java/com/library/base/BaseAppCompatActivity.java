package com.library.base;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.AbstractMvpAppCompatActivity;
import com.android.framework.mvp.view.BaseMvpView;

/**
 * MVP AppCompatActivity 的基础类，布局与初始化由子类的 getLayoutId / setupViews / initialized 完成。
 */
public abstract class BaseAppCompatActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends AbstractMvpAppCompatActivity<V, P> {
}
