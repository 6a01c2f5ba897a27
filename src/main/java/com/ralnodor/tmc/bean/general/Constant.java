/*
 * Gathers app-wide constants in nested interfaces, whose fields are implicitly public static
 * final: string names such as "OrderId" or "TripType", int codes for trip types, server responses
 * and request codes, and one enum of hotel order parameters. Values are unique only within a
 * group; 1001 appears as TOKEN_INVALID, REQUEST_CODE_PASSENGER_BUSINESS and REQUEST_CODE_REVIEW.
 */
package com.ralnodor.tmc.bean.general;

public interface Constant {

    interface Token {
        String TOKEN = "Token";
    }

    interface Passenger {
        String PASSENGER_LIST = "PassengerList";
        String ALL_PASSENGER_LIST = "AllPassengerList";
        String COMMON_PASSENGER_LIST = "CommonPassengerList";
        String COMPANY_PASSENGER_LIST = "CompanyPassengerList";
        String CURRENT_LEVEL_UPWARDS_USER_LIST = "CurrentLevelUpwardsUserList";
        String PASSENGER_SUB_POSITION = "PassengerSubPosition";
    }

    interface Action {
        String ACTION_OPEN = "ActionOpen";
        String ACTION_ORDER_COUNT = "ActionOrderCount";
        String ACTION_ORDER_SUBMIT = "ActionOrderSubmit";
    }

    /**
     * The codes 1, 3, 5, 7 and 8 are not consecutive, so a trip type has to be compared against
     * these constants rather than used as an array index or a range.
     */
    interface TripType {
        String TYPE = "TripType";
        int AIRPLANE = 1;
        int HOTEL = 3;
        int TRAIN = 5;
        int CAR = 7;
        int PHYSICAL = 8;
    }

    interface Location {
        String AMAP_LOCATION = "AmapLocation";
        String ACTION_LOCATION = "ActionLocation";

        String CITY = "City";
        String CITY_DEFAULT = "太原";
    }

    interface Order {
        String ID = "OrderId";
        String ORDER_COUNT = "OrderCount";
        String PRICE = "OrderPrice";
        String DEADLINE = "OrderDeadline";
        String IS_BUSINESS = "IsBusiness";
    }

    /**
     * SUCCESS is 1 and NO_DATA is 0, so a zero code does not mean success here.
     */
    interface ResponseCode {
        int SUCCESS = 1;
        int NO_DATA = 0;
        int SERVER_EXCEPTION = 500;
        int TOKEN_INVALID = 1001;
    }

    interface Form {
        String POSITION = "FormPosition";
    }

    interface Hotel {
        String HOTEL_QUERY_PARAM = "HotelQueryParam";
        String HOTEL_DISTRICT = "HotelDistrictRes";
        String HOTEL_POLICY_TOTAL_IS_OPEN = "HotelPolicyTotalIsOpen";

        int REQUEST_CODE_PASSENGER_BUSINESS = 1001;
        int REQUEST_CODE_PASSENGER_PRIVATE = 1002;
        int REQUEST_CODE_HOTEL_COST_CENTER = 10001;
        int REQUEST_CODE_HOTEL_COST_CENTER_FOR_APPROVAL = 10004;
        int REQUEST_CODE_HOTEL_CONTACT = 10002;
        int REQUEST_CODE_HOTEL_REMARK = 10003;
    }

    /**
     * Ordinals follow declaration order, COMPLETE being 0 and REMARK 6, so reordering the
     * constants changes any ordinal() or values() index.
     */
    enum HotelOrderParam {
        COMPLETE, REASON, EARLY_TIME, CONTACT, COST, PURPOSE, REMARK
    }

    interface ExceedingStandardOrder {
        String EXCEEDING_STANDARD_ORDER_ID = "ExceedingStandardOrderId";
    }

    interface SubsidyForm {
        String SUBSIDY_FORM_ID = "SubsidyFormId";
        String SUBSIDY_ORDER_TYPE = "SubsidyOrderType";
        String SUBSIDY_ORDER = "SubsidyOrder";
        int REQUEST_CODE_REVIEW = 1001;
        int REQUEST_CODE_ORDER = 1002;
    }
}
