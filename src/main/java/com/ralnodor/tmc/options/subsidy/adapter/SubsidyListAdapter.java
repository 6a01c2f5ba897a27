/*
 * Binds each subsidy form to a data-bound row. The content line is an HTML string formatted with
 * the form's creation time, approver name and allowance user name, and the rest of the row comes
 * from the binding variable. A tap on the row and a tap on its cancel text both reach the same
 * listener with the tapped form, and the passed view tells them apart.
 */
package com.ralnodor.tmc.options.subsidy.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.SubsidyForm;
import com.ralnodor.tmc.databinding.SubsidyItemBinding;
import com.library.base.OnRecyclerViewItemClickListener;

import java.util.List;

public class SubsidyListAdapter extends RecyclerView.Adapter<SubsidyListAdapter.SubsidyItemViewHolder> {
    private List<SubsidyForm> data;

    private OnRecyclerViewItemClickListener<SubsidyForm> itemClickListener;

    public SubsidyListAdapter(List<SubsidyForm> data) {
        // Keeps the caller's list rather than a copy, so the fragment's clear and addAll show
        // after notifyDataSetChanged.
        this.data = data;
    }

    @Override
    public SubsidyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubsidyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.subsidy_item, parent, false);
        return new SubsidyItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SubsidyItemViewHolder holder, int position) {
        holder.boundPosition = position;
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bind never indexes into it.
        return data == null ? 0 : data.size();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<SubsidyForm> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class SubsidyItemViewHolder extends RecyclerView.ViewHolder {
        private SubsidyItemBinding binding;

        private int boundPosition;

        private SubsidyItemViewHolder(SubsidyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The form is looked up by getAdapterPosition at click time and wrapped in a
            // one-element array.
            binding.getRoot().setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, view, getAdapterPosition(), new SubsidyForm[]{data.get(getAdapterPosition())});
                }
            });
            // Goes to the same listener, but the view passed is the cancel text, whose id the
            // listener checks.
            binding.subsidyItemCancelTextView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, view, getAdapterPosition(), new SubsidyForm[]{data.get(getAdapterPosition())});
                }
            });
        }

        private void bind() {
            SubsidyForm form = data.get(boundPosition);
            binding.subsidyItemContentTextView
                    .setText(
                            Html.fromHtml(itemView.getResources().getString(R.string.subsidy_item_content, form.getCreateTime(), form.getApprovalUserName(), form.getAllowanceUserName()))
                    );
            binding.setVariable(8, form);
            // Applies the new form immediately rather than on the next frame, so a recycled row
            // does not briefly show the previous form.
            binding.executePendingBindings();
        }
    }
}
