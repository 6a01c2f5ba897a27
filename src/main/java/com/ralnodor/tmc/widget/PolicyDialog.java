/*
 * Dialog summarising a travel policy: its name and approval type, then the flight, hotel and train
 * rules. newInstance stores a TravelPolicyBean.DataBean in the argument Bundle, and onCreate casts
 * it back and sets a margin of 40. convertView fills the text views and falls back to "无"
 * placeholders when there is no bean.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.TravelPolicyBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class PolicyDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "policy";


    private TravelPolicyBean.DataBean data;

    public static PolicyDialog newInstance(TravelPolicyBean.DataBean param1) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, param1);
        PolicyDialog fragment = new PolicyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (TravelPolicyBean.DataBean) getArguments().getSerializable(ARG_PARAM);
        }
        setMargin(40);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_me_policy;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.getView(R.id.tv_confirm).setOnClickListener(view -> dismiss());

        // A null bean, from a null argument or a missing Bundle, gets placeholder text in all four
        // views instead of crashing.
        if (data == null)
        {
            holder.setText(R.id.tv_policy_name,"差旅政策：无,审批类型：无");
            holder.setText(R.id.tv_plane_policy,"无");
            holder.setText(R.id.tv_hotel_policy,"无");
            holder.setText(R.id.tv_train_policy,"无");
        }else {
            holder.setText(R.id.tv_policy_name,"差旅政策："+data.getPolicy_name()+",审批类型："+data.getApprovalName());
            TravelPolicyBean.DataBean.PolicyStrBean policyStrBean = data.getPolicyStr();
            // When the policy has no per-mode strings, only the name line is set, and the three
            // rule views keep whatever text the layout defines.
            if (policyStrBean!=null)
            {
                String flight = policyStrBean.getFlight();
                String hotel = policyStrBean.getHotel();
                String train = policyStrBean.getTrain();
                holder.setText(R.id.tv_plane_policy,flight);
                holder.setText(R.id.tv_hotel_policy,hotel);
                holder.setText(R.id.tv_train_policy,train);
            }
        }



    }
}
