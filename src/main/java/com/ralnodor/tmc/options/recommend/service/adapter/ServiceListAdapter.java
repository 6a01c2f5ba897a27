/*
 * Turns a list of drawable resource ids into rows whose whole view is an ImageView, one image per
 * id. The list is kept by reference, so the count and images follow later changes to the caller's
 * list once the adapter is notified.
 */
package com.ralnodor.tmc.options.recommend.service.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralnodor.tmc.R;

import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ServiceItemViewHolder> {
    private List<Integer> data;

    public ServiceListAdapter(List<Integer> data) {
        this.data = data;
    }

    @Override
    public ServiceListAdapter.ServiceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_item, parent, false);
        return new ServiceItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ServiceListAdapter.ServiceItemViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return data == null ? 0 : data.size();
    }

    class ServiceItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        private ServiceItemViewHolder(View itemView) {
            super(itemView);
            // The service_item layout's root must itself be an ImageView, or this cast throws.
            imageView = (ImageView) itemView;
        }

        private void bind() {
            imageView.setImageResource(data.get(getAdapterPosition()));
        }
    }
}
