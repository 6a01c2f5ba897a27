/*
 * Base fragment for screens hosted in an AbstractParentAppCompatActivity. onCreateView inflates
 * the shared main_content root and the subclass layout, may nest that layout in the root's
 * NestedScrollView, then calls setupViews and initialized in that order. onAttach stores the host
 * and its toolbar, which the toolbar and activity-start helpers then use. onResume runs threadTask
 * once per setNeedReLoad and registers a login/logout receiver that forwards to a swappable
 * listener; onDestroy unregisters it and calls back the target fragment. The fragment-switch
 * helpers merge arguments into the target and add or replace it in a container.
 */
package com.ralnodor.tmc.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.ralnodor.tmc.R;
import com.gyf.barlibrary.ImmersionBar;
import com.jiongbull.jlog.JLog;
import com.library.base.BaseFragment;
import com.library.base.BroadcastReceiverListener;

/**
 * 描述：Activity BaseFragment
 * 包含Fragment切换,同一Activity内和Fragment转跳Activity
 */
public abstract class AbstractParentFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseFragment<V, P> {

    /**
     * Set only in onAttach when the context is an AbstractParentAppCompatActivity; under any other
     * host it stays null, so onResume never registers the receiver and onDestroy never unregisters
     * it.
     */
    protected AbstractParentAppCompatActivity activity;
    /**
     * Taken from getArguments in onCreate and may be null; setBundle replaces only this field, not
     * the fragment's arguments.
     */
    protected Bundle bundle;
    protected LayoutInflater inflater;

    /**
     * 是否使用系统主ScrollView
     * 默认为false，关闭【使用系统ScrollView】
     * 优点：可以使用ListView、GridView等数据控件
     * 不足：请不要在指定layoutId的下一级Layout定义为ScrollView类型控件
     */
    private boolean useMainScrollview = false;
    /**
     * Starts as the host's toolbar from onAttach and can be swapped by initToolbar; every toolbar
     * helper below returns early while it is null.
     */
    private Toolbar toolbar;
    /**
     * Starts true so the first onResume runs threadTask; it is cleared there and only
     * setNeedReLoad re-arms it for the next resume.
     */
    private boolean needReLoad = true;
    /**
     * Keeps repeated onResume calls from registering the receiver twice and lets onDestroy
     * unregister only what was registered.
     */
    private boolean receiverRegistered = false;

    /**
     * Does nothing, so login/logout broadcasts that arrive before setReceiverListener is called
     * are ignored.
     */
    private BroadcastReceiverListener defaultReceiverListener = (context, intent) -> {
    };
    private BroadcastReceiverListener receiverListener = defaultReceiverListener;
    /**
     * This one receiver object is registered for the fragment's life, and it reads
     * receiverListener on each delivery, so a listener set after registration takes effect without
     * registering again.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            receiverListener.onReceive(context, intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bundle = getArguments();
        // Missing arguments are only logged; bundle stays null and subclasses must allow for that.
        if (this.bundle == null) {
            JLog.e(this.getClass().getSimpleName(), "传参Bundle对象为空");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // 获取根布局
        View rootView = inflater.inflate(R.layout.main_content, container, false);
        // 获取子布局
        View contentView;
        // A result of 0 means no subclass layout, so the bare root is used as the content.
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            JLog.e("Base-Library", "请添加ContentView布局文件");
            contentView = rootView;
        } else {
            contentView = inflater.inflate(layoutId, container, false);
            // Views that scroll on their own are not wrapped, because nesting them in the root
            // scroll view would break their scrolling. A NestedScrollView is the one exception and
            // is wrapped when useMainScrollview is set.
            if (contentView instanceof ListView || contentView instanceof GridView || contentView instanceof ScrollView ||
                    contentView instanceof RecyclerView || contentView instanceof NestedScrollView) {
                if (contentView instanceof NestedScrollView && this.useMainScrollview) {
                    ((NestedScrollView) rootView).addView(contentView);
                    contentView = rootView;
                }
            } else if (this.useMainScrollview) {
                ((NestedScrollView) rootView).addView(contentView);
                contentView = rootView;
            }
        }
        // setupViews gets the same view that is returned, wrapper or not, and runs before
        // initialized, so initialized can rely on views already being bound.
        setupViews(contentView);
        // 修改状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initialized(savedInstanceState);
        return contentView;
    }

    /**
     * Called last in onCreateView, after setupViews and the status-bar change.
     */
    protected abstract void initialized(Bundle savedInstanceState);

