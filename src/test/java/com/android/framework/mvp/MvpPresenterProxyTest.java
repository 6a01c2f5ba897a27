/*
 * Checks under Robolectric that an activity annotated with @MvpPresenter gets a presenter of the
 * named class, attached to the activity after setup. It also checks that the presenter's view is
 * cleared once the activity is destroyed. The nested presenter and activity are minimal types that
 * only carry the annotation and the generic wiring.
 */
package com.android.framework.mvp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.AbstractMvpAppCompatActivity;
import com.android.framework.mvp.view.BaseMvpView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MvpPresenterProxyTest {

    public static class SamplePresenter extends BaseMvpPresenter<SampleActivity> {
    }

    @MvpPresenter(SamplePresenter.class)
    public static class SampleActivity extends AbstractMvpAppCompatActivity<SampleActivity, SamplePresenter>
            implements BaseMvpView {
    }

    @Test
    public void annotatedActivityGetsItsPresenterAttachedOnResumeAndDetachedOnDestroy() {
        ActivityController<SampleActivity> controller = Robolectric.buildActivity(SampleActivity.class);
        // The theme is set before setup because an AppCompat activity needs an AppCompat theme
        // when it builds its views.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        // setup() takes the activity through create, start, postCreate and resume, so the
        // presenter exists and is attached by now.
        SampleActivity activity = controller.setup().get();
        SamplePresenter presenter = activity.getMvpPresenter();
        assertNotNull(presenter);
        assertSame(activity, presenter.getMvpView());
        // The presenter reference is kept from before destroy, so its view can still be checked
        // afterwards.
        controller.pause().stop().destroy();
        assertNull(presenter.getMvpView());
    }
}
