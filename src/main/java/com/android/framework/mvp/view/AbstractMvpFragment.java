/*
 * Support-library Fragment base that connects itself to MVP through a PresenterProxyImpl, built
 * from a factory created for the runtime subclass. Fragment lifecycle calls are forwarded to the
 * proxy: saved presenter state is restored in onCreate, the view is handed over in onResume, the
 * proxy's bundle is saved in onSaveInstanceState and the proxy is notified in onDestroy. A
 * fragment that implements BaseMvpView serves as its own view; any other fragment must call
 * setMvpView before onResume. The factory and presenter getters delegate to the proxy.
 */
package com.android.framework.mvp.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.android.framework.mvp.factory.PresenterMvpFactory;
import com.android.framework.mvp.factory.PresenterMvpFactoryImpl;
import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.proxy.PresenterProxy;
import com.android.framework.mvp.proxy.PresenterProxyImpl;

/**
 * 实际使用MVP框架的V层，子类直接继承，已将V（view）和P（presenter）进行关联，进一步的全局操作在这一层加
 *
 * @param <V> V接口需要被R，即MVP中的V
 * @param <P> P接口指Presenter，即MVP中的P
 */
public abstract class AbstractMvpFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends Fragment implements PresenterProxy<V, P> {
    /**
     * 持有引用，用于对MVP的View在代理类中进行操作
     */
    private PresenterProxyImpl<V, P> presenterProxy = new PresenterProxyImpl<>(PresenterMvpFactoryImpl.createFactory(getClass()));

    /**
     * 当前MvpFragment对应的MVP中的V
     */
    private V mvpView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only when the fragment is recreated; it carries the entry written
        // by onSaveInstanceState.
        if (null != savedInstanceState) {
            presenterProxy.onRestoreInstanceState(savedInstanceState.getBundle("presenter_save_key"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Implementing BaseMvpView takes priority, and this is re-cast on each resume, replacing
        // any view set through setMvpView.
        if (this instanceof BaseMvpView) {
            mvpView = (V) this;
            presenterProxy.onResume(mvpView);
        } else {
            // With no view available, resume just logs an error and the presenter stays
            // unattached.
            if (null == mvpView) {
                Log.e(getClass().getName(), "MvpView创建失败！检查是否实现了BaseMvpView接口或在onResume()方法前调用了setMvpView(V mvpView)方法");
            } else {
                presenterProxy.onResume(mvpView);
            }
        }
    }

    /**
     * 保存P的状态
     *
     * @param outState state对象
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or restored presenter state is lost.
        outState.putBundle("presenter_save_key", presenterProxy.onSaveInstanceState());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after the framework's onDestroy, so the proxy is notified last.
        presenterProxy.onDestroy();
    }

    @Override
    public void setPresenterMvpFactory(PresenterMvpFactory<V, P> factory) {
        presenterProxy.setPresenterMvpFactory(factory);
    }

    @Override
    public PresenterMvpFactory<V, P> getPresenterMvpFactory() {
        return presenterProxy.getPresenterMvpFactory();
    }

    @Override
    public P getMvpPresenter() {
        return presenterProxy.getMvpPresenter();
    }

    /**
     * <p>
     * 如果this不是MVP的V：请满足以下任意一条：
     * 1、在子类的onResume()方法被调用前，调用该方法
     * 2、重写父类的onResume()方法，在super.onResume()前调用该方法进行赋值
     * </p>
     *
     * @param mvpView MVP的V对象，若this不是MvpView的实现类，则该方法必须调用，否则P不会关联V
     */
    public void setMvpView(V mvpView) {
        this.mvpView = mvpView;
    }
}
