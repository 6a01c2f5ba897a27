/*
 * Shows the user's expense orders as a paged list with pull-to-refresh and load-more. Each page is
 * fetched from the API service, and the response either builds a new MyExpenseOrderAdapter or adds
 * rows to the existing one. The fields page, dataList and myExpenseOrderAdapter are shared by
 * every request callback. One reset sequence reloads from page 1 and is run by pull-to-refresh, by
 * a successful ApplyOrderEvent, and by a successful void or cancel request: set page 1, make a new
 * dataList, re-enable load-more, then call getData with isMore false. Tapping a row's child view
 * opens a confirmation dialog. Confirming sends a void request when the row's statusCode is 3 and
 * a cancel request otherwise.
 */
package com.ralnodor.tmc.ui.home.activity.expense;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MyExpenseOrderAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.ExpsenListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.stroke.activity.AddExpenseOrderActivity;
import com.ralnodor.tmc.ui.stroke.activity.ExpenseOrderActivity;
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

public class MyExpenseOrderListActivity extends BaseActivity {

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
     * Page number sent with the next list request; it starts at 1 and each reset sets it back to
     * 1.
     */
    private int page = 1;
    /**
     * Passed to switchSchedulers only by list requests; the void and cancel requests use the
     * overload without a dialog.
     */
    private Dialog loadingDialog;
    /**
     * Rows gathered across pages; each reset replaces it with a new empty list so the reloaded
     * first page does not add to old rows.
     */
    private List<ExpsenListBean.DataBeanX.DataBean> dataList;
    /**
     * Null until the first successful response; the load-more listener advances page only once
     * this is set.
     */
    private MyExpenseOrderAdapter myExpenseOrderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_expense_order_list);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        // Registration is undone in onDestroy, so events reach this activity only while it exists.
        EventBus.getDefault().register(this);

        toolbarTitle.setText("我的报销单");

        loadingDialog = CustomProgressDialog.createLoadingDialog(getActivity(), "");

        dataList = new ArrayList<>();

        recyclerApply.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first load uses page 1 with isMore false, so its response takes the branch that
        // creates the adapter.
        getData(page, false);
        // Reaching the last page turns load-more off, so a refresh turns it back on along with
        // resetting page and list.
        smartApply.setOnRefreshListener(refreshlayout -> {
            page = 1;
            dataList = new ArrayList<>();
            smartApply.setEnableLoadMore(true);
            getData(page, false);
        });
        smartApply.setOnLoadMoreListener(refreshlayout -> {
            // page is increased before the request once a first page has arrived, and a failed
            // load-more does not undo it.
            if (myExpenseOrderAdapter != null) {
                page++;
            }
            // If no adapter exists yet, page stays at 1 and the response takes the first-page
            // branch even though isMore is true, because that branch also needs a non-null
            // adapter.
            getData(page, true);
        });
    }


    /**
     * Delivered on the main thread; a successful event reloads from page 1 just as a
     * pull-to-refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderEvent(ApplyOrderEvent event) {
        if (event.isSuccess()) {
            page = 1;
            dataList = new ArrayList<>();
            smartApply.setEnableLoadMore(true);
            getData(page, false);
        }
    }

    /**
     * Both ids are wired to this handler by the binding class, so the switch on the view id picks
     * the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_add:
                startActivity(AddExpenseOrderActivity.class);
                break;
        }
    }

    /**
     * The page parameter hides the field of the same name. isMore decides two things: whether rows
     * are appended or the adapter is rebuilt, and which finish call stops the indicator. Only a
     * response whose code is STATE_SUCCESS changes the list.
     */
    private void getData(int page, boolean isMore) {
        // AutoDispose ties the subscription to this activity's lifecycle, so it is disposed when
        // the matching lifecycle event comes.
        RetrofitUtils.getInstance().getApiService()
                .getMyExpenseOrderList(page)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ExpsenListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExpsenListBean listBean) {
                        if (listBean.getCode() == Constant.STATE_SUCCESS) {
                            ExpsenListBean.DataBeanX data = listBean.getData();
                            int current_page = data.getCurrent_page();
                            int last_page = data.getLast_page();
                            List<ExpsenListBean.DataBeanX.DataBean> dataBeans = data.getData();
                            // Rows are appended only when load-more asked for them and an adapter
                            // already exists. An empty page means nothing is left, so load-more is
                            // turned off and the end footer is shown.
                            if (isMore && myExpenseOrderAdapter != null) {
                                if (dataBeans == null || dataBeans.size() == 0) {
                                    smartApply.setEnableLoadMore(false);
                                    myExpenseOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                } else {
                                    dataList.addAll(dataBeans);
                                    // The adapter receives the whole dataList. For example, with
                                    // 10 rows from page 1 and 10 from page 2, dataList holds 20
                                    // rows and the adapter shows all 20.
                                    myExpenseOrderAdapter.setNewData(dataList);
                                }
                            } else {
                                // On a non-empty first page, the rows are copied into dataList,
                                // but the adapter is built on the page's own list. Later appends
                                // then replace that with dataList through setNewData.
                                if (dataBeans != null && dataBeans.size() != 0) {
                                    dataList.addAll(dataBeans);
                                    myExpenseOrderAdapter = new MyExpenseOrderAdapter(R.layout.item_expense_list, dataBeans);
                                    recyclerApply.setAdapter(myExpenseOrderAdapter);
                                    myExpenseOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            // Position indexes the rows the adapter shows.
                                            ExpsenListBean.DataBeanX.DataBean dataBean = (ExpsenListBean.DataBeanX.DataBean) adapter.getData().get(position);
                                            int id = dataBean.getId();
                                            Intent intent = new Intent(getContext(), ExpenseOrderActivity.class);
                                            // The detail screen receives the order id, and
                                            // isApproval is false because this list holds the
                                            // user's own orders.
                                            intent.putExtra("id", id);
                                            intent.putExtra("isApproval", false);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    // On an empty first page, the adapter has no data and an empty
                                    // view, and load-more is turned off since there is nothing to
                                    // page.
                                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
                                    myExpenseOrderAdapter = new MyExpenseOrderAdapter(R.layout.item_expense_list);
                                    myExpenseOrderAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));
                                    recyclerApply.setAdapter(myExpenseOrderAdapter);
                                    smartApply.setEnableLoadMore(false);
                                }
                            }
                            // The adapter is non-null here, since each branch above either
                            // requires it or creates it. When the server reports the last page,
                            // paging stops. For example, with last_page 3, a response with
                            // current_page 3 turns load-more off and adds the end footer.
                            if (current_page == last_page) {
                                smartApply.setEnableLoadMore(false);
                                myExpenseOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                            }

                            // The listener is set again after every successful response, so the
                            // adapter current at that time has it. statusCode and id are read when
                            // the row is tapped, and the confirm callback uses them.
                            myExpenseOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                ExpsenListBean.DataBeanX.DataBean dataBean = (ExpsenListBean.DataBeanX.DataBean) adapter.getData().get(position);
                                int statusCode = dataBean.getStatusCode();
                                int id = dataBean.getId();
                                GeneralAlertDialog generalAlertDialog = new GeneralAlertDialog();
                                Bundle bundle = new Bundle();
                                bundle.putInt("ArgResId", R.string.cancel_expense_order);
                                generalAlertDialog.setArguments(bundle);
                                generalAlertDialog.show(getSupportFragmentManager());
                                generalAlertDialog.setOnGeneralAlertDialogClickListener(() -> {
                                    // A status of 3 sends the void request; any other status sends
                                    // the cancel request. Both reload the list on success.
                                    if (statusCode == 3) {
                                        toVoidOrder(id);
                                    } else {
                                        cancelOrder(id);
                                    }
                                });
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors and completion both stop whichever indicator this request
                        // started, so the refresh layout does not stay busy.
                        if (isMore) {
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isMore) {
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }
                });
    }

    //作废
    private void toVoidOrder(int id){
        // Runs without a loading dialog. Only a response with code STATE_SUCCESS triggers a
        // reload, and errors leave the list as it is.
        RetrofitUtils.getInstance().getApiService()
                .toVoidExpenseOrder(id)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        commonBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            // The reset comes before the reload, so the list is rebuilt from page
                            // 1 with the order's state after voiding.
                            dataList = new ArrayList<>();
                            page=1;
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


    //取消报销
    private void cancelOrder(int id) {
        // Follows the same flow as the void request: there is no dialog, and the list is reset and
        // reloaded from page 1 only on a STATE_SUCCESS code.
        RetrofitUtils.getInstance().getApiService()
                .cancelExpenseOrder(id)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        commonBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            dataList = new ArrayList<>();
                            page=1;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
