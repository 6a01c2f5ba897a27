package com.ralnodor.tmc.widget.general.process;

/**
 * 行程中所有和审核界面有关数据类的父类
 */
public interface ReviewDataParent {
  /**
   * 乘坐人
   */
  int TYPE_PASSENGER = 0;
  /**
   * 审核
   */
  int TYPE_REVIEW = 1;
  /**
   * 行程最后一项,只有一个(添加审核人或乘坐人)
   */
  int TYPE_END = 2;

  /**
   * 数据类类型
   *
   * @return {@link #TYPE_PASSENGER,#TYPE_REVIEW,#TYPE_END}
   */
  int getReviewDataType();
}
