/*
 * Lets the user pick one or more approvers from a list fetched from the server and returns the
 * picks to the caller. getData loads the list. sortData gives each person an uppercase surname
 * initial, sorts them, and flattens them into letter headers each followed by its people, shown
 * through a ReviewUserAdapter. The side letter bar scrolls to a header, and taps on people add
 * them to or remove them from aduitList. A tap on the second title returns that list as the "data"
 * extra with RESULT_OK.
 */
package com.ralnodor.tmc.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.ReviewUserAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonUserSelectBean;
import com.ralnodor.tmc.bean.CompanyAduitBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.AduitComparator;
import com.ralnodor.tmc.utils.PinyinUtils;
import com.ralnodor.tmc.widget.CommonSideBar;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 类说明：选择审核人员
 */

public class SelectReviewActivity extends BaseActivity {
    private ReviewUserAdapter commonUserAdapter;
    private AduitComparator comparator;
    /**
     * Holds the current selections. It is handed to the adapter, and because it is an ArrayList it
     * can be passed as a Parcelable list extra.
     */
    private List<CommonUserSelectBean> aduitList = new ArrayList<>(); //存放用户信息（取决于是否选中）

    @BindView(R.id.iv_back)
    ImageView ivBack; //返回
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle_bottom)
    RecyclerView recycleBottom; //显示列表
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.sidebar)
    CommonSideBar sidebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_review);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        toolbarTitle.setText("选择人员");
        // The side bar shows the touched letter in tvDialog.
        sidebar.setTextView(tvDialog);
        comparator = new AduitComparator();
        recycleBottom.setLayoutManager(new LinearLayoutManager(getActivity()));

        getData();

        // The adapter exists only once the server response has been sorted, so touches before that
        // are ignored.
        sidebar.setOnTouchingLetterChangedListener(s -> {
            if(commonUserAdapter == null) return;
            int i = commonUserAdapter.getPositionForSection(s);
            if (i != -1) {
                ((LinearLayoutManager) recycleBottom.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                commonUserAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_second_title, R.id.iv_back})
    public void onViewClicked(View view) {
        //返回上一界面并携带数据
        switch (view.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_second_title:
                Intent intent = new Intent();
                // The cast holds because the field is created as an ArrayList and only ever gets
                // add and remove.
                intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) aduitList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:break;
        }
    }

    private void getData(){
        // AutoDispose disposes the request at the lifecycle event matching the one it was
        // subscribed in, which here is onDestroy, so no callback runs after that.
        RetrofitUtils.getInstance().getApiService()
                .getAuditList()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CompanyAduitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyAduitBean companyAduitBeans) {
                        // A response without the success code, or an error (onError is empty),
                        // leaves the list with no adapter.
                        if(companyAduitBeans.getCode() != Constant.STATE_SUCCESS) return;
                        List<CompanyAduitBean.DataBean> data = companyAduitBeans.getData();
                        sortData(data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //对数据排序
    private void sortData(List<CompanyAduitBean.DataBean> aduitList){
        // The parameter shadows the selection field, so the field is reached as this.aduitList
        // below.
        List<CommonUserSelectBean> commonUserSelectBeans = new ArrayList<>();
        for(CompanyAduitBean.DataBean bean : aduitList){
            // Names with no surname initial get "#", and the others are uppercased, so an initial
            // "z" becomes "Z".
            String pinyin = PinyinUtils.getSurnameFirstLetter(bean.getUser_name());
            if (pinyin != null) {
                bean.setFirstLetter(pinyin.toUpperCase());
                LogUtils.e("pinyin", pinyin);
            } else {
                bean.setFirstLetter("#");
            }
        }
        // Sorting before flattening keeps people with the same initial next to each other, so each
        // header sits directly before its group.
        Collections.sort(aduitList, comparator);
        LogUtils.e(aduitList);
        for (int i = 0, m = aduitList.size(); i < m; i++) {
            CompanyAduitBean.DataBean bean = aduitList.get(i);
            String letter = bean.getFirstLetter();
            // Adds one header per initial. contains relies on CommonUserSelectBean's equals to
            // detect a header that was already added.
            CommonUserSelectBean firstTemp = new CommonUserSelectBean(true, letter, "");
            if(!commonUserSelectBeans.contains(firstTemp)){
                commonUserSelectBeans.add(firstTemp);
            }
            String departName = bean.getDepartment_name();
            String userName = bean.getUser_name();
            int userId = bean.getUser_id();
            // The key is the initial plus the sorted index, which keeps entries distinct. For
            // example, sorted initials L, L, W give the rows L header, L0, L1, W header, W2.
            CommonUserSelectBean temp = new CommonUserSelectBean(false, letter + i, userName);
            temp.setDepartment(departName);
            temp.setUserId(userId);
            if(!commonUserSelectBeans.contains(temp)){
                commonUserSelectBeans.add(temp);
            }
        }
        // The adapter also receives the selection list, alongside the rows to display.
        commonUserAdapter = new ReviewUserAdapter(commonUserSelectBeans, this.aduitList);
        recycleBottom.setAdapter(commonUserAdapter);

        // Mirrors the adapter's selected flag into the selection list that onViewClicked returns.
        commonUserAdapter.setOnItemClickListener(bean -> {
            if(bean.isSelect()){
                this.aduitList.add(bean);
            }else{
                this.aduitList.remove(bean);
            }
        });
    }

}
