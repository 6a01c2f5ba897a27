/*
 * Shows a sectioned list of travellers in a RecyclerView, where header rows carry a section label
 * and normal rows carry a checkbox for one traveller. The constructor marks items in the display
 * list as selected when their user id appears in the already chosen list. That chosen list is then
 * kept in step as checkboxes are clicked. Each click checks the booking right and a limit of five
 * chosen travellers before the list is updated and handed to the listener. getPositionForSection
 * lets an index bar jump to a header row. The listener must be set before any checkbox is clicked,
 * because the click handler calls it directly.
 */
package com.ralnodor.tmc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.CommonUserSelectBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.utils.LocalUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows currently shown, header and traveller entries mixed in display order; updateData
     * replaces it.
     */
    private List<CommonUserSelectBean> mData;
    public static final int ITEM_HEADER = 1;
    public static final int ITEM_NORMAl = 2;
    private OnItemClickListener onItemClickListener;
    /**
     * Travellers chosen so far. After construction it is never null, and the same instance goes to
     * the listener on every click.
     */
    private List<CommonUserSelectBean> dataList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Selection is matched by user id, so every item in data whose id equals a chosen entry's id
     * is marked. Each chosen entry scans all of data. data must be non-null whenever dataBeanList
     * is non-null.
     */
    public CommonUserAdapter(List<CommonUserSelectBean> data, List<CommonUserSelectBean> dataBeanList) {
        this.mData = data;
        this.dataList = dataBeanList != null ? dataBeanList : new ArrayList<CommonUserSelectBean>();
        if (dataBeanList != null) {
            for (CommonUserSelectBean userSelectBean : dataBeanList) {
                int userId = userSelectBean.getUserId();
                for (CommonUserSelectBean newCommonUserSelectBean : data) {
                    if (newCommonUserSelectBean.getUserId() == userId) {
                        newCommonUserSelectBean.setSelect(true);
                    }
                }
            }

        }
    }


    /**
     * The new rows are not re-marked against dataList, so each incoming item keeps whatever select
     * flag it already has.
     */
    public void updateData(List<CommonUserSelectBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType comes from getItemViewType, so header items get the header layout and all other
        // items get the traveller layout.
        if (ITEM_HEADER == viewType) {
            view = inflater.inflate(R.layout.item_contact_header, parent, false);
            holder = new HeaderViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_select_common_traveler, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // The fields are read before the holder type is known; a header holder uses only header.
        final CommonUserSelectBean commonUserSelectBean = mData.get(position);
        final String header = commonUserSelectBean.getHeader();
        final String userName = commonUserSelectBean.getUserName();
        final String department = commonUserSelectBean.getDepartment();
        final boolean select = commonUserSelectBean.isSelect();
        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).mTv.setText(header);
        } else if (viewHolder instanceof ItemViewHolder) {
            // With userName X and department Y the label reads X(Y). An empty or null department
            // shows only the name.
            if (!StringUtils.isEmpty(department)) {
                ((ItemViewHolder) viewHolder).checkBox.setText(userName + "(" + department + ")");
            } else {
                ((ItemViewHolder) viewHolder).checkBox.setText(userName);
            }
            ((ItemViewHolder) viewHolder).checkBox.setChecked(select);
            ((ItemViewHolder) viewHolder).checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox has already toggled when onClick runs, so checked holds the
                    // state the user asked for.
                    boolean checked = ((ItemViewHolder) viewHolder).checkBox.isChecked();
                    LoginBean.DataBean.UserBean userInfo = LocalUtils.getUserInfo();
                    int booking_auth = userInfo.getBooking_auth();
                    // The flag is cleared before any check, so a click rejected below leaves this
                    // item unselected.
                    commonUserSelectBean.setSelect(false);
                    int user_id = userInfo.getUser_id();
                    // Read from shared preferences on every click, so a change to the stored flag
                    // takes effect without rebuilding the adapter. The booking-right rule below
                    // applies only when this flag is true.
                    boolean isBusinessFlag = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
                    //没有为他人预定权限------不能为他人预定
                    if (isBusinessFlag && booking_auth == 0 && user_id != commonUserSelectBean.getUserId()) {
                        ((ItemViewHolder) viewHolder).checkBox.setChecked(false);
                        // Returns before the listener is called, so the listener never sees a
                        // click rejected for lack of booking right.
                        ToastUtils.showLong("您没有为他人预定权限");
                        return;
                    }
                    //最多可以选择五个出行人
                    if (dataList.size() < 5) {
                        commonUserSelectBean.setSelect(checked);
                        if (checked) {
                            dataList.add(commonUserSelectBean);
                        } else {
                            dataList.remove(commonUserSelectBean);
                        }
                    } else if (dataList.size() == 5 && !checked) {
                        dataList.remove(commonUserSelectBean);
                    } else {
                        ((ItemViewHolder) viewHolder).checkBox.setChecked(false);
                        // Reached when five are chosen and another is checked: the box is
                        // unchecked again and dataList is left unchanged.
                        ToastUtils.showLong("最多选择五个出行人");
                    }
                    // Runs for every click that passes the booking-right check, including one
                    // refused by the limit. It passes the live list, not a copy.
                    onItemClickListener.onItemClickListner(dataList);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Header rows count as items alongside traveller rows.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's header flag alone picks the layout for that position.
        if (mData.get(position).isHeader()) {
            return ITEM_HEADER;
        }
        return ITEM_NORMAl;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView mTv;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mTv = (TextView) itemView.findViewById(R.id.tv_header);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView tvDepart;

        public ItemViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.ck_select);
            tvDepart = (TextView) itemView.findViewById(R.id.tv_part);
        }
    }

    /**
     * Linear scan that returns the first header whose text equals section, or -1 when none
     * matches, so callers must check the result before scrolling. Header items need non-null
     * header text.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < mData.size(); i++) {
            CommonUserSelectBean commonUserSelectBean = mData.get(i);
            if (commonUserSelectBean.isHeader() && commonUserSelectBean.getHeader().equals(section)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Receives the shared chosen list after each click that passes the booking-right check.
     */
    public interface OnItemClickListener {
        void onItemClickListner(List<CommonUserSelectBean> dataBeanList);
    }
}
