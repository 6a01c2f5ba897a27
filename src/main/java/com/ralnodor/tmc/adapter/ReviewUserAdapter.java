/*
 * Drives a flat RecyclerView list in which letter header rows and person rows share one data list,
 * told apart by isHeader. The constructor pre-ticks people who were already chosen. Binding copies
 * each bean's select flag onto a checkbox, and a tap writes the new state back into the bean
 * before the listener is told. getPositionForSection lets an index bar jump to a letter's header
 * row.
 */
package com.ralnodor.tmc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.CommonUserSelectBean;

import java.util.List;

/**
 * 选择审核人员：按首字母分组的公司人员列表，人员行带勾选框，已选人员（selectedList）进入时显示勾选
 */
public class ReviewUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these view-type codes and onCreateViewHolder checks them; the two
     * values only need to differ.
     */
    private static final int ITEM_HEADER = 1;
    private static final int ITEM_NORMAL = 2;
    /**
     * This is the caller's own list, assigned without copying, so select flags set here and on tap
     * are visible through it.
     */
    private List<CommonUserSelectBean> mData;
    private OnItemClickListener onItemClickListener;

    /**
     * Marks every non-header bean whose user id matches an entry in selectedList. It only ever
     * sets flags to true, so flags that are already true stay true. Every pair is compared, which
     * costs data size times selectedList size checks.
     */
    public ReviewUserAdapter(List<CommonUserSelectBean> data, List<CommonUserSelectBean> selectedList) {
        this.mData = data;
        for (CommonUserSelectBean selected : selectedList) {
            for (CommonUserSelectBean bean : data) {
                if (!bean.isHeader() && bean.getUserId() == selected.getUserId()) {
                    bean.setSelect(true);
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_contact_header, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.item_select_common_traveler, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommonUserSelectBean bean = mData.get(position);
        // Header rows return early here, so they never get a click listener.
        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).tvHeader.setText(bean.getHeader());
            return;
        }
        CheckBox checkBox = ((ItemViewHolder) viewHolder).checkBox;
        String department = bean.getDepartment();
        checkBox.setText(StringUtils.isEmpty(department) ? bean.getUserName() : bean.getUserName() + "(" + department + ")");
        checkBox.setChecked(bean.isSelect());
        // A new listener replaces the previous one on every bind, so a recycled checkbox updates
        // the bean it now shows.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 勾选框已自行切换，isChecked 即新状态
                bean.setSelect(checkBox.isChecked());
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView calls this before onCreateViewHolder, so the holder type chosen there
        // matches the bean at that position.
        return mData.get(position).isHeader() ? ITEM_HEADER : ITEM_NORMAL;
    }

    /**
     * 返回字母 section 对应标题行的位置，没有时返回 -1
     */
    public int getPositionForSection(String section) {
        // This is a linear scan from the top, and the first matching header wins; for example, "B"
        // returns the index of the B header row.
        for (int i = 0; i < mData.size(); i++) {
            CommonUserSelectBean bean = mData.get(i);
            if (bean.isHeader() && section.equals(bean.getHeader())) {
                return i;
            }
        }
        return -1;
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvHeader;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tv_header);
        }
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        ItemViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.ck_select);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CommonUserSelectBean bean);
    }
}
