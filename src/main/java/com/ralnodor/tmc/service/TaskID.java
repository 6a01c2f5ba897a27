/*
 * Identifiers for the app's request tasks, such as splash, login, hotel search, over-standard
 * review, subsidy approval and payment, plus the DATA_EMPTY marker. Each constant is a single
 * instance compared by identity. Its ordinal follows declaration order, so inserting or moving a
 * constant shifts the ordinal of every constant after it.
 */
package com.ralnodor.tmc.service;

public enum TaskID {

    /**
     * 请求开屏图片
     */
    TASK_SPLASH_IMAGE,

    /**
     * 请求更新
     */
    TASK_UPDATE,

    /**
     * 上传文件
     */
    TASK_UPLOAD_FILE,

    /**
     * 请求登录
     */
    TASK_LOGIN,

    /**
     * 请求登录短信
     */
    TASK_LOGIN_SMS,

    /**
     * 请求注销
     */
    TASK_LOGOUT,
    /***
     * 数据为空标识
     */
    DATA_EMPTY,

    /**
     * 首页广告
     */
    TASK_HOMEPAGE_BANNER,


    /**
     * 通知公告
     */
    TASK_HOMEPAGE_NOTICE,


    /**
     * 通知公告更多
     */
    TASK_HOMEPAGE_NOTICE_MORE,

    /**
     * 获取发票抬头列表
     */
    TASK_INVOICE_INFO,

    /**
     * 获取保险列表
     */
    TASK_MY_POLICY,
    /**
     * 首页提醒的
     */
    TASK_ORDER_REMIND,

    /**
     * 首页签约图片
     */
    TASK_SIGN_IMAGE,

    /**
     * 常旅客列表
     */
    TASK_PASSENGER_LIST,

    /***
     * 申请单列表
     */

    TASK_REQUEST_FORM_LIST,

    /**
     * 酒店-查询
     */
    TASK_HOTEL_QUERY,

    /**
     * 酒店-省-获取城市列表
     **/
    TASK_HOTEL_DISTRICT,

    /**
     * 酒店-城市-获取行政区域列表
     */
    TASK_HOTEL_TI_DISTRICT,

    /**
     * 酒店-酒店列表
     */
    TASK_HOTEL_LIST,

    /**
     * Pairs with TASK_HOTEL_LIST in the LIST and LIST_MORE pattern used by several groups here, so
     * a first load and a further load have separate IDs.
     */
    TASK_HOTEL_LIST_MORE,

    /**
     * 酒店-查询条件-酒店差标
     */
    TASK_HOTEL_POLICY,

    /**
     * 酒店-酒店详情
     */
    TASK_HOTEL_DETAIL,

    /**
     * 酒店-确认订单-提交订单
     */
    TASK_HOTEL_ORDER_SUBMIT,

    /**
     * A separate ID beside TASK_HOTEL_ORDER_SUBMIT, in the same TI group as the district, detail
     * and list constants.
     */
    TASK_HOTEL_TI_ORDER_SUBMIT,

    /**
     * 酒店-酒店详情-房型切换
     */
    TASK_HOTEL_TI_DETAIL,

    /**
     * 机票/火车/汽车列表/酒店列表
     */
    TASK_HOTEL_TI_LIST,

    /**
     * 机票/火车/汽车列表/酒店列表更多
     */
    TASK_HOTEL_TI_LIST_MORE,


    /**
     * 获取成本中心审批人
     */
    TASK_COST_CENTER_APPROVER,

    /**
     * 超标列表
     */
    TASK_EXCEEDING_STANDARD_LIST,

    /**
     * 超标列表更多
     */
    TASK_EXCEEDING_STANDARD_LIST_MORE,

    /**
     * 超标详情
     */
    TASK_EXCEEDING_STANDARD_DETAIL,

    /**
     * 超标确认同意
     */
    TASK_EXCEEDING_STANDARD_AGREE,

