/*
 * Adapts a list of VisaItem beans to RecyclerView rows, each inflated from the visa_item layout
 * and treated as a GeneralListItemWidget. onBindViewHolder hands the position to the holder, whose
 * bind reads the item at that position and sets its title and content text.
 */
package com.ralnodor.tmc.options.recommend.visa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.recommend.visa.VisaItem;
import com.library.base.view.GeneralListItemWidget;

import java.util.List;

public class VisaListAdapter extends RecyclerView.Adapter<VisaListAdapter.VisaItemViewHolder> {

    private List<VisaItem> data;

    public VisaListAdapter(List<VisaItem> data) {
        // The caller's list is stored, not copied, so later changes to it appear only after a
        // notify call.
        this.data = data;
    }


    @Override
    public VisaItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.visa_item, parent, false);
        return new VisaItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(VisaItemViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return data == null ? 0 : data.size();
    }

    class VisaItemViewHolder extends RecyclerView.ViewHolder{

        private GeneralListItemWidget itemWidget;

        private VisaItemViewHolder(View itemView) {
            super(itemView);

            // The cast requires the root view of visa_item to be a GeneralListItemWidget.
            itemWidget = (GeneralListItemWidget) itemView;
        }

        private void bind(int position){
            itemWidget.setTitleText(data.get(position).getTitle());
            itemWidget.setContentText(data.get(position).getContent());
        }
    }
}
