/*
 * Shows a consumption report for the logged-in user's company for one month. onCreate takes the
 * current month and the stored user's company id, then requests the report. Tapping t or v opens
 * STActivity to pick another month; on RESULT_OK the chosen month is shown and the report is
 * requested again. getConsumeReport fills the amount views from the response.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ConsumeReportBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jiongbull.jlog.util.TimeUtils;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * <p>描述：数据管理</p>
 */

public class DMActivity extends BaseActivity {
    TextView dn;
    TextView hcm;
    TextView ht;
    TextView htm;
    /**
     * Read once in onCreate and reused for every later report request.
     */
    private int companyId;
    ImageView ivBack;
    View l1;
    View l11;
    TextView lm;
    TextView pcm;
    TextView pt;
    TextView ptm;
    TextView sm;
    TextView t;
    TextView ta;
    TextView tcm;
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView tt;
    TextView ttm;
    LinearLayout tv;
    LinearLayout tv1;
    LinearLayout tv2;
    LinearLayout tv3;
    ImageView tvSecondTitle;
    TextView v;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dm);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("管理报告");
        // At creation only t shows this month; ttm, ptm and htm receive a month only after one is
        // picked.
        String curMoth = TimeUtils.getCurMoth();
        t.setText(curMoth);
        // Reads the user saved under Constant.USER_KEY; the company id comes from that stored
        // object.
        LoginBean.DataBean.UserBean user = Hawk.get(Constant.USER_KEY);
        companyId = user.getCompany_id();
        // The company id is sent as getConsumeReport's companyId argument.
        getConsumeReport(curMoth, companyId);


    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.t:
                // The callback form hands the result code and intent back here. Only RESULT_OK is
                // handled, so leaving STActivity without a result keeps the current month and
                // figures.
                startActivityForResult(new Intent(this, STActivity.class), (resultCode, data) -> {
                    if (resultCode == RESULT_OK) {
                        // STActivity returns the month under the "t" extra; it is copied into four
                        // views before the new report is requested.
                        Bundle bundle = data.getExtras();
                        String month = bundle.getString("t");
                        t.setText(month);
                        ttm.setText(month);
                        ptm.setText(month);
                        htm.setText(month);
                        getConsumeReport(month, companyId);
                    }
                });
                break;
            case R.id.v:
                // Same month picker and handling as the t branch.
                startActivityForResult(new Intent(this, STActivity.class), (resultCode, data) -> {
                    if (resultCode == RESULT_OK) {
                        Bundle bundle = data.getExtras();
                        String month = bundle.getString("t");
                        t.setText(month);
                        ttm.setText(month);
                        ptm.setText(month);
                        htm.setText(month);
                        getConsumeReport(month, companyId);
                    }
                });
                break;
        }
    }

    private void getConsumeReport(String month, int companyId) {
        // Unlike CommonPassengerActivity's requests, this one passes no dialog to
        // switchSchedulers. AutoDispose ends the subscription with the activity's lifecycle.
        RetrofitUtils.getInstance().getApiService().getConsumeReport(month, companyId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ConsumeReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ConsumeReportBean bean) {
                        // Only a success code updates the views; other codes and request errors
                        // leave the previous figures on screen.
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            ConsumeReportBean.DataBean data = bean.getData();
                            ta.setText("¥" + data.getTotal_price());
                            // dn shows a count, so it gets no currency sign and "" + turns the
                            // number into text.
                            dn.setText("" + data.getActive_sector_count());
                            sm.setText("¥" + data.getSave_money());
                            lm.setText("¥" + data.getLoss_money());
                            hcm.setText("¥" + data.getHotel_total_price());
                            tcm.setText("¥" + data.getTrain_total_price());
                            pcm.setText("¥" + data.getPlan_total_price());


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
