/*
 * Shows one checkup package. onCreate reads the package id and a serialized order draft from the
 * launching Intent, then starts two independent requests: one fills the header (picture, name,
 * item count, price) and one fills the item list. Tapping the center row or its name loads the
 * centers for that id and shows them in a dialog, while the book button passes the id and draft on
 * to PhysicalDepartActivity. The activity is registered on EventBus from onCreate to onDestroy and
 * closes itself when a successful PhysicalOrderEvent arrives. All three requests are tied to the
 * lifecycle through AutoDispose, so replies that arrive after the matching lifecycle event are
 * dropped.
 */
package com.ralnodor.tmc.ui.home.activity.physicalexamination;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PhysicalPackageListDetailAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.PhysicalDepartmentBean;
import com.ralnodor.tmc.bean.PhysicalOrderPostBean;
import com.ralnodor.tmc.bean.PhysicalPackageDetailBean;
import com.ralnodor.tmc.bean.PhysicalPackageListDetailBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PhysicalOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.PhysicalDepartDialog;
import com.ralnodor.tmc.widget.TabWithScrollView;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhysicalPackageDetailActivity extends BaseActivity {


    /**
     * Tab labels, added in this order to tabLayoutOne.
     */
    String[] tabList = new String[]{"体检中心", "体检项目"};
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TabLayout tabLayout;
    ImageView ivTop;
    TextView tvName;
    TextView tvCount;
    ConstraintLayout layoutTop;
    TabLayout tabLayoutOne;
    TextView tvDepartName;
    LinearLayout layoutMid;
    RecyclerView recycleBottom;
    TabWithScrollView scrollView;
    LinearLayout layoutBottom;
    TextView tvMoney;
    TextView tvBook;

    /**
     * Created once in onCreate and handed only to the center request's scheduler transformer.
     */
    private Dialog loadingDialog;
    /**
     * Package id from the Intent extras; Bundle.getInt gives 0 when the key is absent. The same
     * value is used by all three requests and by the booking Intent.
     */
    private int id;
    /**
     * Order draft received from the caller and passed on unchanged to PhysicalDepartActivity; this
     * screen never reads or edits its contents.
     */
    private PhysicalOrderPostBean postdata;
    private List<PhysicalDepartmentBean.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_package_detail);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // Registration has to happen before any event can be delivered, and onDestroy undoes it;
        // without the unregister the bus would keep holding the destroyed activity.
        EventBus.getDefault().register(this);
        toolbarTitle.setText("套餐详情");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");

        // Both extras are read before any request starts, because the requests and the booking
        // button depend on them.
        Bundle extras = getIntent().getExtras();
        id = extras.getInt("id");
        postdata = (PhysicalOrderPostBean) extras.getSerializable("postdata");
        // The header request and the list request run side by side, and neither waits for the
        // other, so the two parts of the screen can fill in either order.
        getDetail(id);

        for (String s : tabList) {
            tabLayoutOne.addTab(tabLayoutOne.newTab().setText(s));
        }

        // Anchor views for TabWithScrollView: the center section first, then the item section.
        List<View> list = new LinkedList<>();
        list.add(layoutMid);
        list.add(layoutBottom);
        scrollView.setAnchorList(list);
        scrollView.setupWithTabLayout(tabLayout);

        getListData(id);
    }

    /**
     * Handles the back button and both parts of the center row. The two center ids share one
     * branch, so a tap on either loads the same list. The book button is wired to the no-argument
     * overload instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_depart_name:
            case R.id.layout_mid:
                getDepartData(id);
                break;
        }

    }

    /**
     * Delivered on the main thread. SelectPhysicalPersonActivity posts a success event right after
     * an order is accepted, and that closes this screen so Back does not return to it; events with
     * success false leave the screen open.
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

    /**
     * Loads the header. Only a success code with non-null data changes the views; other codes and
     * errors are ignored, so the layout's defaults stay. Example: a detail_count of 12 is shown as
     * 共12项检查, and the price is shown exactly as the string the server sent.
     */
    private void getDetail(int id) {

        RetrofitUtils.getInstance()
                .getApiService()
                .getPhysicalPackageDetail(id)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PhysicalPackageDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhysicalPackageDetailBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            PhysicalPackageDetailBean.DataBean data = bean.getData();
                            if (data != null) {
                                String pic = data.getPic();
                                String package_name = data.getPackage_name();
                                int count = data.getDetail_count();
                                Glide.with(PhysicalPackageDetailActivity.this.getContext()).load(pic).into(ivTop);
                                tvName.setText(package_name);
                                tvCount.setText("共" + count + "项检查");
                                String price = data.getPrice();
                                tvMoney.setText(price);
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

    /**
     * Bound to the book button. Passes the package id and the received draft on to the next
     * screen; the draft has to stay Serializable for putExtra to accept it.
     */
    public void onViewClicked() {
        Intent intent = new Intent(this, PhysicalDepartActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("postdata", postdata);
        startActivity(intent);
    }

    /**
     * Loads the package's item list. On success it sets a new layout manager and a new adapter,
     * handing the adapter the support FragmentManager. A non-success code or an error leaves the
     * list empty.
     */
    private void getListData(int id) {


        RetrofitUtils.getInstance()
                .getApiService()
                .getPhysicalPackageListDetail(id)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PhysicalPackageListDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhysicalPackageListDetailBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<PhysicalPackageListDetailBean.DataBean> data = bean.getData();
                            recycleBottom.setLayoutManager(new LinearLayoutManager(getContext()));
                            PhysicalPackageListDetailAdapter adapter = new PhysicalPackageListDetailAdapter(R.layout.item_physical_package_detail_one, data, getSupportFragmentManager());
                            recycleBottom.setAdapter(adapter);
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
     * Loads the centers for the package on every tap, with no caching, so repeated taps send
     * repeated requests. This is the only request that passes loadingDialog to the transformer. On
     * success the whole response bean goes to a new PhysicalDepartDialog; other codes and errors
     * show nothing.
     */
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
                            PhysicalDepartDialog dialog = PhysicalDepartDialog.newInstance(bean);
                            dialog.show(getSupportFragmentManager());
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
