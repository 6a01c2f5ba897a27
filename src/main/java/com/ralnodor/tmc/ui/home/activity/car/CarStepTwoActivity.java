/*
 * Fetches the list of inspection institutions from the server, shows each one as a checkable row,
 * and lets the user pick one before moving on to CarStepThreeActivity. Checking a row stores it in
 * dataBean and copies that institution's price and service fee into the CarPostBean received from
 * the previous screen. Unchecking the row clears dataBean. The next button proceeds only while
 * dataBean is set, and it forwards both the updated carPost and the chosen institution as extras.
 * A successful payment event posted later in the flow closes this screen.
 */
package com.ralnodor.tmc.ui.home.activity.car;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.CarCompanyAdaper;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CarDepartmentBean;
import com.ralnodor.tmc.bean.CarPostBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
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
 * Holds the incoming order and the current institution choice, which the network callback and the
 * click handler share.
 */
public class CarStepTwoActivity extends BaseActivity
{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.recycler_company)
    RecyclerView recyclerCompany;

    /**
     * Order data passed in by the previous step under the key "carPost". The selection handler
     * reads its id and writes into its department detail, so it must be present before a row is
     * checked.
     */
    private CarPostBean carPost;

    private Dialog loadingDialog;
    /**
     * The institution that is currently checked, or null when none is. tv_next refuses to continue
     * while it is null.
     */
    private CarDepartmentBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_step_two);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("选择审车机构");
        // Paired with the unregister in onDestroy, so onPaySuccessEvent is delivered only while
        // this activity is registered.
        EventBus.getDefault().register(this);

        getData();

        recyclerCompany.setLayoutManager(new LinearLayoutManager(this));

        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");

        // The extras may be absent, in which case carPost stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle!= null){
            carPost = (CarPostBean) bundle.getSerializable("carPost");
        }
    }

    /**
     * Runs on the main thread. A successful payment from a later step also closes this screen,
     * while a failed one leaves it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent paySuccessEvent)
    {
        if (paySuccessEvent.isSuccess()) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                // A choice is required. Without one the user gets a toast and stays on this
                // screen.
                if(dataBean == null){
                    ToastUtils.showLong("请选择检测机构");
                }else{
                    Intent intent = new Intent(this, CarStepThreeActivity.class);
                    // The next step receives carPost already carrying the chosen institution's
                    // price and service fee.
                    intent.putExtra("carPost", carPost);
                    intent.putExtra("department", dataBean);
                    startActivity(intent);

                }
                break;
        }
    }

    /**
     * 审车机构
     */
    private void getData()
    {
        // AutoDispose ties the request to this activity's lifecycle, so its callbacks stop once
        // the screen is destroyed.
        RetrofitUtils.getInstance().getApiService().getCarDepartment()
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CarDepartmentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarDepartmentBean carDepartmentBean)
                    {
                        // Only a success code builds the list. Any other code leaves the
                        // RecyclerView without an adapter.
                        if (carDepartmentBean.getCode() == Constant.STATE_SUCCESS)
                        {
                            List<CarDepartmentBean.DataBean> data = carDepartmentBean.getData();
                            // The adapter is built on the response list itself, so the setSelect
                            // changes made below show up after notifyDataSetChanged.
                            CarCompanyAdaper carCompanyAdaper = new CarCompanyAdaper(R.layout.item_car_step_two, data);
                            recyclerCompany.setAdapter(carCompanyAdaper);
                            carCompanyAdaper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Looked up under the clicked child. When that child is the
                                    // checkbox itself, this returns the same view, and its checked
                                    // state has already been toggled by the click.
                                    CheckBox ckSelect = view.findViewById(R.id.ck_select);
                                    switch (view.getId())
                                    {
                                        case R.id.ck_select:


                                            if (ckSelect.isChecked()){
                                                dataBean = data.get(position);
                                                dataBean.setSelect(true);

                                                CarDepartmentBean.DataBean.MiniBean mini = dataBean.getMini();
                                                CarDepartmentBean.DataBean.LargeBean large = dataBean.getLarge();
                                                CarDepartmentBean.DataBean.TrailerBean trailer = dataBean.getTrailer();

                                                // The carPost id is compared with each size tier's
                                                // id to pick the price pair, and mini is tested
                                                // first. For example, if the id equals
                                                // large.getId(), the price becomes large_amount and
                                                // the service price becomes large_service_amount. If
                                                // no tier id matches, the detail keeps its earlier
                                                // prices.
                                                int id = carPost.getId();

                                                CarPostBean.DepartmentDetail departmentDetail = carPost.getDepartment_detail();
                                                if (id == mini.getId()){
                                                    String miniAmount = mini.getMini_amount();
                                                    String miniService = mini.getMini_service_amount();

                                                    departmentDetail.setPrice(miniAmount);
                                                    departmentDetail.setServicePrice(miniService);
                                                }else if (id == large.getId()){
                                                    String largeAmount = large.getLarge_amount();
                                                    String largeService = large.getLarge_service_amount();

                                                    departmentDetail.setPrice(largeAmount);
                                                    departmentDetail.setServicePrice(largeService);
                                                }else if (id == trailer.getId()){
                                                    String trailerAmount = trailer.getTrailer_amount();
                                                    String trailerService = trailer.getTrailer_service_amount();

                                                    departmentDetail.setPrice(trailerAmount);
                                                    departmentDetail.setServicePrice(trailerService);
                                                }
                                                // Stores the edited detail back on carPost before it
                                                // is forwarded.
                                                carPost.setDepartment_detail(departmentDetail);

                                                // Clears the flag on every other row so that at most
                                                // one institution shows as selected. dataBean is
                                                // simply replaced by the new choice.
                                                for (int i = 0; i < data.size(); i++)
                                                {
                                                    if (i != position) data.get(i).setSelect(false);
                                                }
                                            }else{
                                                // Unchecking drops the choice, so tv_next shows the
                                                // toast again. The prices already written into
                                                // carPost stay as they were.
                                                data.get(position).setSelect(false);
                                                dataBean = null;
                                            }
                                            // Redraws every row so that each checkbox matches its
                                            // row's select flag.
                                            carCompanyAdaper.notifyDataSetChanged();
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
}
