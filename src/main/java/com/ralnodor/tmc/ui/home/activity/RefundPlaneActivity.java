/*
 * Lets the user choose which passengers on an air ticket order to refund, and submits one refund
 * request covering all of them. onCreate reads orderId, productId and orderUserId from the
 * launching intent. getData then loads the refundable passengers into res and the list, where each
 * checkbox click updates that row's select flag. On confirm, onViewClicked joins the selected
 * user_order_id values and asks for confirmation in a dialog. Only after that does it pass the
 * string to refund, which sends it with orderId and productId. On success refund posts a
 * PaySuccessEvent, opens RefundSuccessActivity and closes this screen.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.RefundTicketAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.RefundTicketBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.RefundTrainTicketDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 机票退票：勾选要退票的乘机人(可多选)，确认后提交退票申请
 */
public class RefundPlaneActivity extends BaseActivity {
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    RecyclerView recycler;
    TextView tvConfirm;

    //订单id
    private int orderId;
    //商品id
    private int productId;
    /**
     * Stays null until getData gets a success code. The same list backs the adapter, so the select
     * flags set by checkbox clicks are exactly what onViewClicked reads at confirm time.
     */
    private List<RefundTicketBean.DataBean.ResBean> res;
    /**
     * Created once in onCreate and handed to the scheduler transformer of both getData and refund.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_plane);
        // ButterKnife.bind looks the view fields up in the layout just set, so it has to follow
        // setContentView; the toolbar, title and recycler calls below depend on it.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("退票");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");

        // orderId and productId are kept in fields for refund, while orderUserId is only needed
        // for the list request; Bundle.getInt gives 0 for an absent key.
        Bundle extras = getIntent().getExtras();
        orderId = extras.getInt("orderId");
        productId = extras.getInt("productId");
        getData(extras.getString("orderUserId"));
    }

    private void getData(String orderUserId) {
        // Fetches the passengers of orderUserId that can be refunded. Because it is subscribed in
        // onCreate, AutoDispose disposes it when the activity is destroyed, so a late response is
        // not delivered.
        RetrofitUtils.getInstance()
                .getApiService()
                .getRefundList(orderUserId)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<RefundTicketBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RefundTicketBean refundTicketBean) {
                        // Only a success code replaces res and installs a new adapter. Any other
                        // code shows the server message and leaves res unchanged, so with no
                        // earlier load, confirm finds nothing selected.
                        if (refundTicketBean.getCode() == Constant.STATE_SUCCESS) {
                            res = refundTicketBean.getData().getRes();
                            RefundTicketAdapter adapter = new RefundTicketAdapter(R.layout.item_layout_refund_ticket, res);
                            recycler.setAdapter(adapter);
                            // 勾选状态记在每行的 select 上，可同时选多人
                            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                                // Only the checkbox child counts. isChecked is read after the
                                // click, so the stored flag is the box's new state, and unticking
                                // a row clears it again.
                                if (view.getId() == R.id.ck) {
                                    res.get(position).setSelect(((CheckBox) view).isChecked());
                                }
                            });
                        } else {
                            ToastUtils.showLong(refundTicketBean.getMsg());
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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_confirm:
                // 选中乘机人的 user_order_id 以逗号连接
                StringBuilder ids = new StringBuilder();
                // res is null when the list never loaded; that case falls through to the
                // empty-selection toast below.
                if (res != null) {
                    for (RefundTicketBean.DataBean.ResBean resBean : res) {
                        if (resBean.isSelect()) {
                            // The separator is added only when the builder already holds an id.
                            // For example, selected rows with user_order_id 11 and 12 give "11,12"
                            // with no leading comma.
                            ids.append(ids.length() == 0 ? "" : ",").append(resBean.getUser_order_id());
                        }
                    }
                }
                if (ids.length() == 0) {
                    ToastUtils.showLong("请选择退票人员");
                    return;
                }
                // The refund runs only from the dialog's confirm callback, and ids is built fresh
                // on every click, so the callback captures the selection as it was when confirm
                // was tapped.
                RefundTrainTicketDialog dialog = RefundTrainTicketDialog.newInstance("确定要退票吗？");
                dialog.show(getSupportFragmentManager());
                dialog.setOnConfirmListener(() -> refund(ids.toString()));
                break;
        }
    }

    /**
     * Submits the refund for every selected passenger in one request; the third argument is always
     * an empty string here.
     */
    private void refund(String userOrderIds) {
        RetrofitUtils.getInstance()
                .getApiService()
                .refundPlaneOrder(orderId, productId, "", userOrderIds)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        if (commonBean.getCode() == Constant.STATE_SUCCESS) {
                            // 通知订单页刷新状态
                            EventBus.getDefault().post(new PaySuccessEvent(true));
                            startActivity(RefundSuccessActivity.class);
                            // Finishing removes this screen from the back stack, so pressing back
                            // on the success page does not return to a refund that was already
                            // submitted.
                            finish();
                        } else {
                            ToastUtils.showLong(commonBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows a generic toast; the screen
                        // stays open and the user can confirm again.
                        ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
