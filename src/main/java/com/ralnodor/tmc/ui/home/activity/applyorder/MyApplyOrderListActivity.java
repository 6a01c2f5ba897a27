/*
 * Lists apply orders fetched page by page from the API service, with pull-to-refresh and
 * load-more. getData is the single path for fetching: a page-1 request replaces the rows, and a
 * load-more request appends to them, sharing the fields page, dataList and myApplyOrderAdapter. A
 * reload of page 1 is started by onResume, by a pull, by a successful ApplyOrderEvent, and by a
 * successful void, withdraw or reminder call. Tapping a row opens its detail screen, and the row's
 * buttons send a reminder or, after a confirm dialog, void or withdraw the order. The EventBus
 * registration made in onCreate is removed in onDestroy.
 */
package com.ralnodor.tmc.ui.home.activity.applyorder;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MyApplyOrderAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.MyApplyOrderBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.stroke.activity.ApplyOrderDetailActivity;
import com.ralnodor.tmc.utils.ToastUtil;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.FootView;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的申请单
 */
public class MyApplyOrderListActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate through the generated binding class,
     * and they must not be used before that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_apply)
    RecyclerView recyclerApply;
    @BindView(R.id.smart_apply)
    SmartRefreshLayout smartApply;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Holds the last page requested. A full reload resets it to 1, and load-more raises it before
     * the request. For example, with pages 1 and 2 loaded it is 2; a pull makes it 3, and if that
     * request fails onError sets it back to 2.
     */
    private int page = 1;
    /**
     * A new instance is built on every successful page-1 fetch. Load-more reuses it, or builds one
     * over dataList if it is still null.
     */
    private MyApplyOrderAdapter myApplyOrderAdapter;
    /**
     * Holds the rows of all loaded pages in order, and both click handlers index it by adapter
     * position. It is cleared at the start of each successful page-1 response.
     */
    private List<MyApplyOrderBean.DataBeanX.DataBean> dataList;
    /**
     * Built once in onCreate and handed to Transformer.switchSchedulers for list fetches only; the
     * void, withdraw and reminder calls use the overload without a dialog.
     */
    private Dialog loadingDialog;

    /**
     * No data is requested here. The first fetch comes from onResume, which always follows
     * onCreate, so dataList and the loading dialog exist by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply_order_list);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // The registration lasts until onDestroy, so onApplyOrderEvent can run even while the
        // activity is in the background.
        EventBus.getDefault().register(this);

        toolbarTitle.setText("我的申请单");

        loadingDialog = CustomProgressDialog.createLoadingDialog(getActivity(), "");

        recyclerApply.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataList = new ArrayList<>();
        // A refresh turns load-more back on before it fetches page 1, because an earlier empty or
        // last page may have switched it off; the accumulated rows are replaced when it succeeds.
        smartApply.setOnRefreshListener(refreshLayout -> {
            page = 1;
            smartApply.setEnableLoadMore(true);
            getData(page, false);
        });
        // The page number goes up before the request is made; a failed load-more steps it back.
        smartApply.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData(page, true);
        });
    }

    /**
     * This fetches again from page 1 on every resume, so coming back after a load-more reloads
     * the list from the start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        smartApply.setEnableLoadMore(true);
        getData(page, false);
    }

    /**
     * Delivered on the main thread because the handler starts a new request that updates views;
     * the list is replaced when page 1 arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderEvent(ApplyOrderEvent event) {
        if (event.isSuccess()) {
            page = 1;
            smartApply.setEnableLoadMore(true);
            getData(page, false);
        }
    }

    /**
     * @param page   当前页数
     * @param isMore 是否加载更多
     */
    private void getData(int page, boolean isMore) {
        // AutoDispose ends the subscription at the lifecycle event that matches the one active
        // when it subscribed, for example onPause for a request started in onResume. The page
        // parameter shadows the field of the same name.
        RetrofitUtils.getInstance().getApiService().getMyApplyOrderList(page)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<MyApplyOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyApplyOrderBean myApplyOrderBean) {
                        // Only a success code touches the list. Any other code is only logged,
                        // which leaves the rows and the load-more flag unchanged, and onComplete
                        // still stops the indicator.
                        int code = myApplyOrderBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            MyApplyOrderBean.DataBeanX data = myApplyOrderBean.getData();
                            // These two values decide below whether this was the last page.
                            int current_page = data.getCurrent_page();
                            int last_page = data.getLast_page();
                            List<MyApplyOrderBean.DataBeanX.DataBean> list = data.getData();
                            // Load-more path: the rows are appended to those already shown.
                            if (isMore) {//加载更多
                                if (myApplyOrderAdapter == null) {
                                    myApplyOrderAdapter = new MyApplyOrderAdapter(R.layout.item_my_apply_order, dataList);
                                    recyclerApply.setAdapter(myApplyOrderAdapter);
                                }
                                if (list != null && list.size() != 0) {
                                    dataList.addAll(list);
                                    // In load-more mode the adapter was normally built earlier by
                                    // a refresh; if no refresh had succeeded first, it is built
                                    // just above.
                                    myApplyOrderAdapter.setNewData(dataList);
                                } else {
                                    // An empty page ends paging: load-more is switched off and a
                                    // closing footer is shown.
                                    smartApply.setEnableLoadMore(false);
                                    myApplyOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                }

                            } else {//刷新
                                // Clearing happens before the result is checked, so an empty
                                // response leaves no old rows behind.
                                dataList.clear();
                                if (list != null && list.size() != 0) {
                                    dataList.addAll(list);
                                    // The adapter starts on the response list, while dataList
                                    // holds the same rows; the next load-more moves it onto
                                    // dataList through setNewData.
                                    myApplyOrderAdapter = new MyApplyOrderAdapter(R.layout.item_my_apply_order, list);
                                    recyclerApply.setAdapter(myApplyOrderAdapter);
                                } else {
                                    // With no rows, the new adapter has no data and shows the
                                    // empty view, and load-more is switched off.
                                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
                                    myApplyOrderAdapter = new MyApplyOrderAdapter(R.layout.item_my_apply_order);
                                    myApplyOrderAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));
                                    recyclerApply.setAdapter(myApplyOrderAdapter);
                                    smartApply.setEnableLoadMore(false);
                                }
                            }
                            // Equal page numbers mark the last page. For example, current_page 3
                            // with last_page 3 turns load-more off and adds the footer; a
                            // single-page result (1 and 1) does the same after a refresh.
                            if (current_page == last_page) {
                                smartApply.setEnableLoadMore(false);
                                myApplyOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                            }

                            // Both listeners are set again after every success because the adapter
                            // may be a new instance. A row tap opens its detail with the order id
                            // and isApproval set to false.
                            myApplyOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
                                MyApplyOrderBean.DataBeanX.DataBean dataBean = dataList.get(position);
                                int id = dataBean.getId();//申请单id
                                Intent intent = new Intent(getContext(), ApplyOrderDetailActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("isApproval", false);
                                startActivity(intent);
                            });

                            myApplyOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                // This looks the row up in dataList, which holds every loaded
                                // page, so positions match the shown rows.
                                MyApplyOrderBean.DataBeanX.DataBean dataBean = dataList.get(position);
                                int statusCode = dataBean.getStatusCode();
                                int applyId = dataBean.getId();
                                // The child view's id picks the action; ids other than these two
                                // are ignored.
                                switch (view.getId()) {
                                    case R.id.tv_reminder_approval:// 提醒审批
                                        oaMsgReminder(applyId, "apply");
                                        break;
                                    case R.id.tv_withdraw:// 撤回/作废
                                        // 弹框确认
                                        GeneralAlertDialog dialog = new GeneralAlertDialog();
                                        // The dialog receives only the message resource, and the
                                        // choice between void and withdraw is made in the confirm
                                        // listener below.
                                        Bundle args = new Bundle();
                                        args.putInt("ArgResId", R.string.cancel_order);
                                        dialog.setArguments(args);
                                        dialog.show(getSupportFragmentManager());
                                        dialog.setOnGeneralAlertDialogClickListener(() -> {
                                            // statusCode and applyId were captured when the row
                                            // was tapped. Status 1 voids the order, and any other
                                            // status withdraws it.
                                            if (statusCode == 1) {
                                                toVoidOrder(applyId);
                                            } else {
                                                cancelOrder(applyId);
                                            }
                                        });
                                        break;
                                    default:
                                        break;
                                }
                            });

                        } else {
                            LogUtils.e("code==" + code);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps the page back, so the next pull asks for the
                        // same page again. A failed refresh keeps page at 1.
                        if (isMore) {
                            MyApplyOrderListActivity.this.page--;
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls at most one of onError and onComplete, so each request
                        // stops its own indicator once, unless it was disposed first.
                        if (isMore) {
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 作废申请单
     */
    private void toVoidOrder(int id) {

        // On a success code the list reloads from page 1. Any other code, and any error, leaves
        // the list as it is, with no message shown.
        RetrofitUtils.getInstance().getApiService().toVoidApplyOrder(id)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        String msg = commonBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            page = 1;
                            smartApply.setEnableLoadMore(true);
                            getData(page, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 撤回申请单
     */
    private void cancelOrder(int id) {

        // Follows the same pattern as toVoidOrder but calls the withdraw endpoint: a success code
        // reloads page 1, and anything else is ignored.
        RetrofitUtils.getInstance().getApiService().cancelApplyOrder(id)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        String msg = commonBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            page = 1;
                            smartApply.setEnableLoadMore(true);
                            getData(page, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The list's button passes the type "apply". A success code reloads page 1 and shows a
     * confirmation toast, while another code shows the server's msg; errors are ignored.
     */
    private void oaMsgReminder(int id, String type) {

        RetrofitUtils.getInstance().getApiService().oaMsgReminder(id, type)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        String msg = commonBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            page = 1;
                            smartApply.setEnableLoadMore(true);
                            getData(page, false);
                            ToastUtil.showToastWithImg(getContext(), "提醒成功", 10);
                        } else {
                            ToastUtil.showToastWithImg(getContext(), msg, 30);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called from the debounced click listeners that the binding class attaches to the back button
     * and the add button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_add:
                // 新增申请单
                startActivity(ApplyOrderActivity.class);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
