/*
 * Renders the review timeline of an over-standard detail screen, turning each row into a
 * ReviewItemWidget. Passenger rows become review steps and a ReviewEndPoint row becomes the final
 * step. The first row is always shown as finished with its creation time. The finished state and
 * title of later passenger rows come from setOrderStatus, so it should be called before the rows
 * bind.
 */
package com.ralnodor.tmc.options.excess.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.bean.subsidy.detail.ReviewEndPoint;
import com.ralnodor.tmc.widget.general.process.BaseReviewListAdapter;
import com.ralnodor.tmc.widget.general.process.ReviewDataParent;
import com.ralnodor.tmc.widget.general.process.ReviewItemWidget;

import java.util.List;

public class ExceedingStandardDetailReviewListAdapter extends BaseReviewListAdapter {
    private boolean isFinished;
    private String statusText;

    public ExceedingStandardDetailReviewListAdapter(List<ReviewDataParent> datas) {
        super(datas);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.exceeding_standard_review_item;
    }

    @Override
    protected void convert(ReviewItemViewHolder helper, ReviewDataParent item, ReviewItemWidget widget) {
        TextView nameTextView = widget.findViewById(R.id.exceeding_standard_review_item_name_TextView);
        if(item instanceof Passenger){
            Passenger reviewData = (Passenger)item;
            // Row 0 is always finished, and every other passenger row follows isFinished.
            widget.setFinished((helper.getAdapterPosition() == 0) || isFinished);
            if(helper.getAdapterPosition() == 0){
                widget.setTitleText(reviewData.getCreateTime());
            }else{
                // A later row that is not finished gets no title here.
                if(isFinished){
                    widget.setTitleText(statusText);
                }
            }
            nameTextView.setText((helper.getAdapterPosition() == 0)?widget.getContext().getString(R.string.review_item_name,reviewData.getName()):
                    reviewData.getName());
        }else if(item instanceof ReviewEndPoint){
            // The end point counts as finished for any status except "2".
            widget.setFinished(!TextUtils.equals(((ReviewEndPoint)item).getStatus(),"2"));
            widget.setTitleText(widget.getContext().getString(R.string.review_item_end));
        }
    }

    public void setOrderStatus(int menuId,String status){
        this.statusText = status;
        // Only menuId 2 leaves later rows unfinished; for example, setOrderStatus(1, s) marks them
        // all finished and titles them s.
        this.isFinished = (menuId != 2);
    }
}
