/*
 * Lets the user pick one passenger from an order's refundable entries and request a refund for
 * that entry. onCreate reads the order, product and order-user ids from the intent and fetches the
 * list. The checkbox handler keeps at most one row selected and stores that row's user_order_id in
 * postId. Confirm is refused while postId is 0. Otherwise a dialog asks for confirmation, and
 * refund then sends the request. On success it posts a PaySuccessEvent, starts
 * RefundSuccessActivity and finishes.
 */
package com.ralnodor.tmc.ui.home.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.RefundTicketAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.RefundTicketBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.RefundTrainTicketDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundTicketActivity extends BaseActivity {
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
     * This is passed unchanged to getRefundList to choose which entries are fetched.
     */
    private String orderUserId;
    /**
     * Holds the user_order_id of the checked row. 0 means nothing is selected, and both the start
     * state and an uncheck set it.
     */
    private int postId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_ticket);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        toolbarTitle.setText("退票");
        recycler.setLayoutManager(new LinearLayoutManager(this));

        // The starting intent must carry extras, or this line throws. A missing int key reads as 0
        // and a missing string as null.
        Bundle extras = getIntent().getExtras();
        orderId = extras.getInt("orderId");
        orderUserId = extras.getString("orderUserId");
        productId = extras.getInt("productId");
        getData(orderUserId);

    }

    private void getData(String orderUserId) {
        // switchSchedulers sets the threads, and AutoDispose ties the subscription to this
        // activity's lifecycle. A request started in onCreate is therefore disposed at onDestroy,
        // and its callbacks stop.
        RetrofitUtils.getInstance()
                .getApiService()
                .getRefundList(orderUserId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<RefundTicketBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RefundTicketBean refundTicketBean) {
                        // Only a success code fills the list. Any other code, or an error (onError
                        // is empty), leaves the recycler blank with no message.
                        if (refundTicketBean.getCode() == Constant.STATE_SUCCESS) {
                            List<RefundTicketBean.DataBean.ResBean> res = refundTicketBean.getData().getRes();
                            RefundTicketAdapter adapter = new RefundTicketAdapter(R.layout.item_layout_refund_ticket, res);
                            recycler.setAdapter(adapter);

                            // The handler closes over res, so it changes the same objects the
                            // adapter draws, and notifyDataSetChanged shows the new select flags.
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // view is the clicked child. findViewById also matches the
                                    // view itself, so when the ids agree, ck is that checkbox.
                                    CheckBox ck = view.findViewById(R.id.ck);
                                    switch (view.getId()) {
                                        case R.id.ck:
                                            RefundTicketBean.DataBean.ResBean resBean = res.get(position);

                                            // Example with three rows: checking row 1 sets its
                                            // flag, copies its user_order_id into postId, and
                                            // clears rows 0 and 2. This keeps a single selection.
                                            if (ck.isChecked()) {
                                                resBean.setSelect(true);
                                                postId = resBean.getUser_order_id();

                                                for (int i = 0; i < res.size(); i++) {
                                                    if (i != position) {
                                                        RefundTicketBean.DataBean.ResBean resBean2 = res.get(i);
                                                        resBean2.setSelect(false);
                                                    }
                                                }
                                            } else {
                                                // Unchecking clears postId and the row's
                                                // select flag.
                                                resBean.setSelect(false);
                                                postId = 0;
                                            }

                                            adapter.notifyDataSetChanged();
                                            break;
                                    }
                                }
                            });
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
                // 0 is the no-selection value, so a toast asks the user to choose a passenger.
                if (postId == 0) {
                    ToastUtils.showLong("请选择退票人员");
                } else {
                    RefundTrainTicketDialog dialog = RefundTrainTicketDialog.newInstance("确定要退票吗？");
                    dialog.show(getSupportFragmentManager());
                    dialog.setOnConfirmListener(new RefundTrainTicketDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            // postId is read when the dialog is confirmed, not when it opened. The
                            // remark is always sent as an empty string.
                            refund(orderId, productId, "", postId);
                        }
                    });
                }
                break;
        }
    }


    /**
     * Sends the refund for one passenger entry. A success code posts PaySuccessEvent(true) for
     * subscribers, starts RefundSuccessActivity and finishes this screen. A non-success code gives
     * no feedback, and only a failed request shows the retry toast.
     */
    private void refund(int orderId, int productId, String remark, int postId) {

        RetrofitUtils.getInstance()
                .getApiService()
                .refundOrder(orderId, productId, remark, postId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        if (commonBean.getCode() == Constant.STATE_SUCCESS) {
                            EventBus.getDefault().post(new PaySuccessEvent(true));
                            startActivity(RefundSuccessActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("退票失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
