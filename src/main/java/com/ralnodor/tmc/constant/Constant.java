package com.ralnodor.tmc.constant;

/**
 * App-wide keys and codes: response code, SPUtils/Hawk keys, Intent extra keys and the Hawk keys
 * the city lists are cached under.
 */
public class Constant {

    /**
     * Success code of every Rx response bean, the same value as
     * bean.general.Constant.ResponseCode.SUCCESS.
     */
    public static final int STATE_SUCCESS = 1;

    // Hawk: LoginBean.DataBean.UserBean of the logged-in user
    public static final String USER_KEY = "user_key";
    // SPUtils: token sent with each request
    public static final String TOKEN = "token";
    // SPUtils: true once logged in
    public static final String LOGIN_KEY = "login_key";
    // SPUtils: true once the guide pages have been seen
    public static final String SECOND_ENTRY = "second_entry";
    // SPUtils: true = public (company) platform, false = private
    public static final String PUBLIC_OR_PRIVATE = "public_or_private";
    // SPUtils: company has the travel application (申请单) switched on
    public static final String APPLY_ORDER = "apply_order";
    // SPUtils: company has the expense claim (报销单) switched on
    public static final String EXPENSE_ORDER = "expense_order";
    // SPUtils: a pay password has been set
    public static final String IS_PAY_EXIST = "is_pay_exist";
    // SPUtils: the privacy agreement (隐私协议) dialog is to be shown again
    public static final String IS_SHOW_YSXY_DIALOG = "is_show_ysxy_dialog";
    // SPUtils: position of the self-spend row whose image is being picked
    public static final String LAYOUT_POSITION = "layout_position";

    /**
     * Prefix that turns a Base64 image into the data URI the upload API takes.
     */
    public static final String IMAGE_HEAD = "data:image/jpeg;base64,";

    // Intent extra: which city list SelectPlaneCityActivity shows (one of the CITY_* keys)
    public static final String DATA_TYPE = "data_type";
    // Hawk keys of the cached city lists (List<AddressBean>)
    public static final String CITY_PLANE = "city_plane";
    /**
     * Each list needs its own distinct value: two keys with the same string would make those lists
     * overwrite each other in Hawk.
     */
    public static final String CITY_TRAIN = "city_train";
    public static final String CITY_HOTEL = "city_hotel";
    /**
     * Kept apart from CITY_HOTEL, so this list is cached and chosen on its own.
     */
    public static final String CITY_TI_HOTEL = "city_ti_hotel";
}
