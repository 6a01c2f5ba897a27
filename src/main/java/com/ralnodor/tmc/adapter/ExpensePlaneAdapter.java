/*
 * Shows plane expense entries through data binding. getItemView inflates each row with
 * DataBindingUtil and keeps the binding as a tag on the root view. ItemViewHolder.getBinding
 * fetches it, and convert pushes the item into it and binds at once. A layout that is not a
 * data-binding layout is inflated plainly and carries no binding tag.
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
import com.ralnodor.tmc.bean.ExpenseTicketBean;

import java.util.List;

public class ExpensePlaneAdapter extends BaseQuickAdapter<ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean, ExpensePlaneAdapter.ItemViewHolder> {


    public ExpensePlaneAdapter(int layoutResId, @Nullable List<ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean> data) {
        super(layoutResId, data);
    }

    public ExpensePlaneAdapter(@Nullable List<ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean> data) {
        super(data);
    }

    public ExpensePlaneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(ItemViewHolder helper, final ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean item) {
        final ViewDataBinding binding = helper.getBinding();
        // binding variable id of the plane item
        binding.setVariable(1, item);
        // Binds immediately instead of on the next frame, so a recycled row never shows the
        // previous flight.
        binding.executePendingBindings();
    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        final ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout does not use data binding. getBinding would then return
        // null and convert would fail, so the layout must use data binding.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        final View view = binding.getRoot();
        // This tag key is shared with getBinding and must match it.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }


    /**
     * Named in the adapter's type argument, so convert is handed this holder and its binding
     * accessor.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(final View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
