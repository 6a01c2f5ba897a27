/*
 * Renders an approval timeline in a RecyclerView, one row per AduitListBean, reading the shared
 * list by position in onBindViewHolder and getItemCount. The list is set in the constructor or
 * swapped by updateData, which redraws every row. Each bind hides the connector above the first
 * row and below the last, and labels the approval step. It then styles the row from statusCode and
 * status. The time check runs last, so an end-marker row can replace the circle that status chose.
 * ItemViewHolder caches the row's child views once, when the row is inflated.
 */
package com.ralnodor.tmc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.AduitListBean;

import java.util.List;

public class AuditTrailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to load drawables and colors and as the Glide request context during binding.
     */
    private Context mContext;
    /**
     * Backing rows; must be non-null, since getItemCount and onBindViewHolder call into it
     * directly.
     */
    private List<AduitListBean> data;


    /**
     * Keeps the caller's list reference, not a copy.
     */
    public AuditTrailAdapter(Context mContext, List<AduitListBean> data) {
        this.mContext = mContext;
        this.data = data;
    }


    /**
     * notifyDataSetChanged rebinds every visible row, so the connectors and first/last rows are
     * recomputed for the new size.
     */
    public void updateData(List<AduitListBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the layout's params resolve.
        View layoutB = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_trail, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(layoutB);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // position must be in 0..size-1 of the current list.
        final AduitListBean bean = data.get(position);
        String statusCode = bean.getStatusCode();
        String signPath = bean.getSignPath();
        String reason = bean.getReason();
        String status = bean.getStatus();
        String time = bean.getTime();
        int step = bean.getStep();

        // The holder's own position, not the position argument, decides the first and last row
        // checks below.
        final int index = holder.getPosition();

        if (holder instanceof ItemViewHolder) {
            // With three rows, index 0 hides its top connector, index 2 hides its bottom
            // connector, and index 1 shows both.
            if (index == 0) {
                //第一条控制上面的线
                ((ItemViewHolder) holder).lineTop.setVisibility(View.INVISIBLE);
            } else {
                ((ItemViewHolder) holder).lineTop.setVisibility(View.VISIBLE);
            }
            if (index == data.size() - 1) {
                //控制最后一个item的最后的一条线
                ((ItemViewHolder) holder).viewLine.setVisibility(View.INVISIBLE);
            }
            //设置审批级数
            switch (step){
                // Step 0, and any value outside 1 to 5, matches no labelled case and leaves the
                // step text as it is.
                case 0:
                    break;
                case 1:
                    ((ItemViewHolder) holder).tvStep.setText("一级审批");
                    break;
                case 2:
                    ((ItemViewHolder) holder).tvStep.setText("二级审批");
                    break;
                case 3:
                    ((ItemViewHolder) holder).tvStep.setText("三级审批");
                    break;
                case 4:
                    ((ItemViewHolder) holder).tvStep.setText("四级审批");
                    break;
                case 5:
                    ((ItemViewHolder) holder).tvStep.setText("五级审批");
                    break;
            }

            // All four drawables and the text color are fetched before branching, because the
            // status and time checks below pick among them.
            Drawable redBG = mContext.getResources().getDrawable(R.drawable.text_red_frame);
            Drawable orangeCircle = mContext.getResources().getDrawable(R.drawable.circle_orange);
            Drawable grayCircle = mContext.getResources().getDrawable(R.drawable.circle_gray);
            Drawable greenBG = mContext.getResources().getDrawable(R.drawable.text_green_frame);
            int textColor = ColorUtils.getColor(R.color.text_black);//字体颜色
            // isEmpty is true for both null and "", so a row with no code shows neither signature
            // nor reason.
            if (StringUtils.isEmpty(statusCode)){
                ((ItemViewHolder) holder).ivSign.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvReason.setVisibility(View.GONE);
                ViewGroup.LayoutParams lineParams = ((ItemViewHolder)holder).viewLine.getLayoutParams();
                // LayoutParams height is in pixels, so this fixes the bottom connector at 200 px
                // regardless of screen density.
                lineParams.height = 200;
                ((ItemViewHolder)holder).viewLine.setLayoutParams(lineParams);
            }else
            //statusCode --> "0"表示通过
            if (statusCode.equals("0")) {
                ((ItemViewHolder) holder).ivSign.setVisibility(View.VISIBLE);
                //加载签名图片
                Glide.with(mContext).load(signPath).into(((ItemViewHolder) holder).ivSign);
                // Only code "0" loads the signature image and uses the green text and frame.
                int greenColor = mContext.getResources().getColor(R.color.green);
                ((ItemViewHolder) holder).tvStatus.setText(status);
                ((ItemViewHolder) holder).tvStatus.setTextColor(greenColor);
                ((ItemViewHolder) holder).tvStatus.setBackground(greenBG);
                ((ItemViewHolder) holder).tvReason.setVisibility(View.GONE);
            } else {//否    status -- > "未通过" “未审批" 不通过时status显示未通过，reason为不通过原因，没有签名图标
                // Any other non-empty code uses red styling and shows the reason text instead of a
                // signature.
                int redColor = mContext.getResources().getColor(R.color.red);
                ((ItemViewHolder) holder).tvStatus.setText(status);
                ((ItemViewHolder) holder).tvStatus.setTextColor(redColor);
                ((ItemViewHolder) holder).tvStatus.setBackground(redBG);
                ((ItemViewHolder) holder).ivSign.setVisibility(View.GONE);

                ((ItemViewHolder) holder).tvReason.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvReason.setText(reason);
            }
            ((ItemViewHolder) holder).tvName.setText(bean.getName());
            ((ItemViewHolder) holder).tvTime.setText(time);
            boolean isOver = bean.isOver();//判断是否结束
            // A null status skips both branches, so the circle and the text colors are left
            // unchanged.
            if (status == null){

            }else if (status.equals("未审批")){//待审批灰色圆环
                ((ItemViewHolder) holder).circle_top.setBackground(grayCircle);
            }else {
                ((ItemViewHolder) holder).tvName.setTextColor(textColor);
                ((ItemViewHolder) holder).tvStep.setTextColor(textColor);
                ((ItemViewHolder) holder).tvReason.setTextColor(textColor);
                ((ItemViewHolder) holder).circle_top.setBackground(orangeCircle);
            }
            // A null time simply matches neither branch here. A "结束" row
            // sets the circle last, overriding the status-based choice above.
            if ("结束".equals(time) && isOver){
                ((ItemViewHolder) holder).circle_top.setBackground(orangeCircle);
            }else if ("结束".equals(time)){
                ((ItemViewHolder) holder).circle_top.setBackground(grayCircle);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows nothing.
        return data.size();
    }

    /**
     * Holds references to the row's child views so each bind avoids repeated lookups.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvTime;
        private TextView tvStep;
        private View viewLine;
        private ImageView ivSign;
        private TextView tvReason;
        private View lineTop;
        private TextView tvStatus;
        private View circle_top;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The name text is bound to the tv_company id in item_audit_trail.
            tvName = itemView.findViewById(R.id.tv_company);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStep = itemView.findViewById(R.id.tv_step);
            tvReason = itemView.findViewById(R.id.tv_reason);
            ivSign = itemView.findViewById(R.id.iv_sign);
            viewLine = itemView.findViewById(R.id.view_line);
            lineTop = itemView.findViewById(R.id.line_top);
            tvStatus = itemView.findViewById(R.id.tv_status);
            circle_top = itemView.findViewById(R.id.circle_top);
        }
    }
}
