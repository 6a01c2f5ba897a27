/*
 * Bottom dialog that shows pending counts for four categories from a DealWithBean.DataBean and
 * routes each tap to an audit screen. Two boolean flags read from SPUtils in onCreate gate the
 * apply entry and the expense and allowance entries. A disabled entry shows an "off" marker and a
 * toast instead of navigating. The exceed entry is never gated. Each tap dismisses the dialog,
 * whether or not it navigated.
 */
package com.ralnodor.tmc.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.DealWithBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.ui.home.activity.applyorder.MyAuditApplyOrderLIstActivity;
import com.ralnodor.tmc.ui.home.activity.expense.MyAuditExpenseOrderListActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class DealWithDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "detail";

    /**
     * The bean is stored with putSerializable, so DataBean must be Serializable.
     */
    private DealWithBean.DataBean data;

    /**
     * Both flags are read once in onCreate. Later changes to the stored values are not seen until
     * the dialog is created again.
     */
    private boolean apply;
    private boolean expense;

    public static DealWithDialog newInstance(DealWithBean.DataBean detail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAM, detail);
        DealWithDialog dialog = new DealWithDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (DealWithBean.DataBean) getArguments().getSerializable(ARG_PARAM);
        }
        // Sets BaseNiceDialog's show-bottom option.
        setShowBottom(true);
        // SPUtils.getBoolean without a default reads a missing key as false, which leaves the
        // entry disabled.
        apply =SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER);
        expense =SPUtils.getInstance().getBoolean(Constant.EXPENSE_ORDER );
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_deal_with;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
        // When no bean was passed, the count views keep their layout text, but the markers and
        // click handlers are still set up.
        if (data != null) {
            int applyCount = data.getApplyCount();
            int expenseCount = data.getExpenseCount();
            int oaCount = data.getOaCount();
            int orderCount = data.getOrderCount();
            // Each count is shown as its decimal value plus a fixed suffix; for example,
            // applyCount 3 gives "3条".
            viewHolder.setText(R.id.tv_apply_num, String.valueOf(applyCount) + "条");
            viewHolder.setText(R.id.tv_expense_num, String.valueOf(expenseCount) + "条");
            viewHolder.setText(R.id.tv_allowance_num, String.valueOf(oaCount) + "条");
            viewHolder.setText(R.id.tv_exceed_num, String.valueOf(orderCount) + "条");
        }
        // An off marker is visible exactly when its flag is false.
        viewHolder.getView(R.id.iv_apply_off).setVisibility(apply ? View.GONE : View.VISIBLE);
        viewHolder.getView(R.id.iv_expense_off).setVisibility(expense ? View.GONE : View.VISIBLE);
        // The allowance marker follows the expense flag, which matches the gating of its click
        // handler below.
        viewHolder.getView(R.id.iv_allowance_off).setVisibility(expense ? View.GONE : View.VISIBLE);
        viewHolder.setOnClickListener(R.id.iv_apply, (v) -> {
            if(apply){
                Intent intent = new Intent(getContext(), MyAuditApplyOrderLIstActivity.class);
                startActivity(intent);
            }else {
                ToastUtils.showLong("未开启");
            }
           // Dismisses on both branches, so a disabled entry still closes the dialog after the
           // toast.
           dismiss();
        });
        viewHolder.setOnClickListener(R.id.iv_expense, (v) -> {
            if(expense){
                Intent intent = new Intent(getContext(), MyAuditExpenseOrderListActivity.class);
                startActivity(intent);
            }else {
                ToastUtils.showLong("未开启");
            }
            dismiss();
        });
        // Opens NextActivity with NextActivityPosition.SUBSIDY_AUDIT stored under
        // NextActivityPosition.POSITION in the extras.
        viewHolder.setOnClickListener(R.id.iv_allowance, (v) -> {
            if(expense){
                Intent intent = new Intent(getContext(), NextActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.SUBSIDY_AUDIT);
                intent.putExtras(bundle);
                startActivity(intent);
            }else {
                ToastUtils.showLong("未开启");
            }
            dismiss();
        });
        // Navigates without checking any flag and passes EXCEEDING_STANDARD as the position.
        viewHolder.setOnClickListener(R.id.iv_exceed, (v) -> {
            Intent intent = new Intent(getContext(), NextActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.EXCEEDING_STANDARD);
            intent.putExtras(bundle);
            startActivity(intent);
            dismiss();
        });
    }

}
