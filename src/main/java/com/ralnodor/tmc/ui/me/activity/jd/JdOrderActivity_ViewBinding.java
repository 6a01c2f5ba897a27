/*
 * Connects JdOrderActivity's package-private view fields to the views in its layout and routes
 * taps on seven of them to onViewClicked(View). The constructor looks up each view by id, casts it
 * to the field's type, and keeps its own reference to every clickable one. unbind reverses this:
 * it clears the activity's fields and then removes each stored listener, so it relies on the
 * constructor having run and may be called only once.
 */
package com.ralnodor.tmc.ui.me.activity.jd;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JdOrderActivity_ViewBinding implements Unbinder {
  private JdOrderActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the six fields
   * below.
   */
  private View view2131296697;

  private View view2131297797;

  private View view2131297839;

  private View view2131297752;

  private View view2131296675;

  private View view2131297771;

  private View view2131297772;

  public JdOrderActivity_ViewBinding(JdOrderActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public JdOrderActivity_ViewBinding(final JdOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    view2131296697 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap calls onViewClicked once; the tapped view is passed on so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total_points, "field 'tvTotalPoints' and method 'onViewClicked'");
    target.tvTotalPoints = Utils.castView(view, R.id.tv_total_points, "field 'tvTotalPoints'", TextView.class);
    view2131297797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivTwo, tvWithdrawn, the toolbar views, ivTop and tvTips are bound without listeners, so
    // tapping them does nothing here.
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.tvWithdrawn = Utils.findRequiredViewAsType(source, R.id.tv_withdrawn, "field 'tvWithdrawn'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    view2131297839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tail, "field 'tvTail' and method 'onViewClicked'");
    target.tvTail = Utils.castView(view, R.id.tv_tail, "field 'tvTail'", TextView.class);
    view2131297752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_tips_one, "field 'tvTipsOne' and method 'onViewClicked'");
    target.tvTipsOne = Utils.castView(view, R.id.tv_tips_one, "field 'tvTipsOne'", TextView.class);
    view2131297771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tips_two, "field 'tvTipsTwo' and method 'onViewClicked'");
    target.tvTipsTwo = Utils.castView(view, R.id.tv_tips_two, "field 'tvTipsTwo'", TextView.class);
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JdOrderActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object is still
    // referenced.
    target.ivTop = null;
    target.ivOne = null;
    target.tvTotalPoints = null;
    target.ivTwo = null;
    target.tvWithdrawn = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.tvYear = null;
    target.tvTail = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvTipsOne = null;
    target.tvTips = null;
    target.tvTipsTwo = null;

    // Removing each listener drops the path from the view back to the activity through the
    // captured target.
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131297797.setOnClickListener(null);
    view2131297797 = null;
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
    view2131297752.setOnClickListener(null);
    view2131297752 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297771.setOnClickListener(null);
    view2131297771 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
  }
}
