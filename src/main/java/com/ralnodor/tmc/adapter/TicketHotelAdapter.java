/*
 * Shows the hotel orders of an expense detail through Android data binding. getItemView inflates
 * each row with DataBindingUtil and stores the binding in the root view's tag under
 * BaseQuickAdapter_databinding_support. ItemViewHolder reads the binding back from that tag, and
 * convert hands it the item and flushes it. If a layout has no binding, the plain view is used
 * instead and getBinding returns null, so convert needs a layout with data binding.
 */
package com.ralnodor.tmc.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ExpenseDetailBean;

import java.util.List;

/**
 * 报销详情中的酒店订单
 */
public class TicketHotelAdapter extends BaseQuickAdapter<ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX,
        TicketHotelAdapter.ItemViewHolder> {
    public TicketHotelAdapter(int layoutResId, @Nullable List<ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX> data) {
        super(layoutResId, data);
    }

    public TicketHotelAdapter(@Nullable List<ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX> data) {
        super(data);
    }

    public TicketHotelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(ItemViewHolder helper, ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX item) {
        ViewDataBinding binding= helper.getBinding();
        // setVariable takes a generated binding variable id, and 18 has to match the id generated
        // for this layout's variable. executePendingBindings applies the change right away instead
        // of on the next frame, so a recycled row does not briefly show the previous item.
        binding.setVariable(18,item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Null when the layout is not a data-binding layout, and the base adapter then inflates it
        // normally.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        final View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Public and static, because the base adapter builds holders from the class named in its type
     * parameter.
     */
    public static class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
