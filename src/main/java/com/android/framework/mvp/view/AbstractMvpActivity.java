/*
 * Activity base that connects itself to MVP through a PresenterProxyImpl, which is built from a
 * factory created for the runtime subclass, because getClass() in the field initializer returns
 * that subclass. Each lifecycle step is forwarded to the proxy: onCreate restores saved presenter
 * state, onResume hands over the view, onSaveInstanceState stores the proxy's bundle and onDestroy
 * notifies it. The view is this activity when it implements BaseMvpView, or otherwise the object
 * passed to setMvpView. The factory and presenter accessors simply delegate to the proxy.
 */
package com.android.framework.mvp.view;

import android.app.Activity;
import android.os.Bundle;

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
public abstract class AbstractMvpActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends Activity implements PresenterProxy<V, P> {
    /**
     * 持有引用，用于对MVP的View在代理类中进行操作
     */
    private PresenterProxyImpl<V, P> presenterProxy = new PresenterProxyImpl<>(PresenterMvpFactoryImpl.createFactory(getClass()));

    /**
     * 当前MvpActivity对应的MVP中的V
     */
    private V mvpView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved bundle exists only when the activity is being recreated; the entry read here is
        // the one written in onSaveInstanceState.
        if (null != savedInstanceState) {
            presenterProxy.onRestoreInstanceState(savedInstanceState.getBundle("presenter_save_key"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is resolved only once. Later resumes reuse the stored value, even if setMvpView
        // changed it. If this is not a BaseMvpView and no view was set, the proxy is not called at
        // all.
        if (null == mvpView) {
            if (this instanceof BaseMvpView) {
                mvpView = (V) this;
                presenterProxy.onResume(mvpView);
            }
        } else {
            presenterProxy.onResume(mvpView);
        }
    }

    /**
     * 保存P的状态
     *
     * @param outState state对象
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back, so restore finds the presenter state.
        outState.putBundle("presenter_save_key", presenterProxy.onSaveInstanceState());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the framework's own onDestroy, so the proxy is notified last.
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
     * 如果this不是MVP的V，则用setMvpView进行赋值
     *
     * @param mvpView MVP的V对象，若this不是MvpView的实现类，则该方法必须调用，否则P不会关联V
     */
    public void setMvpView(V mvpView){
        this.mvpView = mvpView;
    }
}
