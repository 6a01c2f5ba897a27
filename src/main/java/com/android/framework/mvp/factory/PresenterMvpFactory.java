/*
 * Factory contract whose presenter type P is bound to the same view type V.
 */
package com.android.framework.mvp.factory;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;

/**
 * Mvp factory
 */
public interface PresenterMvpFactory<V extends BaseMvpView, P extends BaseMvpPresenter<V>> {
    /**
     * Returns a presenter typed for view V.
     */
    P createMvpPresenter();
}