    /**
     * Receives either the inflated layout or the root wrapping it, as chosen above.
     */
    protected abstract void setupViews(View contentView);

    /**
     * Return 0 to use only the shared root layout.
     */
    protected abstract int getLayoutId();

    @Override
    public void onResume() {
        super.onResume();
        // threadTask runs before the receiver is registered, and only on the resumes that
        // needReLoad allows.
        if (this.needReLoad) {
            this.needReLoad = false;
            threadTask();
        }
        if (this.activity != null && !this.receiverRegistered) {
            //注册广播
            IntentFilter filter = new IntentFilter();
            // These action strings must match what senders broadcast; other actions never reach
            // receiverListener.
            filter.addAction("Action_Login");
            filter.addAction("Action_Logout");
            this.activity.registerReceiver(receiver, filter);
            this.receiverRegistered = true;
        }
    }

    /**
     * 其他任务，根据需求进行重写
     */
    public void threadTask() {

    }

    /**
     * 初始化toolbar
     */
    public void initToolbar(Context context, Toolbar toolbar) {
        // This replaces the host's toolbar for this fragment only. removeAllViews then drops every
        // child, so the id lookups in the helpers below find nothing in it until views are added
        // again.
        this.toolbar = toolbar;
        this.toolbar.removeAllViews();
    }

    /**
     * 设置传递参数
     *
     * @param fragment 目标ParentFragment
     * @param bundle   传递的参数数据
     */
    protected void setArguments(AbstractParentFragment fragment, Bundle bundle) {
        // A null target or an empty bundle is only logged and nothing is passed. Otherwise the
        // bundle becomes the target's arguments, or is merged with putAll, where equal keys are
        // overwritten: existing {a:1} plus {a:2, b:3} gives {a:2, b:3}.
        if (fragment == null) {
            JLog.e(this.getClass().getSimpleName(), "目标ParentFragment为空");
        } else if (bundle == null || bundle.isEmpty()) {
            JLog.i(this.getClass().getSimpleName(), "目标ParentFragment要传递的参数为空");
        } else {
            Bundle fragmentBundle = fragment.getArguments();
            if (fragmentBundle == null) {
                fragment.setArguments(bundle);
            } else {
                fragmentBundle.putAll(bundle);
            }
        }
    }

    /**
     * Fragment相互跳转（Fragment切换实现)
     *
     * @param fragment 目标ParentFragment
     * @param bundle   传递的参数数据
     */
    protected void switchFragment(AbstractParentFragment fragment, Bundle bundle) {
        // Uses R.id.parent_FrameLayout, which must exist in the host's layout.
        switchFragment(R.id.parent_FrameLayout, fragment, bundle);
    }

