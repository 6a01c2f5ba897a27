/*
 * Base activity for MVP screens that inflates the subclass layout, sets up the toolbar and status
 * bar, passes local broadcasts to a listener that can be swapped, and adds launch and finish
 * helpers with fixed transition animations. onCreate calls getLayoutId, then setupViews and
 * initialized in that order, and onResume calls threadTask each time. The receiver is registered
 * with the application's broadcast manager on the first onStart and unregistered in onDestroy. The
 * back key finishes the screen, except on MainActivity, where two releases within 2000 ms are
 * needed to exit the app.
 */
package com.ralnodor.tmc.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.ralnodor.tmc.MainActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.jiongbull.jlog.JLog;
import com.library.base.BaseActivity;
import com.library.base.BroadcastReceiverListener;
import com.library.base.service.MobileApplication;
import com.library.base.utils.ToastHelper;
import com.luck.picture.lib.R;

/**
 * 父类Activity
 */
public abstract class AbstractParentActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
		extends BaseActivity<V, P> {

	/**
	 * Set by initToolbar; stays null when the layout has no view with id toolbar or when
	 * getLayoutId returned 0.
	 */
	private Toolbar toolbar;

	protected AbstractParentFragment fragment;

	/**
	 * Time in ms of the last back release that showed the exit toast; starting at 0 makes the
	 * first release always show the toast.
	 */
	private long exitTime = 0;

	/**
	 * No-op listener, kept so subclasses can get it back through getDefaultReceiverListener after
	 * replacing receiverListener.
	 */
	private BroadcastReceiverListener defaultReceiverListener = (context, intent) -> {
	};

	protected BroadcastReceiverListener receiverListener = defaultReceiverListener;

	private boolean receiverRegistered = false;

	/**
	 * Reads receiverListener on each broadcast, so a listener set by setReceiverListener takes
	 * effect on the next broadcast without registering again.
	 */
	protected BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			receiverListener.onReceive(context, intent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获取布局文件id
		int layoutId = getLayoutId();
		// With no layout id, the content view and toolbar setup are skipped but setupViews and
		// initialized still run, so they must not rely on inflated views in that case.
		if (layoutId == 0) {
			JLog.e(AbstractParentAppCompatActivity.class.getSimpleName(), "请添加ContentView布局文件");
		} else {
			setContentView(layoutId);

			// Must follow setContentView, since the toolbar is looked up in the inflated layout.
			initToolbar();

		}
		setupViews();
		initialized();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after onCreate.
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
			// The immersion bar is set up only when the layout has a toolbar.
			ImmersionBar.with(this)
					.keyboardEnable(true)
					.statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
					.navigationBarColor(com.ralnodor.tmc.R.color.black)//导航栏颜色，不写默认为黑色
					.init();
		}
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

	@Override
	public void onStart() {
		// Registered in onStart but unregistered only in onDestroy, so it is registered only on
		// the first onStart of this instance.
		if (!receiverRegistered) {
			IntentFilter filter = new IntentFilter();
			filter.addAction("Action_Login");
			filter.addAction("Action_Logout");
			filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			// Login, logout and connectivity actions are all passed to receiverListener unchanged.
			MobileApplication.getInstance().getBroadcastManager().registerReceiver(receiver, filter);
			receiverRegistered = true;
		}
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		MobileApplication.getInstance().getBroadcastManager().unregisterReceiver(receiver);
		super.onDestroy();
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
		// overridePendingTransition has to come right after startActivity to apply to this launch.
		overridePendingTransition(com.ralnodor.tmc.R.anim.push_right_in, com.ralnodor.tmc.R.anim.push_right_out);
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
	/**
	 * 关闭Activity
	 */
	@Override
	public void finish() {
		super.finish();
		// Every plain finish, including the one the back key triggers, uses the push-right
		// animation; defaultFinish skips it.
		overridePendingTransition(com.ralnodor.tmc.R.anim.push_right_in, com.ralnodor.tmc.R.anim.push_right_out);
	}

	/**
	 * 关闭Activity
	 */
	public void finishWithSlideOutDown() {
		super.finish();
		// No enter animation; only the closing screen slides down.
		overridePendingTransition(0, com.ralnodor.tmc.R.anim.slide_out_down);

	}

	/**
	 * 系统finish，不带切换动画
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
			// Only ACTION_UP is handled here; key-down and any other action go to the default
			// dispatch.
			switch (event.getAction()) {
				case KeyEvent.ACTION_UP:
					// 按键时间相对较短（android自动识别点击事件：短按下滑）
					if (event.getRepeatCount() == 0) {
						// Exact class-name match, so a subclass of MainActivity finishes instead
						// of asking for a second press.
						if (MainActivity.class.getName().equals(getClass().getName())) {
							// Example: a toast at 9000 ms sets exitTime, a release at 10000 ms
							// gives 1000, not over 2000, so the app exits; a release at 12000 ms
							// gives 3000 and shows the toast again.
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
	 * Must not be null, since the receiver calls it without a check.
	 */
	public void setReceiverListener(BroadcastReceiverListener receiverListener) {
		this.receiverListener = receiverListener;
	}

}
