/*
 * Shared constants for passing screen context between screens: FROM and POSITION are extra key
 * names, and the int codes name screens or steps, grouped by leading digits such as 100x payment,
 * 120xx hotel and 150xx subsidy.
 */
package com.ralnodor.tmc.service;

public interface NextActivityPosition {

    /**
     * Interface fields are implicitly public static final, and these compile-time constants are
     * copied into callers, so a changed value needs those callers rebuilt.
     */
    String FROM = "FROM";

    /**
     * 当FROM字段为此值时，POSITION字段为下面添加的值
     */
    String POSITION = "POSITION";

    /**
     * 付款-付款详情
     */
    int PAYMENT_ORDER_CONFIRM = 1001;

    /**
     * 付款-付款
     */
    int PAYMENT = 1002;

    /**
     * 付款-付款完成
     */
    int PAYMENT_COMPLETED = 1003;

    int PERSONAL = 1100;
    int PASSWORD = 1101;
    int POLICY = 1101;

    int HOTEL_QUERY = 12001;

    int HOTEL_LIST = 12002;

    int HOTEL_DETAIL = 12003;

    int HOTEL_ORDER_SUBMIT = 12004;

    /**
     * 补贴-自助开票-发票信息
     */
    int INVOICE_INFO = 13001;

    /**
     * 超标录入
     */
    int EXCEEDING_STANDARD = 14001;

    /**
     * 超标录入确认详情
     */
    int EXCEEDING_STANDARD_DETAIL = 14002;

    int EXCEEDING_STANDARD_REJECT = 14003;

    int SUBSIDY = 15001;

    int SUBSIDY_DETAIL = 15002;

    int SUBSIDY_ADD = 15003;

    int SUBSIDY_ORDER_DETAIL = 15004;

    int SUBSIDY_AUDIT = 15005;

    int NOTICE = 16001;

    int PARTY_BUILDING = 17001;

    int SERVICE = 17002;

    int MEETING = 17005;
    /**
     * Uses six digits, unlike the five-digit 170xx run around it.
     */
    int PARTY_BUILDING_DETAIL = 170011;

    int PHYSICAL = 17007;

    int VISA = 17006;

    int DOCUMENT = 17008;

    int TEC = 17009;

}