    /**
     * Fragment相互跳转并返回（Fragment切换实现)
     *
     * @param containerViewId Fragment容器
     * @param fragment        目标ParentFragment
     * @param bundle          传递参数
     */
    protected void switchFragment(int containerViewId, AbstractParentFragment fragment, Bundle bundle) {
        if (fragment == null) {
            JLog.e(this.getClass().getSimpleName(), "目标ParentFragment为空");
        } else {
            // Arguments are merged the same way as in setArguments; an empty bundle still lets the
            // switch go ahead.
            if (bundle == null || bundle.isEmpty()) {
                JLog.i(this.getClass().getSimpleName(), "目标ParentFragment未传递参数");
            } else {
                Bundle fragmentBundle = fragment.getArguments();
                if (fragmentBundle == null) {
                    fragment.setArguments(bundle);
                } else {
                    fragmentBundle.putAll(bundle);
                }
            }
            // Hides this fragment instead of removing it, and adds the target tagged and
            // back-stack named by its class name, so Back pops the target and shows this one
            // again. commitAllowingStateLoss lets the switch run after state is saved, at the cost
            // of the change possibly not surviving a restore.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .hide(this)
                    .add(containerViewId, fragment, fragment.getClass().getName())
                    .addToBackStack(fragment.getClass().getName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Fragment相互跳转不返回（Fragment切换实现)
     *
     * @param fragment 目标ParentFragment
     * @param bundle   传递的参数数据
     */
    public void switchFragmentNoBack(AbstractParentFragment fragment, Bundle bundle) {
        switchFragmentNoBack(R.id.parent_FrameLayout, fragment, bundle);
    }

    /**
     * Fragment相互跳转不返回（Fragment切换实现)
     *
     * @param containerViewId Fragment容器
     * @param fragment        目标ParentFragment
     * @param bundle          传递的参数数据
     */
    protected void switchFragmentNoBack(int containerViewId, AbstractParentFragment fragment, Bundle bundle) {
        // A null target is only logged and no transaction is made.
        if (fragment == null) {
            JLog.e(this.getClass().getSimpleName(), "目标ParentFragment为空");
        } else {
            if (bundle == null || bundle.isEmpty()) {
                JLog.i(this.getClass().getSimpleName(), "目标ParentFragment未传递参数");
            } else {
                if (fragment.getArguments() != null) {
                    fragment.getArguments().putAll(bundle);
                } else {
                    fragment.setArguments(bundle);
                }
            }
            // replace removes every fragment in the container, this one included when it is there,
            // and no back-stack entry is added, so Back does not return here.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(containerViewId, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 栈中全部退出
     *
     * @param activity Fragment所在的布局activity
     */
    public static void popFragmentBackStack(FragmentActivity activity) {
        // The count is read once. popBackStack only queues the pop, so the entries read by index
        // in the loop are still those present at the start. With no entries the loop does nothing.
        int num = activity.getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < num; i++) {
            activity.getSupportFragmentManager().popBackStack(
                    activity.getSupportFragmentManager().getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * 删除当前的Fragment
     */
    public void removeFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        // Plain commit throws IllegalStateException if it is called after the activity has saved
        // its state.
        fragmentManager.beginTransaction().remove(this).commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Other hosts leave both activity and toolbar null, which turns every toolbar helper into
        // a no-op.
        if (context instanceof AbstractParentAppCompatActivity) {
            activity = (AbstractParentAppCompatActivity) context;
            toolbar = activity.getToolbar();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * 设置ToolBar中间的TextView
     *
     * @param textStringID 文本资源ID
     */
    protected void setToolbarCenterText(int textStringID) {
        // Resolves the resource string, then defers to the CharSequence overload.
        setToolbarCenterText(getResources().getString(textStringID));
    }

    /**
     * 设置ToolBar中间的TextView
     *
     * @param text 文本内容
     */
    protected void setToolbarCenterText(CharSequence text) {
        if (toolbar == null) {
            return;
        }
        // The title view is made visible before the text is set, so a title hidden earlier shows
        // again.
        TextView tvTitle = toolbar.findViewById(R.id.toolbar_center_TextView);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(text);
    }

    /**
     * 添加ToolBar右边的View
     *
     * @param view ToolBar右边的View
     */
    protected void setToolbarRightView(View view) {
        if (toolbar == null) {
            return;
        }
        RelativeLayout rlRight = toolbar.findViewById(R.id.toolbar_right_RelativeLayout);
        // Views are added without clearing first, so repeated calls stack them;
        // removeToolbarRightView clears them all.
        rlRight.addView(view);
    }

    /**
     * 设置ToolBar中间的TextView的可见性
     */
    protected void setToolbarTextViewVisibility(int visibility) {
        if (toolbar == null) {
            return;
        }
        TextView tvTitle = toolbar.findViewById(R.id.toolbar_center_TextView);
        tvTitle.setVisibility(visibility);
    }

    /**
     * 修改toolbar中的layout颜色
     */
    protected void setTitleBack(int color) {
        if (toolbar == null) {
            return;
        }
        // Colours the layout_title view inside the toolbar, not the toolbar itself.
        LinearLayout layoutTitle = toolbar.findViewById(R.id.layout_title);
        layoutTitle.setBackgroundColor(color);
    }


    /**
     * 去掉ToolBar右边的View
     */
    protected void removeToolbarRightView() {
        if (toolbar == null) {
            return;
        }
        RelativeLayout rlRight = toolbar.findViewById(R.id.toolbar_right_RelativeLayout);
        rlRight.removeAllViews();
    }

    /**
     * 设置ToolBar左边的Button的点击事件
     */
    protected void setOnToolbarBackViewClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so this method cannot clear a listener already set.
        if (toolbar == null || listener == null) {
            return;
        }
        View imageButton = toolbar.findViewById(R.id.toolbar_back_ImageButton);
        imageButton.setOnClickListener(listener);
    }

    /**
     * 获取ToolBar右边的RelativeLayout
     */
    protected RelativeLayout getToolbarRightView() {
        if (toolbar == null) {
            return null;
        }
        RelativeLayout rlRight = toolbar.findViewById(R.id.toolbar_right_RelativeLayout);
        return rlRight;
    }

    /**
     * 获取ToolBar中间的RelativeLayout并设为可见
     */
    protected RelativeLayout getToolbarCenterView() {
        // Returns null when there is no toolbar, and otherwise the view made visible.
        RelativeLayout tvTitle = null;
        if (toolbar != null) {
            tvTitle = toolbar.findViewById(R.id.toolbar_center_RelativeLayout);
            tvTitle.setVisibility(View.VISIBLE);
        }
        return tvTitle;
    }

    /**
     * 设置ToolBar是否显示
     *
     * @param visibility 显示则为View.VISIBLE，不显示则为View.GONE
     */
    protected void setToolbarVisibility(int visibility) {
        if (toolbar == null) {
            return;
        }
        toolbar.setVisibility(visibility);
    }

    /**
     * 相同项目的活动转跳
     */
    public void startActivity(Class<? extends AbstractParentAppCompatActivity> cls) {
        startActivity(cls, null);
    }

    /**
     * 相同项目的活动转跳
     */
    public void startActivity(Class<? extends AbstractParentAppCompatActivity> cls, Bundle bundle) {
        // An explicit intent built from the host activity field; the left-push transition is
        // applied to the host after the start.
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 不同项目的活动转跳
     */
    public void startActivity(String action) {
        startActivity(action, null);
    }

    /**
     * 不同项目的活动转跳
     */
    public void startActivity(String action, Bundle bundle) {
        // An implicit intent resolved by action; this variant uses the right-push transition
        // instead.
        Intent intent = new Intent(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 从右往左进入的转跳, 用于获取返回值的活动转跳
     */
    public void startActivityForResultWithLeft(Class<? extends AbstractParentAppCompatActivity> cls, int requestCode) {
        startActivityForResultWithLeft(cls, null, requestCode);
    }

    /**
     * 从右往左进入的转跳, 用于获取返回值的活动转跳
     */
    public void startActivityForResultWithLeft(Class<? extends AbstractParentAppCompatActivity> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started from the fragment, so the result comes back through this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 动画效果从下向上出现, 用于获取返回值的活动转跳
     *
     * @param cls         活动Class
     * @param requestCode 请求码
     */
    public void startActivityForResultWithUp(Class<? extends AbstractParentAppCompatActivity> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        // The slide-up transition marks this as the upward variant of the left-push method above.
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
    }

    public boolean isUseMainScrollview() {
        return useMainScrollview;
    }

    /**
     * Read only in onCreateView, so a change applies to the next view creation.
     */
    public void setUseMainScrollview(boolean useMainScrollview) {
        this.useMainScrollview = useMainScrollview;
    }

    public BroadcastReceiverListener getReceiverListener() {
        return receiverListener;
    }

    /**
     * The receiver calls whatever is set here on its next broadcast; no registration change is
     * needed.
     */
    public void setReceiverListener(BroadcastReceiverListener receiverListener) {
        this.receiverListener = receiverListener;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public AbstractParentAppCompatActivity getAbstractParentAppCompatActivity() {
        return activity;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Makes the next onResume call threadTask again.
     */
    protected void setNeedReLoad() {
        this.needReLoad = true;
    }

    @Override
    public void onDestroy() {
        // Unregisters only what onResume registered, through the same activity field.
        if (this.activity != null && this.receiverRegistered) {
            // 注销广播
            this.activity.unregisterReceiver(receiver);
            this.receiverRegistered = false;
        }
        // The target fragment is cast to AbstractParentFragment, so a target of any other type
        // throws ClassCastException. It is notified before super.onDestroy.
        AbstractParentFragment targetFragment = (AbstractParentFragment) getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onBackRecoveryView();
        }
        super.onDestroy();
    }

    /**
     * 用于子Fragment需要更新父Fragment时，重写此函数。
     */
    public void onBackRecoveryView() {

    }
}
