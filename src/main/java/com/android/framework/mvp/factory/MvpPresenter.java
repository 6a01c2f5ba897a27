/*
 * Annotation kept at runtime, so reflection can read the presenter class it names; @Inherited
 * carries it to subclasses of an annotated class.
 */
package com.android.framework.mvp.factory;

import com.android.framework.mvp.presenter.BaseMvpPresenter;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Mvp presenter 注解类
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface MvpPresenter {
    /**
     * Has no default, so every use must name a BaseMvpPresenter subtype.
     */
    Class<? extends BaseMvpPresenter> value();
}
