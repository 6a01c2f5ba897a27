/*
 * Shows the details of one hotel order in a dialog by reusing the plane-order detail layout. Views
 * that only apply to flights are hidden, and the remaining fields are relabelled with hotel data.
 * The order bean goes in through getInstance, is stored with putSerializable, and is read back in
 * onCreate before convertView fills the views.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ExpenseDetailBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class HotelOrderDetailDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "param";

    private ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX data;

    /**
     * The factory is named getInstance, unlike the newInstance factories in the sibling dialogs.
     * The nested bean must be Serializable.
     */
    public static HotelOrderDetailDialog getInstance(ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX data){
        HotelOrderDetailDialog instance = new HotelOrderDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAM,data);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The margin is set before the arguments are read; the two steps do not depend on each
        // other.
        setMargin(40);
        if (getArguments() != null) {
            data = (ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX) getArguments().getSerializable(ARG_PARAM);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_plane_order_detail;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
        // The caller must pass a non-null bean, since every line below reads from data. The single
        // city goes in tv_from.
        viewHolder.setText(R.id.tv_from,data.getCity());
        // A hotel order has no destination, so the route line and tv_to are hidden.
        viewHolder.getView(R.id.line).setVisibility(View.GONE);
        viewHolder.getView(R.id.tv_to).setVisibility(View.GONE);
        viewHolder.setText(R.id.tv_order_id,"订单号："+ data.getUser_orderid());
        viewHolder.setText(R.id.tv_booker,"预定人："+ data.getBook_user_name());
        viewHolder.setText(R.id.tv_passenger,"入住人："+ data.getTrip_users());
        // Values are joined to the labels by string concatenation; for example, a total price of
        // 350 shows as "总价：¥350".
        viewHolder.setText(R.id.tv_total_price,"总价：¥"+ data.getOrder_total_price());
        // The single-price view is reused to show the number of stay days.
        viewHolder.setText(R.id.tv_single_price,"入住天数："+ data.getNumber_of_days());
        // tv_jj and tv_space are hidden because this layout is shared with flight orders and a
        // hotel order has nothing to show there.
        viewHolder.getView(R.id.tv_jj).setVisibility(View.GONE);
        // The flight-name view holds the hotel name.
        viewHolder.setText(R.id.tv_flight,"酒店名称："+ data.getHotel_name());
        viewHolder.getView(R.id.tv_space).setVisibility(View.GONE);
        viewHolder.setText(R.id.tv_start_time,"入住时间："+ data.getArrival_time());
        viewHolder.setText(R.id.tv_end_time,"离店时间："+ data.getDeparture_time());
        viewHolder.setText(R.id.tv_pay_type,"支付类型："+ data.getPay_name());
        viewHolder.setText(R.id.tv_status,"订单状态："+ data.getStatus_text());
        viewHolder.setText(R.id.tv_loose_money,"手续费：¥"+ data.getDamages_amount());
        viewHolder.setText(R.id.tv_book_time,"预定时间："+ data.getCreate_time());
        // The close view is the only control that dismisses the dialog.
        viewHolder.setOnClickListener(R.id.tv_close,v->{
            dismiss();
        });
    }
}
