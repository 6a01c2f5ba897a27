/*
 * Lists cost centres and returns the tapped one to the caller as a RESULT_OK intent with cost_name
 * and cost_id. The position extra chooses where the list comes from. With -1, the list is read
 * from Hawk under costList and deleted there after a pick. Any other value fetches the list for
 * usersId from the server and sends position back in the result. The back view leaves without
 * setting a result.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.CostCoreAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CostCoreListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SelectCostCoreActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    RecyclerView recyclerCostCore;

    /**
     * Both fields come from the extras and stay 0 when there are none. Position 0 then takes the
     * fetch path for user 0.
     */
    private int userId;
    private int selectPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_cost_core);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        toolbarTitle.setText("成本中心");
        recyclerCostCore.setLayoutManager(new LinearLayoutManager(this));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectPosition = bundle.getInt("position");
            userId = bundle.getInt("usersId");
        }

        // position -1: pick from the cached list instead of loading it
        if(selectPosition==-1){
            // The caller must store the list under costList before starting with -1, because the
            // adapter and the click handler both use it directly.
            List<CostCoreListBean.DataBean.CostListBean> costList = Hawk.get("costList");
            CostCoreAdapter adapter = new CostCoreAdapter(R.layout.item_cost_core, costList);
            recyclerCostCore.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CostCoreListBean.DataBean.CostListBean bean = costList.get(position);
                    String cost_name = bean.getCost_name();
                    int cost_center_id = bean.getCost_center_id();

                    Intent intent = new Intent();
                    // On this path no position extra is added to the result.
                    intent.putExtra("cost_name", cost_name);
                    intent.putExtra("cost_id", cost_center_id);
                    setResult(Activity.RESULT_OK, intent);
                    // The cached list is removed only after a pick. Leaving with back keeps it in
                    // Hawk.
                    Hawk.delete("costList");
                    finish();
                }
            });
        }else{
            getData(userId);
        }

    }

    /**
     * This takes no view argument, matching how the binding calls it from the back view.
     */
    public void onViewClicked() {
        onBackPressed();
    }


    private void getData(int userId) {
        RetrofitUtils.getInstance()
                .getApiService()
                .getCostCoreList(userId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CostCoreListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CostCoreListBean costCoreListBean) {
                        // Only a success code shows the list. A non-success code or an error
                        // leaves it empty with no message.
                        if (costCoreListBean.getCode() == Constant.STATE_SUCCESS) {
                            List<CostCoreListBean.DataBean.CostListBean> costList = costCoreListBean.getData().getCostList();

                            CostCoreAdapter adapter = new CostCoreAdapter(R.layout.item_cost_core, costList);
                            recyclerCostCore.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    CostCoreListBean.DataBean.CostListBean bean = costList.get(position);
                                    String cost_name = bean.getCost_name();
                                    int cost_center_id = bean.getCost_center_id();

                                    Intent intent = new Intent();
                                    // Sends back the position value received in the extras,
                                    // unchanged.
                                    intent.putExtra("position",selectPosition);
                                    intent.putExtra("cost_name", cost_name);
                                    intent.putExtra("cost_id", cost_center_id);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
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


}
