/*
 * Fills each row of a review process list with subsidy content: BaseReviewListAdapter supplies the
 * ReviewItemWidget and calls convert with one ReviewDataParent per row, and this subclass adds the
 * subsidy_review_item layout and fills it by the row's runtime type. A Passenger row is a finished
 * step with its create time and name. An Approver row gets its finished state, status text, and
 * either a signature image or a reject reason depending on status. A ReviewEndPoint row gets a
 * finished flag and a fixed end title.
 */
package com.ralnodor.tmc.options.subsidy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnodor.tmc.GlideApp;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.bean.subsidy.detail.Approver;
import com.ralnodor.tmc.bean.subsidy.detail.ReviewEndPoint;
import com.ralnodor.tmc.widget.general.process.BaseReviewListAdapter;
import com.ralnodor.tmc.widget.general.process.ReviewDataParent;
import com.ralnodor.tmc.widget.general.process.ReviewItemWidget;

import java.util.List;

public class SubsidyReviewListAdapter extends BaseReviewListAdapter {

    public SubsidyReviewListAdapter(List<ReviewDataParent> list) {
        super(list);
    }

    @Override
    protected int getContentViewLayoutId() {
        // Inflated into each ReviewItemWidget; it must contain the name, reason and sign views
        // that convert looks up.
        return R.layout.subsidy_review_item;
    }

    @Override
    protected void convert(ReviewItemViewHolder reviewItemViewHolder, ReviewDataParent data, ReviewItemWidget itemWidget) {
        TextView nameView = (TextView) itemWidget.findViewById(R.id.subsidy_review_item_name_TextView);
        TextView reasonView = (TextView) itemWidget.findViewById(R.id.subsidy_review_item_reason_TextView);
        ImageView signView = (ImageView) itemWidget.findViewById(R.id.subsidy_review_item_sign_ImageView);
        // A recycled row may still show another row's signature or reason.
        signView.setVisibility(View.GONE);
        reasonView.setVisibility(View.GONE);
        if (data instanceof Passenger) {
            Passenger passenger = (Passenger) data;
            // A passenger row is always drawn finished, with its creation time as the title.
            itemWidget.setFinished(true);
            itemWidget.setTitleText(passenger.getCreateTime());
            nameView.setText(itemWidget.getContext().getString(R.string.review_item_name, passenger.getName()));
        } else if (data instanceof Approver) {
            Approver approver = (Approver) data;
            // Status "0" or "3" counts as unfinished; any other value, including null, counts as
            // finished, so e.g. "4" shows the update time and the status.
            boolean isFinished = !TextUtils.equals(approver.getStatus(), "0") &&
                    !TextUtils.equals(approver.getStatus(), "3");
            itemWidget.setFinished(isFinished);
            // Unfinished approvers leave the title text as it was.
            if (isFinished) {
                itemWidget.setTitleText(approver.getUpdateTime());
            }
            itemWidget.setStatusVisibility(isFinished ? View.VISIBLE : View.GONE);
            // Statuses "2", "4" and "5" set the second flag of setStatus; e.g. "4" is finished and
            // flagged, while "1" is finished and not flagged.
            boolean isBackStatus = TextUtils.equals(approver.getStatus(), "2") ||
                    TextUtils.equals(approver.getStatus(), "4") || TextUtils.equals(approver.getStatus(),
                    "5");
            itemWidget.setStatus(approver.getStatusText(), isBackStatus);
            nameView.setText(approver.getUserName());

            // Only status "1" shows a signature image and only "2" shows a reason; for other
            // statuses both views are hidden.
            if (TextUtils.equals(approver.getStatus(), "1")) {
                // Glide shows default_pic_small until the sign URL loads, and a new request into
                // the same recycled ImageView replaces any earlier one.
                GlideApp.with(itemWidget.getContext())
                        .load(approver.getPassSignUrl())
                        .placeholder(R.mipmap.default_pic_small)
                        .into(signView);
                signView.setVisibility(View.VISIBLE);
                reasonView.setVisibility(View.GONE);
            } else if (TextUtils.equals(approver.getStatus(), "2")) {
                signView.setVisibility(View.GONE);
                reasonView.setVisibility(View.VISIBLE);
                reasonView.setText(approver.getRejectCause());
            } else {
                signView.setVisibility(View.GONE);
                reasonView.setVisibility(View.GONE);
            }
        } else if (data instanceof ReviewEndPoint) {
            ReviewEndPoint endPoint = (ReviewEndPoint) data;
            // The end point uses the same rule as approvers: only status "0" or "3" leaves it
            // unfinished.
            itemWidget.setFinished(!(TextUtils.equals(endPoint.getStatus(), "0") ||
                    TextUtils.equals(endPoint.getStatus(), "3")));
            itemWidget.setTitleText(itemWidget.getContext().getString(R.string.review_item_end));
        }
    }
}