    /**
     * 超标确认驳回
     */
    TASK_EXCEEDING_STANDARD_REJECT,

    /**
     * 超标驳回原因列表
     */
    TASK_EXCEEDING_STANDARD_REJECT_REASON_LIST,

    /**
     * 补贴我的
     */
    TASK_SUBSIDY_FOR_ME_LIST,

    /**
     * 补贴我的ListMore
     */
    TASK_SUBSIDY_FOR_ME_LIST_MORE,

    /**
     * 补贴待办的
     */
    TASK_SUBSIDY_FOR_TODO_LIST,

    /**
     * 补贴待办的ListMore
     */
    TASK_SUBSIDY_FOR_TODO_LIST_MORE,

    /**
     * 补贴申请单列表
     */
    TASK_SUBSIDY_REQUEST_FORM_LIST,

    /**
     * 通过申请单获取订单列表
     */
    TASK_SUBSIDY_ORDER_LIST_BY_REQUEST_FORM,

    /**
     * 获取订单详情
     */
    TASK_SUBSIDY_DETAIL,


    /**
     * 补贴 申请同意
     */
    TASK_SUBSIDY_AGREE,

    /**
     * 补贴 申请同意驳回
     */
    TASK_SUBSIDY_REJECT,

    /**
     * 补贴 提交
     */
    TASK_SUBSIDY_SUBMIT,

    /**
     * 补贴 随机请求完成/取消
     */
    TASK_SUBSIDY_CANCEL,
    /**
     * 补贴 作废
     */
    TASK_SUBSIDY_INVALID,


    /**
     * 支付信息-自己付款-获取自费的支付方式
     */
    TASK_PAYMENT_SELF_MODE,

    /**
     * 支付信息-自己付款-流程-支付方式-确认
     */
    TASK_PAYMENT_SELF_AIRPLANE,

    /**
     * 支付信息-自己付款-流程-支付方式-确认
     */
    TASK_PAYMENT_SELF_HOTEL,

    /**
     * 支付信息-自己付款-流程-支付方式-确认
     */
    TASK_PAYMENT_SELF_TRAIN,

    /**
     * 支付信息-支付宝客户端支付
     */
    TASK_PAYMENT_ALIPAY,

    /**
     * 支付信息-支付宝客户端支付
     */
    TASK_PAYMENT_ALIPAY_CAR,

    /**
     * 支付信息-支付宝H5支付
     */
    TASK_PAYMENT_ALIPAY_AIRPLANE,

    /**
     * Alipay variants per product, following TASK_PAYMENT_ALIPAY_AIRPLANE, each distinct so
     * callers can tell the products apart.
     */
    TASK_PAYMENT_ALIPAY_HOTEL,

    TASK_PAYMENT_ALIPAY_TRAIN,

    /**
     * 支付信息-微信客户端支付
     */
    TASK_PAYMENT_WX,

    /**
     * 支付信息-微信H5支付
     */
    TASK_PAYMENT_WECHAT_AIRPLANE,

    /**
     * WeChat variants per product, following TASK_PAYMENT_WECHAT_AIRPLANE.
     */
    TASK_PAYMENT_WECHAT_HOTEL,

    TASK_PAYMENT_WECHAT_TRAIN,

    TASK_PAYMENT_WECHAT_CAR,

    /**
     * Car variant of the TASK_PAYMENT_SELF_ group, declared apart from its siblings above.
     */
    TASK_PAYMENT_SELF_CAR,

    /**
     * Passenger-picking list tasks, company list first, then common list and the
     * current-level-upwards user list.
     */
    TASK_CHOOSE_PASSENGER_COMPANY_LIST,

    TASK_CHOOSE_PASSENGER_COMMON_LIST,

    TASK_CHOOSE_CURRENT_LEVEL_UPWARDS_USER_LIST,


    /**
     * The lone semicolon ends the constant list after the trailing comma, which Java allows, so
     * fields or methods could follow.
     */
    ;
}
