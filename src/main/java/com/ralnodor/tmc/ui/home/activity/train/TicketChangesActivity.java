/*
 * Lists the passengers of one train order so the user can tick those whose tickets should change,
 * then passes the chosen ids to TicketChangeBookTrainActivity. onCreate binds the views, registers
 * with EventBus and loads the list for the orderUserId intent extra. The response fills res, whose
 * select flags the checkboxes update, and applyInfo. The confirm handler reads those flags and
 * both fields. A successful OrderCommitEvent closes the screen, and onDestroy undoes the EventBus
 * registration.
 */
package com.ralnodor.tmc.ui.home.activity.train;

import android.content.Intent;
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
import com.ralnodor.tmc.bean.RefundTicketBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 火车票改签：勾选要改签的乘车人(可多选)，下一步进入改签车次查询
 */
public class TicketChangesActivity extends BaseActivity {
    /**
     * Package-private so the binding class can assign them directly.
     */
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    RecyclerView recycler;
    TextView tvConfirm;

    /**
     * Read from the launching intent and forwarded to the next screen under the key "userOrderid".
     */
    private String orderUserId;
    /**
     * Null until a successful response arrives; the confirm handler checks for that.
     */
    private List<RefundTicketBean.DataBean.ResBean> res;
    /**
     * Set from the same response and forwarded as the "applyInfo" extra. It stays null if no
     * successful response came.
     */
    private RefundTicketBean.DataBean.TravelApplicationNumberBean applyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_changes);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // 改签下单成功后与后续页面一起关闭
        EventBus.getDefault().register(this);
        toolbarTitle.setText("改签");
        // The layout manager is set before the request starts, so an adapter can be attached as
        // soon as data arrives.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        orderUserId = getIntent().getStringExtra("orderUserId");
        getData(orderUserId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommitEvent(OrderCommitEvent event) {
        // Only a successful commit closes this screen; a failed one leaves the selection in place.
        if (event.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate. Without it, EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the passenger list for the order. AutoDispose ties the subscription to the
     * activity's lifecycle, so a response arriving after the activity is destroyed is not
     * delivered.
     */
    private void getData(String orderUserId) {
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
                        // Any code other than Constant.STATE_SUCCESS shows the server message and
                        // leaves res and applyInfo unchanged.
                        if (refundTicketBean.getCode() == Constant.STATE_SUCCESS) {
                            res = refundTicketBean.getData().getRes();
                            applyInfo = refundTicketBean.getData().getTravel_application_number();
                            // A new adapter is built for each successful response, over the same
                            // res list that the confirm handler later scans.
                            RefundTicketAdapter adapter = new RefundTicketAdapter(R.layout.item_layout_refund_ticket, res);
                            recycler.setAdapter(adapter);
                            // Only clicks on the checkbox child (id ck) update the model. The flag
                            // is copied from the checkbox, so ticking and then unticking the row
                            // at position 2 sets and then clears the select flag of res.get(2).
                            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                                if (view.getId() == R.id.ck) {
                                    res.get(position).setSelect(((CheckBox) view).isChecked());
                                }
                            });
                        } else {
                            ToastUtils.showLong(refundTicketBean.getMsg());
                        }
                    }

                    // A failed request shows nothing and leaves res null, so confirm then asks the
                    // user to pick passengers.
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
                // 选中乘车人的 user_order_id 以逗号连接
                StringBuilder ids = new StringBuilder();
                // Covers a confirm tap before the list has loaded: ids stays empty and the toast
                // below fires.
                if (res != null) {
                    for (RefundTicketBean.DataBean.ResBean resBean : res) {
                        if (resBean.isSelect()) {
                            // The separator goes only between items. Selected ids 11 and 15 build
                            // "11,15", and a single selection gives "11".
                            ids.append(ids.length() == 0 ? "" : ",").append(resBean.getUser_order_id());
                        }
                    }
                }
                // With no passenger ticked the screen stays and nothing is started.
                if (ids.length() == 0) {
                    ToastUtils.showLong("请选择改签人员");
                    return;
                }
                Intent intent = new Intent(this, TicketChangeBookTrainActivity.class);
                // The "basic" extra is passed through unchanged from this screen's own intent.
                intent.putExtra("basic", getIntent().getSerializableExtra("basic"));
                intent.putExtra("ids", ids.toString());
                intent.putExtra("userOrderid", orderUserId);
                intent.putExtra("applyInfo", applyInfo);
                startActivity(intent);
                break;
        }
    }
}
