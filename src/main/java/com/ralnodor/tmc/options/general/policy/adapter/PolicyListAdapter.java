/*
 * Shows PolicyInfo rows in a RecyclerView and lets the user mark one of them as selected. Each row
 * is inflated through data binding. Its text comes from an HTML-formatted string resource filled
 * with the policy name and passenger names. A tap on a row sets that item's select flag and clears
 * the flag on the previously selected item. It then stores the new index in selectedPosition and
 * redraws the whole list so every row reflects the flags.
 */
package com.ralnodor.tmc.options.general.policy.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.policy.PolicyInfo;
import com.ralnodor.tmc.databinding.PolicyChooseItemBinding;
import com.jiongbull.jlog.JLog;

import java.util.List;

public class PolicyListAdapter extends RecyclerView.Adapter<PolicyListAdapter.PolicyItemViewHolder> {

    private List<PolicyInfo> data;
    /**
     * Index of the item whose select flag was last set by a tap, or -1 when none is set. Callers
     * can read or seed it through the getter and setter at the end of the class.
     */
    private int selectedPosition = -1;

    public PolicyListAdapter(List<PolicyInfo> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public PolicyListAdapter.PolicyItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PolicyChooseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.policy_choose_item, viewGroup, false);
        return new PolicyItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PolicyListAdapter.PolicyItemViewHolder policyItemViewHolder, int i) {
        policyItemViewHolder.bind();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data exists.
        return null == data ? 0 : data.size();
    }

    class PolicyItemViewHolder extends RecyclerView.ViewHolder {

        private PolicyChooseItemBinding binding;

        private PolicyItemViewHolder(PolicyChooseItemBinding b) {
            super(b.getRoot());
            binding = b;
            binding.getRoot().setOnClickListener(v -> {
                JLog.i("Base-Library", "---position---" + getAdapterPosition() + "===" + selectedPosition);
                // A row that is being removed, or is not yet laid out, reports NO_POSITION, and
                // taps on it are ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                data.get(getAdapterPosition()).setSelect(true);
                if (selectedPosition != getAdapterPosition()) {
                    // The bounds check skips a stored index that no longer exists, for example
                    // selectedPosition 4 when the list now holds 3 items.
                    if (selectedPosition != -1 && selectedPosition < getItemCount())
                        data.get(selectedPosition).setSelect(false);
                    selectedPosition = getAdapterPosition();
                }
                // The whole list is redrawn because two rows can change on one tap: the newly
                // selected row and the row that lost its flag.
                notifyDataSetChanged();
            });
        }

        private void bind() {
            // Reads the item at the holder's current adapter position rather than at the index
            // passed to onBindViewHolder.
            PolicyInfo item = data.get(getAdapterPosition());
            binding.policyChooseCheckBox.setText(Html.fromHtml(itemView.getResources().getString(R.string.policy_choose_content, item.getName(), item.getPassengerNames())));
            binding.setVariable(15, item);
            binding.executePendingBindings();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
