/*
 * Base RecyclerView adapter for a review timeline, where every row is a ReviewItemWidget with a
 * subclass-chosen content layout inside its frame. onCreateViewHolder builds that shell and its
 * content, and onBindViewHolder lets the holder set the row's timeline position and then calls the
 * subclass's convert with that row's data item. The list is shared with subclasses and read at
 * bind time.
 */
package com.ralnodor.tmc.widget.general.process;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;

import java.util.List;

public abstract class BaseReviewListAdapter
    extends RecyclerView.Adapter<BaseReviewListAdapter.ReviewItemViewHolder> {
  protected List<ReviewDataParent> data;

  public BaseReviewListAdapter(List<ReviewDataParent> data) {
    this.data = data;
  }

  @Override
  public ReviewItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The root of the review_item layout must be a ReviewItemWidget, or this cast fails.
    final ReviewItemWidget itemWidget = (ReviewItemWidget) LayoutInflater.from(parent.getContext())
      .inflate(R.layout.review_item, parent, false);
    // Returning 0 leaves the frame empty; otherwise the content is inflated and attached into the
    // frame once per created holder, not on every bind.
    if (getContentViewLayoutId() != 0) {
      LayoutInflater.from(parent.getContext()).inflate(getContentViewLayoutId(), itemWidget.getFrameLayout());
    }
    return new ReviewItemViewHolder(itemWidget);
  }

  @Override
  public void onBindViewHolder(@NonNull ReviewItemViewHolder holder, int position) {
    holder.bind();
  }

  @Override
  public int getItemCount() {
    return data == null ? 0 : data.size();
  }

  /**
   * 设置FrameLayout的显示布局ID
   *
   * @return layout id
   */
  protected abstract int getContentViewLayoutId();

  /**
   * 实现数据绑定的方法
   *
   * @param holder {@link RecyclerView.ViewHolder#itemView}的viewHolder
   * @param dataParent 数据集对象
   * @param widget {@link ReviewItemWidget}
   */
  protected abstract void convert(ReviewItemViewHolder holder,
                                  ReviewDataParent dataParent,
                                  ReviewItemWidget widget);

  public class ReviewItemViewHolder extends RecyclerView.ViewHolder {
    private ReviewItemWidget reviewItemWidget;

    private ReviewItemViewHolder(View itemView) {
      super(itemView);
      reviewItemWidget = (ReviewItemWidget) itemView;
    }

    private void bind() {
      // With a single item, position 0 matches first, so it is marked FIRST rather than LAST; with
      // three items the rows get FIRST, MIDDLE and LAST.
      if (getAdapterPosition() == 0) {
        reviewItemWidget.setPosition(ReviewItemWidget.ReviewItemPosition.FIRST);
      } else if (getAdapterPosition() == data.size() - 1) {
        reviewItemWidget.setPosition(ReviewItemWidget.ReviewItemPosition.LAST);
      } else {
        reviewItemWidget.setPosition(ReviewItemWidget.ReviewItemPosition.MIDDLE);
      }
      convert(this,data.get(getAdapterPosition()),reviewItemWidget);
    }
  }
}
