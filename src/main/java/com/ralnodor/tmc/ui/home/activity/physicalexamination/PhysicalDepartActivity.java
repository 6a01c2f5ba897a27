/*
 * Lets the user pick an examination agency from a server list and a date, then forwards the
 * incoming PhysicalOrderPostBean, filled with the chosen address and date, to
 * SelectPhysicalPersonActivity. The agency list is requested with the int "id" extra, and
 * "postdata" arrives in the same extras bundle. After Next the activity stays on the back stack
 * and listens on EventBus, closing itself when a PhysicalOrderEvent reports success. Registration
 * in onCreate is paired with unregistration in onDestroy.
 */
package com.ralnodor.tmc.ui.home.activity.physicalexamination;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PhysicalDepartDialogAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.PhysicalDepartmentBean;
import com.ralnodor.tmc.bean.PhysicalOrderPostBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PhysicalOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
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
 * 选择体检机构和体检日期，写入订单数据后进入添加体检人页面
 */
public class PhysicalDepartActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recycler;
    TextView tvDepart;
    TextView tvTime;
    TextView tvNext;

    private Dialog loadingDialog;
    /**
     * This object comes from the caller and is updated in place on each Next. Pressing Next again
     * after changing a choice sends the same object with the newest address and date.
     */
    private PhysicalOrderPostBean postdata;
    /**
     * Both fields stay null until chosen and are never cleared, so null is the "not picked yet"
     * test used by tv_next, and a later pick overwrites the earlier one.
     */
    private String address;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_depart);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("选择体检机构");
        // The registration here and the removal in onDestroy must stay paired, or the bus keeps a
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        recycler.setLayoutManager(new LinearLayoutManager(this));

        Bundle extras = getIntent().getExtras();
        // Both extras are needed: postdata is written to on Next, and the id selects which
        // agencies are listed.
        postdata = (PhysicalOrderPostBean) extras.getSerializable("postdata");
        getDepartData(extras.getInt("id"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_time:
                // date is set only from the dialog's callback, so it stays null until that
                // callback has fired at least once.
                LocalUtils.DateDialog(this, tvTime, time -> date = time);
                break;
            case R.id.tv_next:
                // The agency is checked before the date, so with neither chosen only the agency
                // prompt appears.
                if (address == null) {
                    ToastUtils.showLong("请选择体检机构");
                } else if (date == null) {
                    ToastUtils.showLong("请选择体检日期");
                } else {
                    postdata.setAddress(address);
                    postdata.setDate(date);
                    Intent intent = new Intent(this, SelectPhysicalPersonActivity.class);
                    intent.putExtra("postdata", postdata);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 下单成功后关闭本页，支付页返回时不再回到这里
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhysicalOrderEvent(PhysicalOrderEvent bean) {
        if (bean.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getDepartData(int id) {
        RetrofitUtils.getInstance()
                .getApiService()
                .getPhysicalDepartment(id)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PhysicalDepartmentBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhysicalDepartmentBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<PhysicalDepartmentBean.DataBean> data = bean.getData();
                            PhysicalDepartDialogAdapter adapter = new PhysicalDepartDialogAdapter(R.layout.item_dialog_physical_depart, data);
                            recycler.setAdapter(adapter);
                            adapter.setOnItemClickListener((a, v, position) -> {
                                PhysicalDepartmentBean.DataBean dataBean = data.get(position);
                                address = dataBean.getAddress();
                                // Only the address goes into the order; the company name is just
                                // displayed, joined to the address by two spaces.
                                tvDepart.setText(dataBean.getCompany_name() + "  " + address);
                            });
                        } else {
                            ToastUtils.showLong(bean.getMsg());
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
