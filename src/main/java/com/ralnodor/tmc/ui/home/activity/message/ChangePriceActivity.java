/*
 * Shows one order's price change and lets the user accept or reject it. onCreate reads the orderId
 * extra and passes it to getData, and a successful reply goes to setData. setData fills the price
 * rows and relabels the six detail rows for a flight, hotel or train order. The cancel and confirm
 * buttons are shown for only one status value. Each posts a flag for the same orderId through
 * getState, and the activity closes once the server reports success.
 */
package com.ralnodor.tmc.ui.home.activity.message;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ChangePriceBean;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChangePriceActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_company_tips)
    TextView tvCompanyTips;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_date_tips)
    TextView tvDateTips;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_take_off_tips)
    TextView tvTakeOffTips;
    @BindView(R.id.tv_take_off_time)
    TextView tvTakeOffTime;
    @BindView(R.id.tv_to_ground_tips)
    TextView tvToGroundTips;
    @BindView(R.id.tv_to_ground_time)
    TextView tvToGroundTime;
    @BindView(R.id.tv_from_tips)
    TextView tvFromTips;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_to_tips)
    TextView tvToTips;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_original_price_tips)
    TextView tvOriginalPriceTips;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_present_price_tips)
    TextView tvPresentPriceTips;
    @BindView(R.id.tv_present_price)
    TextView tvPresentPrice;
    @BindView(R.id.tv_reason_tips)
    TextView tvReasonTips;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Created in onCreate before getData runs, because the load request hands it to the scheduler
     * transformer; the reply request in getState is composed without it.
     */
    private Dialog loadingDialog;
    /**
     * Set only when the intent carries extras, and read again by getState when a button is
     * pressed, so the load and the reply always target the same order.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_price);
        // Must follow setContentView so the ids resolve, and must precede ImmersionBar, which
        // needs the bound toolbar.
        ButterKnife.bind(this);
        //初始化沉浸式
        ImmersionBar.setTitleBar(this, toolbar);
        // Extras are null when the activity is started without any; then nothing is fetched and
        // every field keeps what the layout shows.
        Bundle bundle = getIntent().getExtras();
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            // getString returns null when the key is absent, and getData is still called with that
            // null.
            getData(orderId);
        }
    }

    /**
     * Fetches the price change for orderId and hands the data to setData, but only for a reply
     * whose code equals Constant.STATE_SUCCESS. Any other code, and any error, leaves the screen
     * as the layout drew it.
     */
    private void getData(String orderId) {
        RetrofitUtils.getInstance()
                .getApiService()
                .getChangePrice(orderId)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ChangePriceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChangePriceBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            ChangePriceBean.DataBean data = bean.getData();
                            setData(data);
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
     * Fills the common rows first (prices, reason, button visibility), then picks the title and
     * detail rows from type. Values are shown exactly as the server sends them, with no
     * formatting.
     */
    private void setData(ChangePriceBean.DataBean dataBean) {
        int type = dataBean.getType();
        String price = dataBean.getPrice();
        String change_price = dataBean.getChange_price();//变更价钱
        String change_price_reason = dataBean.getChange_price_reason();//变更理由
        int status = dataBean.getStatus();
        // Both buttons are visible only when status is exactly 9; for any other status they are
        // removed from the layout, and the change can then only be viewed.
        tvConfirm.setVisibility(status == 9 ? View.VISIBLE : View.GONE);//可操作
        tvCancel.setVisibility(status == 9 ? View.VISIBLE : View.GONE);//可操作
        tvOriginalPrice.setText(price);//原价格
        tvPresentPrice.setText(change_price);//变更后价格
        tvReason.setText(change_price_reason);

        // 1: 机票, 3: 酒店, 5: 火车票
        switch (type) {
            // The flight case keeps the labels defined in the layout and only sets the values; the
            // hotel and train cases below overwrite the labels as well.
            case 1:
                toolbarTitle.setText("飞机票变价");
                String airline_name = dataBean.getAirline_name();
                tvCompany.setText(airline_name);
                String take_off_date = dataBean.getTake_off_date();
                tvDate.setText(take_off_date);
                String take_off_time = dataBean.getTake_off_time();
                tvTakeOffTime.setText(take_off_time);
                String to_ground_time = dataBean.getTo_ground_time();
                tvToGroundTime.setText(to_ground_time);
                String take_off_place = dataBean.getTake_off_place();
                tvFrom.setText(take_off_place);
                String to_ground_place = dataBean.getTo_ground_place();
                tvTo.setText(to_ground_place);
                break;
            case 3:
                toolbarTitle.setText("酒店变价");
                String city = dataBean.getCity();
                String hotel_name = dataBean.getHotel_name();
                String room_type_name = dataBean.getRoom_type_name();
                String arrival_time = dataBean.getArrival_time();
                String departure_time = dataBean.getDeparture_time();
                String diff = dataBean.getDiff();

                // The six label/value pairs are reused for hotel data. For example, tvCompany
                // shows the city, tvDate the hotel name, and tvTo shows getDiff under the quantity
                // label.
                tvCompanyTips.setText("所在城市");
                tvDateTips.setText("酒店名称");
                tvTakeOffTips.setText("到店日期");
                tvToGroundTips.setText("离店日期");
                tvFromTips.setText("房间类型");
                tvToTips.setText("数量");
                tvCompany.setText(city);
                tvDate.setText(hotel_name);
                tvTakeOffTime.setText(arrival_time);
                tvToGroundTime.setText(departure_time);
                tvFrom.setText(room_type_name);
                tvTo.setText(diff);
                break;
            case 5:
                toolbarTitle.setText("火车票变价");
                String train_code = dataBean.getTrain_code();
                String train_date = dataBean.getTrain_date();
                String train_start_time = dataBean.getTrain_start_time();
                String train_end_time = dataBean.getTrain_end_time();
                String from_station_name = dataBean.getFrom_station_name();
                String to_station_name = dataBean.getTo_station_name();

                // The same six pairs are relabelled for a train: the code, the date, the start and
                // end times, and the two station names.
                tvCompanyTips.setText("车次");
                tvDateTips.setText("出发日期");
                tvTakeOffTips.setText("出发时间");
                tvToGroundTips.setText("到达时间");
                tvFromTips.setText("始发站");
                tvToTips.setText("终点站");
                tvCompany.setText(train_code);
                tvDate.setText(train_date);
                tvTakeOffTime.setText(train_start_time);
                tvToGroundTime.setText(train_end_time);
                tvFrom.setText(from_station_name);
                tvTo.setText(to_station_name);
                break;
            // For any other type, the toolbar title and detail rows stay as in the layout, while
            // the prices, reason and buttons set above still apply.
            default:
                break;
        }
    }

    /**
     * Back only calls onBackPressed. Cancel sends flag 1 and confirm sends flag 3 for the stored
     * orderId, both through getState.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_cancel:
                getState(orderId, 1);
                break;
            case R.id.tv_confirm:
                getState(orderId, 3);
                break;
            default:
                break;
        }
    }

    /**
     * Posts flag for orderId and closes the screen on success. Unlike getData, no loading dialog
     * is passed to the transformer here.
     */
    private void getState(String orderId, int flag) {
        RetrofitUtils.getInstance()
                .getApiService()
                .setChangePrice(orderId, flag)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        int code = bean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            // The screen closes only on a success code; any other code leaves it
                            // open, so the user can press a button again.
                            finish();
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
