/*
 * Base activity for MVP screens on the compat activity, adding fragment switching inside a
 * container, session handling on logout or token expiry, and launch and finish helpers with fixed
 * animations. onCreate inflates the layout, sets up toolbar and immersion bar, then calls
 * setupViews and initialized; onResume calls threadTask each time. The switch methods look
 * fragments up by their class name used as tag, create and add them when missing, and show the
 * target while hiding the others; the shared fragment field holds the last target. On the first
 * onStart one receiver is registered with the application broadcast manager and with the context
 * for connectivity changes, and onDestroy removes both. Back pops the fragment back stack while it
 * holds more than one entry, otherwise it finishes or, on MainActivity, needs two releases within
 * 2000 ms to exit.
 */
package com.ralnodor.tmc.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.ui.login.activity.LoginActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.jiongbull.jlog.JLog;
import com.library.base.BaseAppCompatActivity;
import com.library.base.BroadcastReceiverListener;
import com.library.base.service.MobileApplication;
import com.library.base.utils.ToastHelper;
import com.luck.picture.lib.R;

import java.util.List;

/**
 * 父类Activity
 */
public abstract class AbstractParentAppCompatActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
		extends BaseAppCompatActivity<V, P> {

	/**
	 * Stays null when the layout has no view with id toolbar or getLayoutId returned 0.
	 */
	private Toolbar toolbar;

	/**
	 * Set by switchFragment and switchFragmentNoBack2 to the fragment they last targeted, found or
	 * newly made.
	 */
	protected AbstractParentFragment fragment;

	/**
	 * Time in ms of the last back release that showed the exit toast; 0 makes the first release
	 * always show it.
	 */
	private long exitTime = 0;

	private boolean receiverRegistered = false;

	/**
	 * No-op listener that subclasses can restore through getDefaultReceiverListener.
	 */
	private BroadcastReceiverListener defaultReceiverListener = (context, intent) -> {
	};

	protected BroadcastReceiverListener receiverListener = defaultReceiverListener;

	/**
	 * Both registrations deliver here, so connectivity changes and order-submit broadcasts reach
	 * receiverListener, which is read on each call; logout and token-invalid never reach it.
	 */
	protected BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// 退出登录或token失效时清除token并跳转登录页
			if ("Action_Logout".equals(intent.getAction())
					|| "Action_Token_Invalid".equals(intent.getAction())) {
				// apply updates the in-memory preferences at once and writes to disk in the
				// background.
				MobileApplication.getInstance().getPreferences().edit().remove(Constant.TOKEN).apply();
				startActivity(LoginActivity.class);
				finish();
			} else {
				receiverListener.onReceive(context, intent);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获取布局文件id
		int layoutId = getLayoutId();
		// With no layout id, setupViews and initialized still run without an inflated layout.
		if (layoutId == 0) {
			JLog.e(AbstractParentAppCompatActivity.class.getSimpleName(), "请添加ContentView布局文件");
		} else {
			setContentView(layoutId);
			initToolbar();
		}
		setupViews();
		initialized();
	}

	@Override
	protected void onResume() {
		super.onResume();
		threadTask();
	}

	/**
	 * 获取 xml
	 *
	 * @return xml的主键
	 */
	protected abstract int getLayoutId();

	/**
	 * 加载视图组件
	 */
	protected abstract void setupViews();

	private void initToolbar() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		if (null != toolbar) {
			toolbar.setTitle("");
		}
		// Unlike in the other base activity, the immersion bar is set up whenever a layout was
		// set, and onDestroy releases it.
		ImmersionBar.with(this).init();
	}

	/**
	 * 初始化 数据
	 */
	protected abstract void initialized();

	/**
	 * 线程 任务
	 */
	protected void threadTask() {
	}

	/**
	 * 加载fragment
	 *
	 * @param cls
	 * @param arguments
	 */
	public void switchFragment(Class<? extends AbstractParentFragment> cls, Bundle arguments) {
		// No target fragment is linked in this form.
		switchFragment(cls, arguments, null);
	}

	/**
	 * 加载fragment
	 *
	 * @param cls
	 * @param arguments
	 * @param targetFragment
	 */
	public void switchFragment(Class<? extends AbstractParentFragment> cls, Bundle arguments, AbstractParentFragment targetFragment) {
		fragment = (AbstractParentFragment) getSupportFragmentManager().findFragmentByTag(cls.getName());//判断是否存在该fragment ，intent至跳转到activity中的fragment，需要加载该逻辑
		// True means a fragment with this tag already exists; it becomes false only when a new
		// instance is made here.
		boolean created = true;
		if (fragment == null) {
			try {
				// newInstance needs a public no-argument constructor; if it throws, the error is
				// only printed.
				fragment = cls.newInstance();
				fragment.setArguments(arguments);
			} catch (Exception e) {
				e.printStackTrace();
			}
			created = false;
		}
		if (arguments != null && !arguments.isEmpty()) {
			// On a new fragment this merges arguments into the bundle just set from the same
			// arguments; on an existing one it adds to its current bundle, or sets it when none.
			Bundle bundle = fragment.getArguments();
			if (bundle == null) {
				fragment.setArguments(arguments);
			} else {
				bundle.putAll(arguments);
			}
		}
		if (targetFragment != null) {
			// Sets the target with the fixed request code 403 each call, replacing any earlier
			// target.
			fragment.setTargetFragment(targetFragment, 403);
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// For an existing fragment, the matching one is shown if hidden and all others are
		// hidden.
		if (created) {
			List<Fragment> fragments = getSupportFragmentManager().getFragments();
			for (int i = 0, size = fragments.size(); i < size; i++) {
				Fragment frag = fragments.get(i);
				if (frag != null) {
					// Any fragment found under its own class name as tag must be an
					// AbstractParentFragment, since the result is cast; fragments not tagged with
					// their class name give null and are left as they are.
					AbstractParentFragment parentFrag = (AbstractParentFragment) getSupportFragmentManager().findFragmentByTag(frag.getClass().getName());
					if (parentFrag != null) {
						if (parentFrag.getClass().getName().equals(cls.getName())) {
							if (parentFrag.isHidden()) {
								transaction.show(parentFrag);
							}
						} else {
							transaction.hide(parentFrag);
						}
					}
				}
			}
		} else {
			// A new fragment is added on top without hiding the others, tagged and pushed on the
			// back stack under its class name so later lookups and the back key find it.
			transaction.add(com.ralnodor.tmc.R.id.parent_FrameLayout, fragment, cls.getName());
			transaction.addToBackStack(cls.getName());
		}
		// Allows the switch after state was saved, at the cost that it may be lost on restore.
		transaction.commitAllowingStateLoss();
	}

	/**
	 * 加载ParentFragment，不返回任务栈
	 *
	 * @param target
	 * @param arguments
	 */
	protected void switchFragmentNoBack(AbstractParentFragment target, Bundle arguments) {
		switchFragmentNoBack(com.ralnodor.tmc.R.id.parent_FrameLayout, target, arguments);
	}

	/**
	 * Replaces the container contents with target, without a back stack entry, without a tag and
	 * without setting the fragment field, so the tag lookups in the other switch methods will not
	 * find it.
	 */
	protected void switchFragmentNoBack(int containerViewId, AbstractParentFragment target, Bundle arguments) {
		if (target != null) {
			if (arguments != null && !arguments.isEmpty()) {
				Bundle bundle = target.getArguments();
				if (bundle == null) {
					target.setArguments(arguments);
				} else {
					bundle.putAll(arguments);
				}
			} else {
				// Null or empty arguments leave the target's bundle as it was.
				JLog.i(this.getClass().getSimpleName(), "目标ParentFragment未传递参数");
			}
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(containerViewId, target);
			transaction.commitAllowingStateLoss();
		} else {
			JLog.e(this.getClass().getSimpleName(), "目标ParentFragment为空");
		}
	}

	/**
	 * 加载ParentFragment，不返回任务栈
	 *
	 * @param cls
	 * @param arguments
	 */
	protected void switchFragmentNoBack2(Class<? extends AbstractParentFragment> cls, Bundle arguments) {
		switchFragmentNoBack2(com.ralnodor.tmc.R.id.parent_FrameLayout, cls, arguments);
	}

	/**
	 * 加载ParentFragment，不返回任务栈
	 *
	 * @param containerViewId
	 * @param cls
	 * @param arguments
	 */
	protected void switchFragmentNoBack2(int containerViewId, Class<? extends AbstractParentFragment> cls, Bundle arguments) {
		// Unlike switchFragment, nothing is pushed on the back stack and the target is shown even
		// when already visible.
		fragment = (AbstractParentFragment) getSupportFragmentManager().findFragmentByTag(cls.getName());//判断是否存在该fragment ，intent至跳转到activity中的fragment，需要加载该逻辑
		boolean created = true;
		if (fragment == null) {
			try {
				fragment = cls.newInstance();
				fragment.setArguments(arguments);
			} catch (Exception e) {
				e.printStackTrace();
			}
			created = false;
		}
		if (fragment != null) {
			// 传递参数
			if (arguments != null && !arguments.isEmpty()) {
				Bundle bundle = fragment.getArguments();
				if (bundle == null) {
					fragment.setArguments(arguments);
				} else {
					bundle.putAll(arguments);
				}
			} else {
				JLog.i(this.getClass().getSimpleName(), "目标ParentFragment未传递参数");
			}
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			// 显示目标fragment，隐藏其余fragment
			List<Fragment> fragments = getSupportFragmentManager().getFragments();
			for (int i = 0, size = fragments == null ? 0 : fragments.size(); i < size; i++) {
				Fragment frag = fragments.get(i);
				if (frag == null) {
					continue;
				}
				AbstractParentFragment parentFrag = (AbstractParentFragment) getSupportFragmentManager().findFragmentByTag(frag.getClass().getName());
				if (parentFrag != null) {
					if (parentFrag.getClass().getName().equals(cls.getName())) {
						transaction.show(parentFrag);
					} else {
						transaction.hide(parentFrag);
					}
				}
			}
			// A new fragment is added after the loop; it is not yet in getFragments, so the loop
			// did not hide it.
			if (!created){
				transaction.add(containerViewId, fragment, cls.getName());
			}
			transaction.commitAllowingStateLoss();
		} else {
			JLog.e(this.getClass().getSimpleName(), "目标ParentFragment为空");
		}
	}

	@Override
	public void onStart() {
		// Custom actions are listened for through the application broadcast manager, connectivity
		// changes through a separate context registration.
		IntentFilter filter = new IntentFilter();
		filter.addAction("Action_Login");
		filter.addAction("Action_Logout");
		filter.addAction("Action_Token_Invalid");

		filter.addAction("ActionOrderSubmit");
		if (!receiverRegistered) {
			MobileApplication.getInstance().getBroadcastManager().registerReceiver(receiver, filter);
			IntentFilter systemFilter = new IntentFilter();
			systemFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			// Registered once on the first onStart and removed only in onDestroy.
			registerReceiver(receiver, systemFilter);
			receiverRegistered = true;
		}
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		MobileApplication.getInstance().getBroadcastManager().unregisterReceiver(receiver);
		// Both registrations share one receiver, so each one is removed separately.
		unregisterReceiver(receiver);
		super.onDestroy();
		// The immersion bar is released after super.onDestroy.
		ImmersionBar.with(this).destroy();
	}

	/**
	 * 启动Activity
	 *
	 * @param cls
	 */
	public void startActivity(Class<?> cls) {
		startActivity(cls, null);
	}

	/**
	 * 启动Activity
	 *
	 * @param cls
	 * @param extras
	 */
	public void startActivity(Class<?> cls, Bundle extras) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);
		// Plain class launches use push-left while action and for-result launches use push-right.
		overridePendingTransition(com.ralnodor.tmc.R.anim.push_left_in, com.ralnodor.tmc.R.anim.push_left_out);
	}

	/**
	 * 启动Activity
	 *
	 * @param cls
	 * @param extras
	 */
	public void startActivityWithSlideInUp(Class<?> cls, Bundle extras) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);
		overridePendingTransition(com.ralnodor.tmc.R.anim.slide_in_up, 0);
	}

	/**
	 * 启动Activity
	 *
	 * @param action
	 */
	public void startActivity(String action) {
		startActivity(action, null);
	}

	/**
	 * 启动Activity
	 *
	 * @param action
	 * @param extras
	 */
	public void startActivity(String action, Bundle extras) {
		Intent intent = new Intent();
		intent.setAction(action);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);
		overridePendingTransition(com.ralnodor.tmc.R.anim.push_right_in, com.ralnodor.tmc.R.anim.push_right_out);
	}

	/**
	 * 启动Activity
	 *
	 * @param cls
	 * @param requestCode
	 */
	public void startActivityForResult(Class<?> cls, int requestCode) {
		startActivityForResult(cls, null, requestCode);
	}

	/**
	 * 启动Activity
	 *
	 * @param cls
	 * @param requestCode
	 */
	public void startActivityForResultWithSlideInUp(Class<AbstractParentAppCompatActivity> cls, int requestCode) {
		startActivityForResultWithSlideInUp(cls, null, requestCode);
	}

	/**
	 * 启动Activity
	 *
	 * @param cls
	 * @param extras
	 * @param requestCode
	 */
	public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivityForResult(intent, requestCode);
		overridePendingTransition(com.ralnodor.tmc.R.anim.push_right_in, com.ralnodor.tmc.R.anim.push_right_out);
	}

	/**
	 * 启动Activity
	 *
	 * @param cls
	 * @param extras
	 * @param requestCode
	 */
	public void startActivityForResultWithSlideInUp(Class<? extends AbstractParentAppCompatActivity> cls, Bundle extras, int requestCode) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivityForResult(intent, requestCode);
		overridePendingTransition(com.ralnodor.tmc.R.anim.slide_in_up, 0);
	}

	// <editor-fold defaultstate="collapsed" desc="finish">

	public void finishWithLeft() {
		// finish is not overridden here, so callers pick the exit animation: left, right, slide
		// down, or the default through finish or defaultFinish.
		super.finish();
		overridePendingTransition(com.ralnodor.tmc.R.anim.push_left_in, com.ralnodor.tmc.R.anim.push_left_out);
	}

	public void finishWithRight() {
		super.finish();
		overridePendingTransition(com.ralnodor.tmc.R.anim.push_right_in, com.ralnodor.tmc.R.anim.push_right_out);
	}

	/**
	 * 关闭Activity
	 */
	public void finishWithSlideOutDown() {
		super.finish();
		overridePendingTransition(0, com.ralnodor.tmc.R.anim.slide_out_down);

	}

	/**
	 * 系统finish，和finish效果相同
	 */
	public void defaultFinish() {
		super.finish();
	}
	// </editor-fold>

	/**
	 * 重写 dispatchKeyEvent，处理返回键
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			switch (event.getAction()) {
				case KeyEvent.ACTION_UP:
					// Example: with 3 entries a release pops to 2; with 1 entry it falls through
					// and finishes the activity. Fragments from switchFragmentNoBack2 add no
					// entries.
					if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
						//返回key能够离开fragment 栈的时候就返回，否则继续执行以下代码
						return getSupportFragmentManager().popBackStackImmediate();
					}
					// 按键时间相对较短（android自动识别点击事件：短按下滑）
					if (event.getRepeatCount() == 0) {
						// True when the runtime class is MainActivity or one of its superclasses;
						// a subclass of MainActivity finishes instead.
						if (getClass().isAssignableFrom(MainActivity.class)) {
							// Example: toast at 9000 ms, release at 10500 ms gives 1500, not over
							// 2000, so the app exits.
							if ((System.currentTimeMillis() - exitTime) > 2000) {
								ToastHelper.getInstance()._toast(com.ralnodor.tmc.R.string.press_again_exit);
								exitTime = System.currentTimeMillis();
							} else {
								MobileApplication.getInstance().exitApp(getApplicationContext());
							}
						} else {
							finish();
						}
						return true;
					} else {
						return super.dispatchKeyEvent(event);
					}
				default:
					return super.dispatchKeyEvent(event);
			}
		}
		return super.dispatchKeyEvent(event);
	}

	public Toolbar getToolbar() {
		return this.toolbar;
	}

	public BroadcastReceiverListener getDefaultReceiverListener() {
		return this.defaultReceiverListener;
	}

	/**
	 * Not consulted for logout and token-invalid, which the receiver handles itself.
	 */
	public void setReceiverListener(BroadcastReceiverListener receiverListener) {
		this.receiverListener = receiverListener;
	}

}
