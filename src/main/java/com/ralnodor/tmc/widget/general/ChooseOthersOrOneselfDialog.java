/*
 * Offers a choice between booking for oneself and booking for others, plus a cancel option. It
 * reports the choice to a listener along with a business-travel flag. newInstance packs the
 * optional policy key and the flag into the fragment arguments, and onCreate reads them back.
 * convertView then fills the content text and wires the three clickable views to onClick.
 */
package com.ralnodor.tmc.widget.general;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 代预订弹出框
 */
public class ChooseOthersOrOneselfDialog extends BaseNiceDialog implements View.OnClickListener {

    private static final String ARG_PARAM = "policy";
    private String policy;
    private boolean isBusiness;
    private OnChooseOthersOrOneselfDialogClickListener clickListener;

    //是否是公务
    public static ChooseOthersOrOneselfDialog newInstance(String policyName, boolean isBusiness) {
        Bundle args = new Bundle();
        // A null policy leaves the key out, so onCreate reads null and convertView leaves the
        // content text as the layout has it.
        if (policyName != null) {
            args.putString(ARG_PARAM, policyName);
        }
        // This key string must match the one read back in onCreate.
        args.putBoolean("IsBusiness", isBusiness);
        ChooseOthersOrOneselfDialog fragment = new ChooseOthersOrOneselfDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            policy = getArguments().getString(ARG_PARAM);
            isBusiness = getArguments().getBoolean("IsBusiness");
        }

        setMargin(30);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (policy != null) {
            // The policy value is used as a key into the default SharedPreferences store through
            // SPUtils. The string stored there becomes the text of the oneself option.
            holder.setText(R.id.choose_oneself_content_TextView, SPUtils.getInstance().getString(policy));
        }

        holder.setOnClickListener(R.id.choose_others_or_oneself_cancel_TextView, this);
        holder.setOnClickListener(R.id.choose_oneself_ConstraintLayout, this);
        holder.setOnClickListener(R.id.choose_others_ConstraintLayout, this);
    }

    @Override
    public void onClick(View v) {
        // Every branch dismisses the dialog whether or not a listener is set. Cancel never reaches
        // the listener.
        switch (v.getId()) {
            case R.id.choose_others_or_oneself_cancel_TextView:
                dismiss();
                break;
            case R.id.choose_others_ConstraintLayout:
                if (clickListener != null) {
                    clickListener.onOtherClick(isBusiness);
                }
                dismiss();
                break;
            case R.id.choose_oneself_ConstraintLayout:
                if (clickListener != null) {
                    clickListener.onOneselfClick(isBusiness);
                }
                dismiss();
                break;
        }
    }

    public void setOnChooseOthersOrOneselfDialogClickListener(OnChooseOthersOrOneselfDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnChooseOthersOrOneselfDialogClickListener {
        void onOneselfClick(boolean isBusiness);

        void onOtherClick(boolean isBusiness);
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_choose_others_or_oneself;
    }
}
