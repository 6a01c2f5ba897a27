/*
 * Shows the line items of one order: onCreate reads the "orderId" extra, sets up a vertical list
 * and asks the server for that order's details. On a success code, getData builds an adapter with
 * the returned items, or with an empty-state view when the list is empty. Any other response code
 * leaves the list without an adapter.
 */
package com.ralnodor.tmc.ui.me.activity.jd;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.jd.JdOrderDetailAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.jd.JdOrderDetailBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.EmptyView;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 *   京东订单详情
 */
public class JdOrderDetailActivity extends BaseActivity {

    ImageView ivBack;

    TextView toolbarTitle;

    ImageView tvSecondTitle;

    Toolbar toolbar;

    RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_order_detail);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("订单详情");

        // getExtras() returns null when the intent carries no extras, so the launching screen must
        // supply "orderId".
        String orderId = getIntent().getExtras().getString("orderId");

        // Set before the request so the list is ready whenever the adapter arrives.
        recycler.setLayoutManager(new LinearLayoutManager(this));

        getData(orderId);
    }

    /**
     * Wired to the back button by JdOrderDetailActivity_ViewBinding.
     */
    public void onViewClicked() {
        onBackPressed();
    }

    private void getData(String orderId) {

        RetrofitUtils.getInstance().getApiService().getJdOrderDetail(orderId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<JdOrderDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JdOrderDetailBean jdOrderDetailBean) {
                        int code = jdOrderDetailBean.getCode();

                        if (code == Constant.STATE_SUCCESS) {
                            List<JdOrderDetailBean.DataBean> data = jdOrderDetailBean.getData();

                            // An empty result still gets an adapter, so the empty view with the
                            // ic_empty image is displayed instead of a blank list.
                            if (data.isEmpty()) {
                                JdOrderDetailAdapter jdOrderDetailAdapter = new JdOrderDetailAdapter(R.layout.item_jd_order_detail);
                                Drawable emptyDrawable = getResources().getDrawable(R.mipmap.ic_empty);
                                jdOrderDetailAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), emptyDrawable));
                                recycler.setAdapter(jdOrderDetailAdapter);
                            } else {
                                JdOrderDetailAdapter jdOrderDetailAdapter = new JdOrderDetailAdapter(R.layout.item_jd_order_detail, data);
                                recycler.setAdapter(jdOrderDetailAdapter);
                            }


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
}
