/*
 * Screen where the user types a reason. Confirming returns the trimmed text to the caller as the
 * "reason" extra with RESULT_OK, and the back icon just runs onBackPressed.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 填写备注/原因，确定后以 "reason" 返回给上一页
 */
public class OtherReasonActivity extends BaseActivity {
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    EditText etReason;
    TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_reason);
        // bind must come after setContentView so the views exist, and before toolbar and
        // toolbarTitle are used on the next lines.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("备注");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_confirm:
                // Trimming first means input of only spaces counts as empty: it is rejected with a
                // toast and the screen stays open. "  late " is returned as "late".
                String reason = etReason.getText().toString().trim();
                if (StringUtils.isEmpty(reason)) {
                    ToastUtils.showLong("请输入原因");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("reason", reason);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
