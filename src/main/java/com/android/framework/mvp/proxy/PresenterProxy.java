package com.android.framework.mvp.proxy;

import com.android.framework.mvp.factory.PresenterMvpFactory;
import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;

/**
 * 表现层代理，V和P代理操作类
 *
 * @param <V> V接口需要被R，即MVP中的V
 * @param <P> P接口指Presenter，即MVP中的P
 */
public interface PresenterProxy<V extends BaseMvpView, P extends BaseMvpPresenter<V>> {
    /**
     * 设置创建P对象工厂
     *
     * @param factory 创建P对象的工厂
     */
    void setPresenterMvpFactory(PresenterMvpFactory<V, P> factory);

    /**
     * 获取创建P对象的工厂
     *
     * @return 创建P对象的工厂
     */
    PresenterMvpFactory<V, P> getPresenterMvpFactory();

    /**
     * 获取P接口的实现，子类持有该接口即为MVP的P
     *
     * @return MVP的P对象
     */
    P getMvpPresenter();
}
