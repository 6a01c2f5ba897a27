/*
 * Turns the presenter class named by a view class's MvpPresenter annotation into a factory that
 * builds presenters by reflection. createFactory returns null when the annotation is absent, so
 * callers must null-check the factory; each createMvpPresenter call makes a fresh instance.
 */
package com.android.framework.mvp.factory;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;

/**
 * 根据V类上的MvpPresenter注解创建P对象的工厂
 *
 * @param <V> MVP中的V
 * @param <P> MVP中的P
 */
public class PresenterMvpFactoryImpl<V extends BaseMvpView, P extends BaseMvpPresenter<V>> implements PresenterMvpFactory<V, P> {
    /**
     * Always non-null, because only createFactory builds this factory and it does so only after
     * finding a class.
     */
    private final Class<P> presenterClass;

    private PresenterMvpFactoryImpl(Class<P> presenterClass) {
        this.presenterClass = presenterClass;
    }

    /**
     * 读取V类的MvpPresenter注解，没有注解时返回null
     *
     * @param viewClass V的类
     * @return 工厂对象
     */
    @SuppressWarnings("unchecked")
    public static <V extends BaseMvpView, P extends BaseMvpPresenter<V>> PresenterMvpFactoryImpl<V, P> createFactory(Class<?> viewClass) {
        MvpPresenter annotation = viewClass.getAnnotation(MvpPresenter.class);
        Class<P> aClass = null;
        if (annotation != null) {
            aClass = (Class<P>) annotation.value();
        }
        return aClass == null ? null : new PresenterMvpFactoryImpl<V, P>(aClass);
    }

    @Override
    public P createMvpPresenter() {
        try {
            // Class.newInstance needs an accessible no-argument constructor; any failure,
            // including an exception thrown by that constructor, is rethrown as a
            // RuntimeException.
            return presenterClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Presenter创建失败！检查是否声明了@MvpPresenter(xxx.class)注解", e);
        }
    }
}
