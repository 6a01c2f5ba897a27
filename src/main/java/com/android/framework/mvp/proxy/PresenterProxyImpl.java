/*
 * Owns one presenter for a view host and drives it through the host's lifecycle. The factory
 * creates the presenter lazily on the first getMvpPresenter call and seeds it with any state given
 * to onRestoreInstanceState. onResume attaches the view, onSaveInstanceState packs the presenter's
 * state under MvpConfig.PRESENTER_KEY, and onDestroy detaches and releases the presenter. Saved
 * state reaches onCreatePresenter only if the restore comes before the first presenter access.
 */
package com.android.framework.mvp.proxy;

import android.os.Bundle;

import com.android.framework.mvp.config.MvpConfig;
import com.android.framework.mvp.factory.PresenterMvpFactory;
import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;

/**
 * 代理实现类，管理P的创建、与V的关联和状态保存
 *
 * @param <V> MVP中的V
 * @param <P> MVP中的P
 */
public class PresenterProxyImpl<V extends BaseMvpView, P extends BaseMvpPresenter<V>> implements PresenterProxy<V, P> {
    private PresenterMvpFactory<V, P> factory;
    private P presenter;
    private Bundle bundle;
    /**
     * Set by onResume and cleared only when onDestroy detaches, so repeated onResume calls attach
     * the view once.
     */
    private boolean isAttachedView;

    public PresenterProxyImpl(PresenterMvpFactory<V, P> presenterMvpFactory) {
        this.factory = presenterMvpFactory;
    }

    @Override
    public void setPresenterMvpFactory(PresenterMvpFactory<V, P> presenterFactory) {
        if (presenter != null) {
            throw new IllegalArgumentException("这个方法只能在getMvpPresenter()之前调用，如果Presenter已经创建则不能再修改");
        }
        this.factory = presenterFactory;
    }

    @Override
    public PresenterMvpFactory<V, P> getPresenterMvpFactory() {
        return factory;
    }

    @Override
    public P getMvpPresenter() {
        // A null factory leaves the presenter null, and every caller below checks for that. After
        // onDestroy, the next call builds a new presenter from the same saved bundle, because
        // bundle is never cleared.
        if (factory != null && presenter == null) {
            presenter = factory.createMvpPresenter();
            presenter.onCreatePresenter(bundle == null ? null : bundle.getBundle(MvpConfig.PRESENTER_KEY));
        }
        return presenter;
    }

    /**
     * 绑定P与V
     *
     * @param mvpView MVP中的V
     */
    public void onResume(V mvpView) {
        getMvpPresenter();
        if (presenter != null && !isAttachedView) {
            presenter.onAttachMvpView(mvpView);
            isAttachedView = true;
        }
    }

    private void onDetachMvpView() {
        if (presenter != null && isAttachedView) {
            presenter.onDetachMvpView();
            isAttachedView = false;
        }
    }

    public void onDestroy() {
        if (presenter != null) {
            onDetachMvpView();
            presenter.onDestroyPresenter();
            presenter = null;
        }
    }

    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // This may create the presenter just to save it, so the returned bundle carries a
        // PRESENTER_KEY entry whenever a factory is set; with no factory it comes back empty.
        getMvpPresenter();
        if (presenter != null) {
            Bundle presenterBundle = new Bundle();
            presenter.onSaveInstanceState(presenterBundle);
            bundle.putBundle(MvpConfig.PRESENTER_KEY, presenterBundle);
        }
        return bundle;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        bundle = savedInstanceState;
    }
}
