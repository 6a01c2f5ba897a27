/*
 * Lets the user pick an order type and a start and end date, then hands them back to the calling
 * activity. Clicks reach onViewClicked, which opens either a type dialog or a date dialog that
 * writes into the selection views. The submit view reads those views back, requires both dates,
 * and finishes with RESULT_OK and the extras type, startTime and endTime.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.OrderTypeBean;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.SelectOrderTypeDialog;
import com.gyf.barlibrary.ImmersionBar;

public class FilterOrderActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView tvOrderType;
    TextView tvTypeSelect;
    TextView tvStartTime;
    TextView tvStartSelect;
    TextView tvEndTime;
    TextView tvEndSelect;
    TextView tvLogin;
    /**
     * Type code from the last dialog pick. If the user never picks one, it stays 0 and is still
     * sent.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_order);
        // Must follow setContentView because binding searches the window's views for the layout
        // ids.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("订单筛选");
    }

    /**
     * Each label shares a case with its selection view, so tapping either one opens the same
     * picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_order_type:
            case R.id.tv_type_select:
                SelectOrderTypeDialog dialog = SelectOrderTypeDialog.newInstance();
                dialog.show(getSupportFragmentManager());
                dialog.setOnItemClickListener(new SelectOrderTypeDialog.OnItemClickListener() {
                    @Override
                    public void setOnItemClickListner(OrderTypeBean bean) {
                        String title = bean.getOrderType();
                        type = bean.getType();
                        tvTypeSelect.setText(title);
                    }
                });
                break;
            case R.id.tv_start_time:
            case R.id.tv_start_select:
                // The date dialog writes into the passed TextView, and the submit case reads that
                // same text back.
                LocalUtils.DateDialog(this, tvStartSelect);
                break;
            case R.id.tv_end_time:
            case R.id.tv_end_select:
                LocalUtils.DateDialog(this, tvEndSelect);
                break;
            case R.id.tv_login:
                String start = tvStartSelect.getText().toString();
                String end = tvEndSelect.getText().toString();
                // The dates are checked only for emptiness, and the first missing one stops
                // submission with a toast. The type is not checked.
                if (StringUtils.isEmpty(start)) {
                    ToastUtils.showLong("请选择开始时间");
                    return;
                }
                if (StringUtils.isEmpty(end)) {
                    ToastUtils.showLong("请选择结束时间");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("startTime", start);
                intent.putExtra("endTime", end);
                // The extras reach a caller only if it started this activity for a result.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
