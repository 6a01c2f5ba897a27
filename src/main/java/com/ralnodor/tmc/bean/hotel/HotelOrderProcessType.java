package com.ralnodor.tmc.bean.hotel;

public enum HotelOrderProcessType {
    // 公出 已 未选人员
    BUSINESS_OPEN_UNSELECTED,
    // 公出 选择了多人
    BUSINESS_OPEN_SELECTED_MANY,
    // 公出 选择了一人
    BUSINESS_OPEN_SELECTED_SINGLE,
    // 因私 已 关闭
    BUSINESS_CLOSE,
    // 因私 关闭 他人的 多个行程
    BUSINESS_CLOSE_OTHERS_MANY,
    // 因私 关闭 他人的 单个行程
    BUSINESS_CLOSE_OTHERS_SINGLE,
    // 关闭 自己的 关联因私行程
    BUSINESS_CLOSE_ONESELF,
    // 私人订单
    PRIVATE
    ;
}
