/*
 * Declares the app's backend HTTP calls as a Retrofit service interface, from which Retrofit
 * builds an implementation where each method sends one request. Most methods return an RxJava
 * Observable of a bean, so the response body is decoded by the converter registered on the
 * Retrofit instance. Others return Call<String>, which hands the raw body text to the caller,
 * often after the caller has built the whole RequestBody itself. Several endpoints are declared
 * twice, once in each style, and some paths back several methods that differ only in the bean they
 * decode into. The interface holds no state of its own, and each request is built only from the
 * arguments of its call.
 */
package com.ralnodor.tmc.network.interf;

import com.ralnodor.tmc.bean.ConsumeReportBean;
import com.ralnodor.tmc.bean.ALiPayBean;
import com.ralnodor.tmc.bean.AccessTokenBean;
import com.ralnodor.tmc.bean.AgreementBean;
import com.ralnodor.tmc.bean.ApplyLoanBean;
import com.ralnodor.tmc.bean.ApplyOrderInfoBean;
import com.ralnodor.tmc.bean.ApplyOrderListBean;
import com.ralnodor.tmc.bean.ApplyResultBean;
import com.ralnodor.tmc.bean.ApprovalBean;
import com.ralnodor.tmc.bean.ApproveBean;
import com.ralnodor.tmc.bean.BackBean;
import com.ralnodor.tmc.bean.BannerBean;
import com.ralnodor.tmc.bean.CarDepartmentBean;
import com.ralnodor.tmc.bean.CarTypeBean;
import com.ralnodor.tmc.bean.CategoryBean;
import com.ralnodor.tmc.bean.ChangePriceBean;
import com.ralnodor.tmc.bean.CheckChangeStateBean;
import com.ralnodor.tmc.bean.CheckPolicyBean;
import com.ralnodor.tmc.bean.CityTiHotelBean;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.CommonTravelBean;
import com.ralnodor.tmc.bean.CompanyAduitBean;
import com.ralnodor.tmc.bean.CompanyListBean;
import com.ralnodor.tmc.bean.CompanyUserBean;
import com.ralnodor.tmc.bean.ContactsListBean;
import com.ralnodor.tmc.bean.CostCoreListBean;
import com.ralnodor.tmc.bean.DealWithBean;
import com.ralnodor.tmc.bean.DefaultCompanyBean;
import com.ralnodor.tmc.bean.DocDetailBean;
import com.ralnodor.tmc.bean.DocListBean;
import com.ralnodor.tmc.bean.ExpenseDetailBean;
import com.ralnodor.tmc.bean.ExpenseTicketBean;
import com.ralnodor.tmc.bean.ExpsenListBean;
import com.ralnodor.tmc.bean.FeedBackBean;
import com.ralnodor.tmc.bean.GridStateBean;
import com.ralnodor.tmc.bean.HotelCityListBean;
import com.ralnodor.tmc.bean.IfBindAliBean;
import com.ralnodor.tmc.bean.ImgOssBean;
import com.ralnodor.tmc.bean.InSuranceInfoBean;
import com.ralnodor.tmc.bean.InvoiceBean;
import com.ralnodor.tmc.bean.JDGoodsListBean;
import com.ralnodor.tmc.bean.JdRecommendBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.ManagerListBean;
import com.ralnodor.tmc.bean.MessageListBean;
import com.ralnodor.tmc.bean.MtHotelSearch;
import com.ralnodor.tmc.bean.MyApplyOrderBean;
import com.ralnodor.tmc.bean.NeedAduitBean;
import com.ralnodor.tmc.bean.NoticeBean;
import com.ralnodor.tmc.bean.OrderDetailBean;
import com.ralnodor.tmc.bean.OrderListBean;
import com.ralnodor.tmc.bean.OrderNumberBean;
import com.ralnodor.tmc.bean.PassengerInfoDetailBean;
import com.ralnodor.tmc.bean.PayPwdStateBean;
import com.ralnodor.tmc.bean.PayTypeBean;
import com.ralnodor.tmc.bean.PhysicalDepartmentBean;
import com.ralnodor.tmc.bean.PhysicalExaminationBean;
import com.ralnodor.tmc.bean.PhysicalOrderListBean;
import com.ralnodor.tmc.bean.PhysicalPackageDetailBean;
import com.ralnodor.tmc.bean.PhysicalPackageListBean;
import com.ralnodor.tmc.bean.PhysicalPackageListDetailBean;
import com.ralnodor.tmc.bean.PhysicalPersonListBean;
import com.ralnodor.tmc.bean.PhysicalResultBean;
import com.ralnodor.tmc.bean.PlaneOrderResultBean;
import com.ralnodor.tmc.bean.PlaneTicketCityListBean;
import com.ralnodor.tmc.bean.PlaneTicketListBean;
import com.ralnodor.tmc.bean.ProblemBean;
import com.ralnodor.tmc.bean.PushMessageBean;
import com.ralnodor.tmc.bean.RecommendCarOrderBean;
import com.ralnodor.tmc.bean.RefundTicketBean;
import com.ralnodor.tmc.bean.ResetPasswordBean;
import com.ralnodor.tmc.bean.ReturnCommissionBean;
import com.ralnodor.tmc.bean.SearchHotel;
import com.ralnodor.tmc.bean.SelectExpnseOrderBean;
import com.ralnodor.tmc.bean.SignImgBean;
import com.ralnodor.tmc.bean.TicketDateBean;
import com.ralnodor.tmc.bean.TicketDetailBean;
import com.ralnodor.tmc.bean.TourismFunctionBean;
import com.ralnodor.tmc.bean.TrainListBean;
import com.ralnodor.tmc.bean.TrainListDetailBean;
import com.ralnodor.tmc.bean.TrainTicketCityListBean;
import com.ralnodor.tmc.bean.TravelListBean;
import com.ralnodor.tmc.bean.TravelPolicyBean;
import com.ralnodor.tmc.bean.TravlersDetailBean;
import com.ralnodor.tmc.bean.UnreimbursedOrdersBean;
import com.ralnodor.tmc.bean.UploadHeaderBean;
import com.ralnodor.tmc.bean.UserInfoBean;
import com.ralnodor.tmc.bean.VerifyCodeBean;
import com.ralnodor.tmc.bean.VerifyCodeListBean;
import com.ralnodor.tmc.bean.ViolationResultBean;
import com.ralnodor.tmc.bean.WXInfoBean;
import com.ralnodor.tmc.bean.WxPayBean;
import com.ralnodor.tmc.bean.YLPayBean;
import com.ralnodor.tmc.bean.general.update.UpdateRes;
import com.ralnodor.tmc.bean.hotel.HotelPolicyTotal;
import com.ralnodor.tmc.bean.jd.BindingCodeBean;
import com.ralnodor.tmc.bean.jd.JdOrderDetailBean;
import com.ralnodor.tmc.bean.jd.JdPresentBean;
import com.ralnodor.tmc.bean.jd.JdReturnLogBean;
import com.ralnodor.tmc.bean.plane.AirportBean;
import com.ralnodor.tmc.bean.report.ActiveUserInfoBean;
import com.ralnodor.tmc.bean.report.DepartmentCostBean;
import com.ralnodor.tmc.bean.welfare.WelfareListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 密码登录
     *
     * @param companySize ：企业名称
     * @param userInfo:   用户名
     * @param code:       密码
     * @param type:       登录方式
     * @return
     */
    @FormUrlEncoded
    @POST("api/common/login/companyLogin?isRemember=1&device_type=android")
    Observable<LoginBean> getLogin(@Field("company_name") String companySize
            , @Field("user_name") String userInfo, @Field("password") String code, @Field("login_type") String type);

    /**
     * 验证码登录
     *
     * @param isRemember: 是否记住登录
     * @param deviceType: 设备类型
     * @param companySize ：企业名称
     * @param userInfo:   用户名
     * @param code:       验证码
     * @param type:       登录方式
     * @return
     */
    @FormUrlEncoded
    @POST("api/common/login/codeLogin")
    Observable<LoginBean> getCodeLogin(@Field("isRemember") String isRemember, @Field("device_type") String deviceType
            , @Field("company_name") String companySize
            , @Field("user_name") String userInfo, @Field("code") String code, @Field("login_type") String type);


    /**
     * 获取登录验证码
     *
     * @param company_name ：企业名称
     * @param user_name:   用户名
     * @return
     */
    @FormUrlEncoded
    @POST("api/common/login/sendCode")
    Observable<CommonBean> getLoginCode(@Field("company_name") String company_name
            , @Field("user_name") String user_name);

    //根据手机号获取企业列表
    @POST("api/common/login/getCompanyListByMobile")
    Observable<CompanyListBean> getCompanyList(@Query("phone") String phone);

    //切换企业登录
    @FormUrlEncoded
    @POST("api/common/login/checkCompanyLogin")
    Observable<LoginBean> ChangeCompany(@Field("id") int id, @Field("mobile") String mobile);


    /**
     * 获取banner
     */
    @POST("api/mobile/index_slides/getSlides?slide_id=1")
    Call<String> getHomepageBanner();

    /**
     * Uses the same path and fixed slide_id=1 as getHomepageBanner above but decodes into
     * BannerBean. Changing the slide id or path in one declaration does not change the other, so
     * the two must be edited together if the banner source changes.
     */
    @POST("api/mobile/index_slides/getSlides?slide_id=1")
    Observable<BannerBean> getBanner();

    /**
     * 获取首页公告
     */
    @POST("api/mobile/index_notice/getIndexNoticeList")
    Call<String> getHomepageNotice();

    /**
     * Typed twin of getHomepageNotice on the same path. It takes no arguments, so each
     * subscription re-sends an identical empty POST and receives a fresh NoticeBean.
     */
    @POST("api/mobile/index_notice/getIndexNoticeList")
    Observable<NoticeBean> getHomeNotice();

    /**
     * 获取注册验证码
     *
     * @param mobile ：手机号
     * @param flag
     * @return
     */
    @FormUrlEncoded
    @POST("api/common/register/registerGetCode")
    Observable<CommonBean> getRegisterCode(@Field("mobile") String mobile,
                                           @Field("flag") String flag);

    /**
     * Uses GET with no parameters, unlike the POST endpoints around it. Retrofit sends no body,
     * and the response is decoded into ManagerListBean. register below sends an int salesman_id
     * field, and this interface has no other endpoint under the salesman path.
     */
    @GET("api/common/register/getSalesmanList")
    Observable<ManagerListBean> getManagerList();


    /**
     * 注册
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/common/register/register")
    Observable<LoginBean> register(@Field("mobile") String mobile,
                                   @Field("code") String code,
                                   @Field("user_name") String user_name,
                                   @Field("salesman_id") int salesman_id,
                                   @Field("password") String password,
                                   @Field("repassword") String repassword,
                                   @Field("device_type") String device_type


    );

    /**
     * 获取公告通知列表页面
     *
     * @return
     */
    @POST("api/mobile/index_push/getPushMsgList")
    Observable<MessageListBean> getMessageList();

    /**
     * 获取公告通知内容页面
     *
     * @param type
     * @param page
     * @return
     */
    @POST("api/mobile/index_push/getPushPageList?limit=10")
    Observable<PushMessageBean> getSystemMessage(@Query("type") String type, @Query("page") int page);

    //标记消息已读
    @POST("api/mobile/index_push/editPushIsReadSingle")
    Observable<CommonBean> readMessage(@Query("push_log_id") int pushLogId);



    /**
     * 获取机票城市列表
     *
     * @return
     */
    @POST("api/mobile/index_plane/airlineThreeCode")
    Observable<PlaneTicketCityListBean> getPlaneCityList();

    /**
     * 获取机场列表
     *
     * @return
     */
    @POST("api/mobile/index_plane/planeThreeCode")
    Observable<AirportBean> getAiePort(@Query("place") String place);

    /**
     * Plain GET with no arguments decoding into CarTypeBean. The longer commitCarOrder overload
     * sends car_detail and department_detail as already-built strings, so whatever the caller
     * takes from this response must be serialised before it is passed in.
     */
    @GET("api/common/car/getCarBaseInfo")
    Observable<CarTypeBean> getCarType();

    /**
     * GET twin of getCarType for the department list. It is decoded into CarDepartmentBean, and
     * like the car type it reaches commitCarOrder only as a caller-built department_detail string.
     */
    @GET("api/common/car/getCarDepartment")
    Observable<CarDepartmentBean> getCarDepartment();

    /**
     * 机票日期日历
     *
     * @return
     */
    @POST("api/common/plane/getPriceByDate")
    Observable<TicketDateBean> getPlaneTicketDateList(@Query("from") String from
            , @Query("arrive") String arrive, @Query("search_day") String search_day);


    /**
     * 获取机票列表
     *
     * @return
     */
    @POST("api/mobile/index_plane/simplifiedPlaneItem?time=0000")
    Observable<PlaneTicketListBean> getPlaneTicketList(@Query("start_place") String start
            , @Query("end_place") String end, @Query("date") String date);


    /**
     * 获取机票详情
     *
     * @return
     */
    @POST("api/common/plane/planeDetails")
    Observable<TicketDetailBean> getTicketDetail(@Query("from") String start
            , @Query("arrive") String end, @Query("date") String date
            , @Query("time") String time, @Query("carrier") String company
            , @Query("flight_no") String flight_no, @Query("is_preferential_plane") int
                                                         isPrivatePlane);


    /**
     * 获取机票最低保险费用
     *
     * @return
     */
    @POST("api/common/plane/getPlaneAddInsurance")
    Observable<InSuranceInfoBean> getInsuranceInfo(@Query("order_self") int isSelf
            , @Query("company_id") int companyId, @Query("policy_id") int policyId);

    //查询协议价信息
    @FormUrlEncoded
    @POST("api/common/aviation_agreement/getAgreementInfo")
    Observable<AgreementBean> checkAgreementPrice(@Field("person_name") String person_name
            , @Field("person_number") String person_number, @Field("air_number") String air_number);


    /**
     * 提交机票订单
     *
     * @return
     */
    @POST("api/common/plane/submitOrder")
    Observable<PlaneOrderResultBean> commitPlaneOrder(@Query("trip_details") String start
            , @Query("trip_users") String end, @Query("trip_order") String date
            , @Query("trip_policy") String time, @Query("office") String company
            , @Query("date") String flight_no
            , @Query("time") String time1, @Query("carrier") String company1
            , @Query("consignee_mobile") String consigneeMobile, @Query("flightNo") String flight_no1
            , @Query("code") String code, @Query("boardPoint") String boardPoint,
                                                             @Query("offPoint") String offPoint,
                                                             @Query("is_preferential_plane") int flag);

    //查询是否更改价格
    @POST("api/common/order/changePrice")
    Observable<ChangePriceBean> getChangePrice(@Query("user_orderid") String order);

    //同意或拒绝改变价格
    @POST("api/common/order/changePricePost")
    Observable<CommonBean> setChangePrice(@Query("user_orderid") String order, @Query
            ("status") int status);


    //获取底部待处理信息
    @POST("api/common/list_count/listCount")
    Observable<DealWithBean> getDealWith();

    //获取回退单列表
    @FormUrlEncoded
    @POST("/api/common/ask/getBackList")
    Observable<BackBean> getBackList(@Field("page") int page);

    //获取意见反馈列表
    @POST("api/common/ask/getFeedList")
    Observable<FeedBackBean> getFeedList();

    //获取意见反馈详情
    @POST("/api/common/ask/getFeedInfo")
    Observable<FeedBackBean> getFeedInfo(@Query("id") int id);

    //开启回退
    @FormUrlEncoded
    @POST("/api/common/ask/submitBack")
    Observable<CommonBean> submitBack(@Field("backname") String name, @Field("backtext") String backText,
                                      @Field("link") String link, @Field("img_url") String imgUrl);

    //获取问题类型
    @FormUrlEncoded
    @POST("/api/common/ask/getList")
    Observable<ProblemBean> getList(@Field("page") String page, @Field("product_id") String
            productId);

    //上传头像
    @FormUrlEncoded
    @POST("api/common/upload/uploadImgToBase64")
    Observable<UploadHeaderBean> uploadHeadImg(@Field("imgData") String imgData);

    //上传头像（阿里云OSS）
    @FormUrlEncoded
    @POST("api/common/upload/uploadImgToBase64Oss")
    Observable<ImgOssBean> uploadHeadImgOss(@Field("imgData") String imgData);

    //修改签名
    @FormUrlEncoded
    @POST("api/common/user_signature/modifySignature")
    Observable<CommonBean> setSignature(@Field("signature") String file);

    //获取签名图片
    @POST("api/common/user_signature/getSignature")
    Observable<SignImgBean> getSignImg();

    //获取我的发票列表
    @POST("api/common/mine_invoice/getMyInvoiceList")
    Observable<InvoiceBean> getMyInvoiceList();

    //删除发票
    @POST("api/common/mine_invoice/delMyInvoice")
    Observable<CommonBean> delMyInvoice(@Query("id") int id);

    //编辑发票
    @FormUrlEncoded
    @POST("/api/common/mine_invoice/editMyInvoice")
    Observable<CommonBean> editMyInvoice(@Field("title") String title, @Field("duty_paragraph") String duty_paragraph,
                                         @Field("type") int type, @Field("id") int id);


    /**
     * 获取报销可选订单列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/common/expense/getOrderList")
    Observable<SelectExpnseOrderBean> getExpenseOrderList(@Field("start_time") String start_time
            , @Field("end_time") String end_time
            , @Field("product_id") int product_id
            , @Field("page") int page, @Field("limit") int limit);


    //同意拒绝
    @FormUrlEncoded
    @POST("api/common/expense/expenseExamineApprove")
    Observable<CommonBean> getExpenseState(@Field("expense_id") int expense, @Field("approved_status") int
            approvedStatus, @Field("dismissal_cause") String cause, @Field("sign_url") String imgUrl);

    //我的报销单
    @FormUrlEncoded
    @POST("api/common/apply/getApplyOrderList")
    Observable<ExpenseTicketBean> getApplyOrderList(@Field("type") int type, @Field("ids") String ids, @Field
            ("limit") int limit, @Field("page") int page);

    //绑定微信获取验证码
    @FormUrlEncoded
    @POST("api/common/login/bindWxGetCode")
    Observable<CommonBean> getBindCode(@Field("mobile") String mobile);

    //微信登录
    @FormUrlEncoded
    @POST("api/common/login/wxLogin")
    Observable<LoginBean> WxLogin(@Field("unionid") String unionid, @Field("device_type") String device_type
            , @Field("login_type") String login_type);

    //绑定微信与手机号(app)
    @FormUrlEncoded
    @POST("api/common/login/appBindWxInfo")
    Observable<CommonBean> AppBindPhoneToWx(@Field("mobile") String mobile, @Field("unionid") String unionid
            , @Field("openid") String openid
            , @Field("applet_openid") String applet_openid, @Field("official_account_openid") String
                                                    official_account_openid, @Field("code") String code
            , @Field("type") String type);

    //绑定微信与手机号（非app）
    @FormUrlEncoded
    @POST("api/common/login/bindWxInfo")
    Observable<CommonBean> BindPhoneToWx(@Field("mobile") String mobile, @Field("unionid") String unionid
            , @Field("openid") String openid
            , @Field("applet_openid") String applet_openid, @Field("official_account_openid") String
                                                 official_account_openid, @Field("code") String code
            , @Field("type") String type);

    //获取日历事件
    @POST("api/mobile/mine_orders/journeyList?limit=10")
    Observable<TravelListBean> getJourneyList(@Query("page") int page);

    //同意/拒绝
    @FormUrlEncoded
    @POST("api/common/apply/travelExamineApprove")
    Observable<CommonBean> getApproveState(@Field("travel_id") int travel, @Field("approved_status") int approvedStatus
            , @Field("dismissal_cause") String cause, @Field("sign_url") String imgUrl);

    //申请单详情
    @FormUrlEncoded
    @POST("api/common/apply/applyInfo")
    Observable<ApplyOrderInfoBean> getApplyInfo(@Field("id") int id);

    //获取申请状态
    @POST("api/common/apply/applyGetApplyExemption")
    Observable<NeedAduitBean> getApplyStatue();

    //获取申请列表
    @POST("api/common/apply/getApplyListOfCurrent")
    Call<String> getRequestFormList();

    /**
     * Observable counterpart of getRequestFormList on the same path. Both send an empty POST. This
     * one decodes into ApplyOrderListBean, while the Call<String> version leaves parsing to its
     * caller.
     */
    @POST("api/common/apply/getApplyListOfCurrent")
    Observable<ApplyOrderListBean> getApplyList();

    //获取我的申请列表
    @POST("api/common/apply/applyListMine")
    Observable<MyApplyOrderBean> getMyApplyOrderList(@Query("page") int page);

    //获取我的差旅列表
    @POST("api/common/expense/expenseListMine")
    Observable<ExpsenListBean> getMyExpenseOrderList(@Query("page") int page);

    //获取待审批列表
    @POST("api/common/apply/applyListApprove")
    Observable<MyApplyOrderBean> getMyApprovalOrderList(@Query("page") int page);

    //获取未报销列表
    @POST("api/common/apply/mineApplyList")
    Observable<UnreimbursedOrdersBean> getUnreimbursedOrders();

    //获取报销待审批列表
    @POST("api/common/expense/expenseListApprove")
    Observable<ExpsenListBean> getMyExpenseApproveList(@Query("page") int page);

    //取消差旅申请
    @FormUrlEncoded
    @POST("api/common/apply/applyCancel")
    Observable<CommonBean> cancelApplyOrder(@Field("id") int id);

    //作废出差申请
    @FormUrlEncoded
    @POST("api/common/apply/applyInvalid")
    Observable<CommonBean> toVoidApplyOrder(@Field("id") int id);

    //贷款信息
    @FormUrlEncoded
    @POST("api/common/apply/getApplyInfo")
    Observable<ApplyLoanBean> getLoan(@Field("oa_number") String oa_number);

    //获取申请人信息
    @POST("api/common/oa/getUserRankByCompanyId")
    Call<String> getReviewList();

    //获取申请人信息
    @POST("api/common/oa/getUserRankByCompanyId")
    Observable<CompanyAduitBean> getAuditList();

    //发起申请(普通)
    @FormUrlEncoded
    @POST("api/common/apply/addApply")
    Observable<ApplyResultBean> commitApplyOrder(@Field("business_traveler") String business_traveler
            , @Field("travel_approver") String travel_approver, @Field("travel_cause") String travel_cause,
                                                 @Field("travel_destination") String travel_destination
            , @Field("travel_end_time") String travel_end_time, @Field("travel_site") String travel_site,
                                                 @Field("travel_time") String travel_time
            , @Field("img_url") String img_url, @Field("loan_money") String loan_money, @Field("memo") String memo);


    //提交机票、城际车、机场接送订单
    @FormUrlEncoded
    @POST("api/common/car/submitOrder")
    Observable<PlaneOrderResultBean> commitCarOrder(@Field("user_name") String user_name
            , @Field("car_number") String car_number
            , @Field("mobile") String mobile, @Field("transfer_service") int transfer_service, @Field("service_charge")
                                                            String service_charge
            , @Field("order_total_price") String order_total_price);

    //提交机票、城际车、机场接送订单
    @FormUrlEncoded
    @POST("api/common/car/submitOrder")
    Observable<PlaneOrderResultBean> commitCarOrder(@Field("user_name") String user_name
            , @Field("car_number") String car_number
            , @Field("mobile") String mobile, @Field("transfer_service") int transfer_service, @Field("service_charge")
                                                            String service_charge
            , @Field("order_total_price") String order_total_price, @Field("car_detail") String carDetail,
                                                    @Field("department_detail") String departmentDetail);

    //行程采集
    @POST("api/mobile/mine_policy/getMyTripPolicys")
    Observable<TravelPolicyBean> getTravelPolicy();


    /**
     * 获取火车票城市列表
     *
     * @return
     */
    @POST("api/mobile/index_train/stationName")
    Observable<TrainTicketCityListBean> getTrainCityList();


    /**
     * 获取火车票详情
     *
     * @return
     */
    @POST("api/mobile/index_train/ticketDetails")
    Observable<TrainListDetailBean> getTrainTicketDetail(@Query("from_station_name") String fromStation
            , @Query("to_station_name") String toStation
            , @Query("train_start_time") String trainStartTime
            , @Query("train_code") String trainCode);


    /**
     * 获取火车票列表
     *
     * @return
     */
    @POST("api/mobile/index_train/ticketsAvailable")
    Observable<TrainListBean> getTrainTicketList(@Query("from_station_name") String fromStation
            , @Query("to_station_name") String toStation
            , @Query("train_start_time") String trainStartTime
            , @Query("type") String type);


    //判断火车票改签状态
    @POST("api/common/train/verifyBatchChangTicket")
    Observable<CheckChangeStateBean> checkChangeState(@Query("user_orderid") String order);


    //提交火车票订单
    @POST("api/common/train/submitorder")
    Observable<PlaneOrderResultBean> commitTrainOrder(@Query("trip_details") String trip_details
            , @Query("trip_users") String trip_users
            , @Query("trip_order") String trip_order
            , @Query("trip_policy") String trip_policy
            , @Query("queryKey") String queryKey
            , @Query("train_no") String train_no
            , @Query("isChanged") int isChanged, //是否是改签订单(0:否/1:是)
                                                                     @Query("s_user_orderid") String order);

    //自主支付确认支付
    @FormUrlEncoded
    @POST("api/mobile/mine_orders/orderPayment")
    Observable<CommonBean> getSelfConfirm(@Field("user_orderid") String user_orderid, @Field("order_type") int
            order_type, @Field("pay_type") String pay_type, @Field("pay_password_company") String password);

    //支付宝支付确认支付
    @FormUrlEncoded
    @POST("api/mobile/mine_orders/orderPayment")
    Observable<ALiPayBean> getALiConfirm(@Field("user_orderid") String user_orderid, @Field("order_type") int
            order_type, @Field("pay_type") String pay_type, @Field("pay_password_company") String password);

    //微信支付确认支付
    @FormUrlEncoded
    @POST("api/mobile/mine_orders/orderPayment")
    Observable<WxPayBean> getWxConfirm(@Field("user_orderid") String user_orderid, @Field("order_type") int
            order_type, @Field("pay_type") String pay_type, @Field("pay_password_company") String password);

    //银联支付确认
    @FormUrlEncoded
    @POST("api/mobile/mine_orders/orderPayment")
    Observable<YLPayBean> getYinLianConfirm(@Field("user_orderid") String user_orderid, @Field("order_type") int
            order_type, @Field("pay_type") String pay_type, @Field("pay_password_company") String password);

    //获取支付方式
    @FormUrlEncoded
    @POST("api/mobile/mine_orders/payInterface")
    Observable<PayTypeBean> getPaymentMode(@Field("user_orderid") String user_orderid, @Field("order_type") int
            order_type);

    @POST("api/mobile/mine_orders/payInterface")
    Call<String> getPaymentMode(@Body RequestBody body);

    /**
     * Raw-body variant of orderPayment, the same path used by getSelfConfirm, getALiConfirm,
     * getWxConfirm and getYinLianConfirm. Those four differ only in the bean they decode into, so
     * the caller has to pick the one matching the pay_type it sends. This single method serves
     * every pay type because the caller parses the returned text itself.
     */
    @POST("api/mobile/mine_orders/orderPayment")
    Call<String> getPaymentConfirm(@Body RequestBody body);


    //查询火车票违反原因
    @POST("api/mobile/index_train/getTrainViolation")
    Observable<ViolationResultBean> getTrainViolationResult(@Query("company_id") int companyId
            , @Query("productId") int productId);

    //查询违反原因
    @POST("api/common/policy/getViolationReasonList")
    Observable<ViolationResultBean> getViolationResult(@Query("company_id") int companyId
            , @Query("productId") int productId);

    //绑定支付宝
    @POST("api/common/return_money/bindAlipayAccount")
    Observable<CommonBean> bindAliPay(@Query("alipay_account") String account);

    //查询是否绑定支付宝
    @POST("api/common/return_money/isBindAlipayAccount")
    Observable<IfBindAliBean> getALiPayBind();

    //获取商品分类
    @POST("api/mobile/jd/getCategoryList")
    Observable<CategoryBean> getCategory();


    /**
     * Sends categoryId and page as URL query parameters. No limit is passed, so the page size is
     * whatever the server applies. Callers paging through a category increase page while keeping
     * categoryId fixed.
     */
    @POST("api/mobile/jd/getProductList")
    Observable<JDGoodsListBean> getJDGoodsList(@Query("categoryId") int categoryId
            , @Query("page") int page);


    //获取最新推荐
    @POST("api/mobile/jd/getRecommendProductList")
    Observable<JdRecommendBean> getJDRecommend();

    //获取再惠礼列表
    @POST("api/mobile/jd/getIdOrderList")
    Observable<JdPresentBean> getJdList(@Query("page") int page, @Query("type") int type);

    //绑定Id
    @POST("api/mobile/jd/bindJdOrder")
    Observable<BindingCodeBean> bindJdOrder(@Query("order_id") String order_id);

    //获取返佣情况
    @POST("api/mobile/jd/getCommissionsSituation")
    Observable<ReturnCommissionBean> getReturnCommission();

    //获取佣金记录
    @POST("api/mobile/jd/getJdReturnMoneyLogs")
    Observable<JdReturnLogBean> getReturnLog(@Query("page") int page);

    //获取再惠礼详情
    @POST("api/mobile/jd/getJdOrderInfo")
    Observable<JdOrderDetailBean> getJdOrderDetail(@Query("order_id") String order);

    //提交提现申请
    @POST("api/mobile/jd/applyJdForWithdrawal")
    Observable<CommonBean> jdWithdrawCommit(@Query("withdraw_money") String withdraw_money);

    //获取体检套餐预约列表
    @POST("api/mobile/physical/physical_list")
    Observable<PhysicalExaminationBean> getPhysicalExaminaitonList();

    //获取体检预约列表
    @FormUrlEncoded
    @POST("api/mobile/physical/get_order_list")
    Observable<PhysicalOrderListBean> getPhysicalOrderList(@Field("type") int types);

    //体检预约订单详情
    @POST("api/mobile/physical/get_package_message")
    Observable<PhysicalPackageListDetailBean> getPhysicalPackageListDetail(@Query("package_id") int id);

    //获取公司列表
    @POST("api/mobile/physical/package_company")
    Observable<PhysicalDepartmentBean> getPhysicalDepartment(@Query("package_id") int id);

    //体检套餐详情
    @POST("api/mobile/physical/package_detail")
    Observable<PhysicalPackageDetailBean> getPhysicalPackageDetail(@Query("package_id") int id);


    //获取体检人员列表
    @POST("api/mobile/physical/user_list")
    Observable<PhysicalPersonListBean> getPhysicalPersonList(@Query("type") int types);

    //获取体检套餐列表
    @POST("api/mobile/physical/package_list")
    Observable<PhysicalPackageListBean> getPhysicalPackageList(@Query("company_id") int companyId
            , @Query("page") int page);


    /**
     * The int argument is named userId but is sent under the query key "type". Callers must pass
     * the value the server expects for "type". Name, phone, card and sex all travel in the URL
     * query and are URL-encoded by Retrofit. A null argument drops that key from the request.
     */
    @POST("api/mobile/physical/add_user")
    Observable<CommonBean> addPhysicalPerson(@Query("type") int userId
            , @Query("name") String name
            , @Query("phone") String phone
            , @Query("card") String card
            , @Query("sex") String sex);

    //提交体检预约订单
    @POST("api/mobile/physical/set_order")
    Observable<PhysicalResultBean> commitPhysicalOrder(@Query("company_id") int companyId
            , @Query("package_id") int packageId
            , @Query("service_time") String serviceTime
            , @Query("service_address") String serviceAddress
            , @Query("service_people") String service_people
            , @Query("service_people_count") int servicePeopleCount);


    //查询行程单
    @POST("api/mobile/mine_orders/getOrderInfo")
    Observable<OrderDetailBean> getOrderDetail(@Query("user_orderid") String order);

    //获取个人中心首页个人信息
    @POST("api/mobile/mine_personal/detail")
    Observable<UserInfoBean> getUserInfo();

    //获取订单数量
    @POST("api/mobile/index_company/getUserInfo")
    Observable<OrderNumberBean> getOrderNumber();

    //消息提醒
    @FormUrlEncoded
    @POST("api/common/oa/oaMsgReminder")
    Observable<CommonBean> getMsgRemind(@Field("id") int id, @Field("type") String type);

    //提醒
    @POST("api/common/oa/oaMsgReminder")
    Call<String> remindOrder(@Body RequestBody body);

    //获取随票购订单列表
    @POST("api/common/service_order/getOrderList")
    Observable<RecommendCarOrderBean> getRecommendOrder(@Query("product_id") int isCar, @Query("status") int
            status, @Query("limit") int limit, @Query("page") int page);

    //退票列表
    @POST("api/common/order/getOrderUserList")
    Observable<RefundTicketBean> getRefundList(@Query("user_orderid") String order);

    /**
     * 获取订单列表
     *
     * @param page
     * @param productId 产品
     * @param status    状态
     * @return
     */
    @POST("api/mobile/mine_orders/getOrderList")
    Observable<OrderListBean> getOrderList(@Query("page") int page, @Query("product_id") int productId, @Query
            ("status") String status);

    //OA消息提醒
    @FormUrlEncoded
    @POST("api/common/oa/oaMsgReminder")
    Observable<CommonBean> oaMsgReminder(@Field("id") int id, @Field("type") String type);

    //清除绑定
    @POST("api/common/login/companyLogout")
    Observable<CommonBean> logout();

    //修改密码
    @FormUrlEncoded
    @POST("api/mobile/mine_setting/modifyPasswordByUserId")
    Observable<CommonBean> modifyPassword(@Field("oldPassword") String oldPassword
            , @Field("password") String password, @Field("rePassword") String rePassword);

    //查询是否已设置支付密码
    @POST("api/mobile/mine_setting/isExistsPayPassword")
    Observable<PayPwdStateBean> getPayPwdstate();

    //修改支付密码
    @FormUrlEncoded
    @POST("api/mobile/mine_setting/modifyPayPasswordByUserId")
    Observable<CommonBean> setPayPwd(@Field("oldPassword") String oldPassword
            , @Field("password") String password, @Field("rePassword") String rePassword);

    //存入Token
    @POST("api/mobile/mine_personal/edit")
    Observable<CommonBean> jpushRegister(@Query("push_id") String registerId);

    //取消订单
    @POST("api/mobile/mine_orders/cancelOrder")
    Observable<CommonBean> cancelOrder(@Query("order_id") int orderId, @Query("cause") String cause);

    //申请退票
    @POST("api/mobile/mine_orders/refundOrder")
    Observable<CommonBean> refundOrder(@Query("order_id") int orderId,
                                       @Query("order_type") int type, @Query("cause") String cause);

    //申请退票
    @POST("api/mobile/mine_orders/refundOrder")
    Observable<CommonBean> refundOrder(@Query("order_id") int orderId,
                                       @Query("order_type") int type,
                                       @Query("cause") String cause,
                                       @Query("user_order_id") int userOrderId);

    //申请退票（机票）
    @POST("api/mobile/mine_orders/refundOrder")
    Observable<CommonBean> refundPlaneOrder(@Query("order_id") int orderId,
                                            @Query("order_type") int type,
                                            @Query("cause") String cause,
                                            @Query("user_order_id") String userOrderId);

    //通讯录姓名搜索（用于添加出行人信息）
    @POST("api/mobile/index_train/companyUsersList")
    Observable<CompanyUserBean> getCompanyUser(@Query("search") String search);

    //通讯录姓名搜索（用于添加出行人信息）
    @POST("api/mobile/index_train/companyUsersList")
    Call<String> getCompanyUserList();

    //获取常用出行人列表
    @POST("api/mobile/mine_travelers/getpassengerlistbyuserid")
    Call<String> getCommonPassengerList(@Body RequestBody body);

    //通讯录姓名搜索（用于添加出行人信息）
    @POST("api/mobile/mine_travelers/getpassengerlistbyuserid")
    Observable<CommonTravelBean> getCommonTravelers(@Query("search") String search);

    //获取常用联系人详情信息
    @POST("api/mobile/mine_travelers/detail")
    Observable<TravlersDetailBean> getTravelerDetail(@Query("travels_id") int id);

    //获取常用联系人列表
    @POST("api/common/mine_contacts/getMyContactList")
    Observable<ContactsListBean> getContactsList();

    //用于修改添加常用联系人
    @POST("api/common/mine_contacts/addMyContact")
    Observable<CommonBean> setContacts(@Query("contact_name") String contact_name
            , @Query("contact_mobile") String contact_mobile
            , @Query("id") int id);

    /**
     * Deletes by the same travels_id key that getTravelerDetail reads and addTravels sends as
     * travelsId. An id taken from the traveler list can therefore be passed straight to any of the
     * three calls.
     */
    @POST("api/mobile/mine_travelers/delete")
    Observable<CommonBean> deleteTraveler(@Query("travels_id") int id);

    //删除联系人
    @POST("api/common/mine_contacts/delMyContact")
    Observable<CommonBean> deleteContact(@Query("id") int id);

    //用于修改添加常用联系人
    @POST("api/mobile/mine_travelers/save")
    Observable<CommonBean> addTravels(@Query("name") String name, @Query("mobile") String mobile
            , @Query("card_type") int card_type
            , @Query("card_number") String cardNumber, @Query("birthday") String birthday,
                                      @Query("card_validity") String cardValidity
            , @Query("is_self") int isSelf, @Query("travels_id") int travelsId);


    /**
     * The leading slash makes this resolve from the host root rather than under the base URL's
     * path. It only matches the other api/common paths when the base URL has no path of its own.
     * The response is an ApprovalBean built from an empty POST.
     */
    @POST("/api/common/list_count/myApproval")
    Observable<ApprovalBean> myApproval();


    //获取企业信息
    @POST("api/mobile/index_company/getCompanyInfo")
    Observable<GridStateBean> getGridState();

    //获取发票信息
    @POST("api/mobile/index_company/getInvoiceInfo")
    Call<String> getInvoiceInfo();

    //获取签批图片Url
    @POST("api/common/user_signature/getSignature")
    Call<String> getSignImageUrl();

    //获取审批人员列表
    @POST("api/mobile/index_train/getApproveInfo")
    Observable<ApproveBean> getApprove(@Query("cost_center_id") int cost_center_id);

    //同步出行人证件信息
    @POST("api/mobile/index_train/getPassengerCardInfoList")
    Observable<PassengerInfoDetailBean> getPassengerInfo(@Query("staffIds") String ids
            , @Query("noStaffIds") String type);

    //同步出行人证件信息
    @POST("api/mobile/index_train/getPassengerCardInfoList")
    Call<String> getPassengerInfoList(@Body RequestBody body);

    //酒店是否开启行程采集
    @POST("api/common/hotel/isOpenTravelCollect")
    Observable<HotelPolicyTotal> getHotelPolicyTotal();

    //获取酒店列表
    @POST("api/mobile/index_hotel/queryHotelList")
    Call<String> getHotelList(@Body RequestBody body);

    //获取酒店详情
    @POST("api/mobile/index_hotel/getRoomItemByHotelId")
    Call<String> getHotelDetail(@Body RequestBody body);


    //获取酒店城市列表
    @POST("api/mobile/index_hotel/getHotelCity")
    Observable<HotelCityListBean> getHotelCityList();


    //获取酒店商圈列表
    @POST("api/mobile/index_hotel/getHotelLocation")
    Call<String> getHotelDistrictList(@Body RequestBody body);

    //提交酒店订单
    @POST("api/common/Hotel/submitOrder")
    Call<String> hotelOrderSubmit(@Body RequestBody body);

    /**
     * All three filters are ints sent as query parameters: classify, page and type. Paging works
     * by increasing page with classify and type held constant. getDocDetail and setReadTimes then
     * act on an id taken from this list.
     */
    @POST("api/common/documents/getList")
    Observable<DocListBean> getDocList(@Query("classify") int classify, @Query("page") int page, @Query("type") int
            type);

    /**
     * Fetches one document by id. setReadTimes below takes the same id together with a type, so a
     * detail view that should record a read has to make that second call separately.
     */
    @POST("api/common/documents/getInfo")
    Observable<DocDetailBean> getDocDetail(@Query("id") int id);

    //记录文档阅读次数
    @POST("api/common/documents/getCounts")
    Observable<CommonBean> setReadTimes(@Query("id") int id, @Query("type") int type);

    /**
     * Form-posts only the id, matching toVoidApplyOrder on the apply path. It is decoded into
     * CommonBean, so the caller learns the outcome only from that bean's contents.
     */
    @FormUrlEncoded
    @POST("api/common/expense/expenseInvalid")
    Observable<CommonBean> toVoidExpenseOrder(@Field("id") int id);

    /**
     * Expense counterpart of cancelApplyOrder. It is a one-field form post with the id, kept
     * separate from toVoidExpenseOrder because the two actions use different server paths.
     */
    @FormUrlEncoded
    @POST("api/common/expense/expenseCancel")
    Observable<CommonBean> cancelExpenseOrder(@Field("id") int id);


    /**
     * Sends id as a form field rather than a query parameter, like getApplyInfo does for
     * applications. The result is decoded into ExpenseDetailBean.
     */
    @FormUrlEncoded
    @POST("api/common/expense/expenseInfo")
    Observable<ExpenseDetailBean> getExpenseDetail(@Field("id") int id);

    /**
     * First call of an approval group that returns raw text and takes a caller-built body. This
     * one loads an order's details. The agree, reject-reason, reject and list calls below share
     * the api/common/order prefix and style, so the caller parses every reply itself.
     */
    @POST("api/common/order/approveOrder")
    Call<String> getExceedingStandardOrderDetail(@Body RequestBody body);

    @POST("api/common/order/approvePass")
    Call<String> getExceedingStandardOrderAgree(@Body RequestBody body);

    /**
     * The only call in this approval group with no body argument. It fetches the list of reject
     * reasons as raw text, and the caller uses them before building the body for
     * getExceedingStandardOrderReject.
     */
    @POST("api/common/order/approveRejectList")
    Call<String> getExceedingStandardOrderRejectReason();

    /**
     * Reject call of the group, posting a caller-built body. Whatever reason the caller chose from
     * getExceedingStandardOrderRejectReason has to be placed in that body, since this method
     * declares no separate parameter for it.
     */
    @POST("api/common/order/approveReject")
    Call<String> getExceedingStandardOrderReject(@Body RequestBody body);

    /**
     * Lists orders awaiting this approval flow. Any paging or filter values go inside the supplied
     * RequestBody, and the raw reply is returned for the caller to parse.
     */
    @POST("api/common/order/getApprovalOrderList")
    Call<String> getExceedingStandardOrderList(@Body RequestBody body);

    /**
     * Every one of the ten form fields is a String, including the money totals and order_ids. The
     * caller therefore formats amounts and joins ids before calling. Passing null for any argument
     * leaves that field out of the form rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("api/common/expense/addExpense")
    Observable<CommonBean> addExpenseOrder(@Field("approver_id") String approver_id, @Field("request_code") String
            request_code
            , @Field("travel_start_time") String travel_start_time
            , @Field("travel_end_time") String travel_end_time
            , @Field("order_money") String order_money
            , @Field("detailed_sum") String detailed_sum
            , @Field("total_money") String total_money
            , @Field("order_ids") String order_ids
            , @Field("detail") String detail
            , @Field("company_payment") String company_payment);

    /**
     * The leading slash resolves from the host root. It sends the same stay_city and search_info
     * keys as searchHotel, but on the Mthotel path and decoded into MtHotelSearch, so the two
     * hotel sources cannot share a result type.
     */
    @POST("/api/common/Mthotel/searchHotel")
    Observable<MtHotelSearch> mtSearchHotel(@Query("stay_city") String cityName, @Query
            ("search_info") String search_info);

    //获取酒店城市列表
    @POST("api/common/Mthotel/getHotelCity")
    Observable<CityTiHotelBean> getTiHotelCity();

    /**
     * Raw-text hotel list for the Mthotel source. The caller builds the body and parses the reply,
     * unlike the typed getTiHotelCity on the same prefix.
     */
    @POST("api/common/Mthotel/queryHotelListMt")
    Call<String> queryHotelListMt(@Body RequestBody body);

    //获取酒店产品详情
    @POST("api/common/Mthotel/queryProductDetailMt")
    Call<String> queryProductDetailMt(@Body RequestBody body);

    /**
     * Shares its method name idea with getHotelDistrictList but targets the Mthotel path, so
     * callers choose between the two by which hotel source they are showing. Body and reply are
     * both handled as raw content by the caller.
     */
    @POST("api/common/Mthotel/getHotelLocation")
    Call<String> getHotelLocation(@Body RequestBody body);

    /**
     * Starts from the host root because of the leading slash. mobile and company_id go in the
     * query. Like codeSend, codeCheck, modifyMobileTrue and passwordCheck, it decodes into
     * VerifyCodeListBean, so all five replies have one shape.
     */
    @POST("/api/mobile/mine_personal/modifyMobile")
    Observable<VerifyCodeListBean> modifyMobile(@Query("mobile") String mobile, @Query("company_id") String
            company_id);

    /**
     * All seven arguments are Strings in the URL query, including user_id and is_register. Any
     * numeric or flag value must be turned into text by the caller. A null argument drops that key
     * from the request.
     */
    @POST("/api/mobile/mine_personal/modifyMobileTrue")
    Observable<VerifyCodeListBean> modifyMobileTrue(@Query("new_mobile") String new_mobile
            , @Query("old_mobile") String old_mobile, @Query("code") String code, @Query("company_id") String
                                                             company_id, @Query("is_register") String is_register
            , @Query("user_id") String user_id, @Query("user_name") String user_name);

    /**
     * Single query parameter mobile, decoded into the shared VerifyCodeListBean. codeCheck below
     * sends that same mobile back together with the code the user enters.
     */
    @POST("/api/mobile/mine_personal/codeSend")
    Observable<VerifyCodeListBean> codeSend(@Query("mobile") String mobile);

    /**
     * Sends mobile and code as query parameters. The mobile must match the one passed to codeSend
     * for the pair to refer to the same request.
     */
    @POST("/api/mobile/mine_personal/codeCheck")
    Observable<VerifyCodeListBean> codeCheck(@Query("mobile") String mobile, @Query("code") String code);

    @FormUrlEncoded
    @POST("/api/mobile/mine_personal/passwordCheck")
    Observable<VerifyCodeListBean> passwordCheck(@Field("user_id") String user_id, @Field("password") String password);

    /**
     * Host-root path on the index_hotel source. It takes the same two query keys as mtSearchHotel
     * but decodes into SearchHotel.
     */
    @POST("/api/mobile/index_hotel/searchHotel")
    Observable<SearchHotel> searchHotel(@Query("stay_city") String cityName, @Query
            ("search_info") String search_info);


    /**
     * Raw-body order creation on the Mthotel path. It is distinct from hotelOrderSubmit on
     * api/common/Hotel, so the caller must send to the path that matches the hotel source the
     * order came from.
     */
    @POST("api/common/Mthotel/createOrder")
    Call<String> createOrder(@Body RequestBody body);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Seat type, seat name and the user ids all go as Strings in the query. The ids travel as one
     * caller-joined string, and the answer is decoded into CheckPolicyBean, the same bean
     * getPolicyInfo uses.
     */
    @POST("api/mobile/index_train/checkMultiTrainNoUniquePolicy")
    Observable<CheckPolicyBean> getTrainPolicyInfo(@Query("seatType") String seatType
            , @Query("seatName") String seatName, @Query("userIds") String userIds);

    /**
     * Although it is a plane policy check, the path sits under index_train. days is the only int,
     * while discount and userIds are strings, and the result shares CheckPolicyBean with the train
     * check above.
     */
    @POST("api/mobile/index_train/checkMultiPlaneNoUniquePolicy")
    Observable<CheckPolicyBean> getPolicyInfo(@Query("days") int days
            , @Query("discount") String discount, @Query("userIds") String userIds);

    /**
     * Same path as getApprove, but getApprove sends cost_center_id as a query parameter and
     * decodes ApproveBean. This variant sends a caller-built body and returns raw text, so the
     * cost center has to be encoded in that body.
     */
    @POST("api/mobile/index_train/getApproveInfo")
    Call<String> getApprover(@Body RequestBody body);


    /**
     * Hotel member of the policy-check trio. Unlike the train and plane checks, it takes a raw
     * RequestBody and returns text instead of CheckPolicyBean.
     */
    @POST("api/mobile/index_train/checkMultiHotelNoUniquePolicy")
    Call<String> getHotelPolicy(@Body RequestBody body);

    /**
     * Allowance lookup of orders by application. The caller builds the body, and the reply is raw
     * text.
     */
    @POST("api/common/allowance/getApplyOrderListAllowance")
    Call<String> getOrderListByRequestForm(@Body RequestBody body);

    /**
     * Takes no arguments, so the server decides which applications to return for the current
     * session. The result is raw text for the caller to parse.
     */
    @POST("api/common/allowance/mineApplyListAllowance")
    Call<String> getRequestFormForSubsidy();

    /**
     * Submits an allowance claim. Every field is inside the caller's RequestBody, because no
     * individual parameters are declared.
     */
    @POST("api/common/oa_allowance/addAllowance")
    Call<String> getSubsidySubmit(@Body RequestBody body);

    /**
     * Lists the caller's own allowance claims. Paging values, if any, travel in the supplied body.
     */
    @POST("api/common/oa_allowance/allowanceListOfMine")
    Call<String> getSubsidyForMe(@Body RequestBody body);

    /**
     * Counterpart of getSubsidyForMe that lists claims waiting for this user's approval, with the
     * same body-driven parameters.
     */
    @POST("api/common/oa_allowance/allowanceListOfApprove")
    Call<String> getSubsidyForTodo(@Body RequestBody body);

    /**
     * Cancels an allowance claim identified inside the body. It is separate from getSubsidyInvalid
     * because the server uses a different path for each action.
     */
    @POST("api/common/oa_allowance/allowanceCancel")
    Call<String> getSubsidyCancel(@Body RequestBody body);

    /**
     * Invalidates an allowance claim, mirroring toVoidApplyOrder and toVoidExpenseOrder but
     * through a raw body and text reply.
     */
    @POST("api/common/oa_allowance/allowanceInvalid")
    Call<String> getSubsidyInvalid(@Body RequestBody body);

    /**
     * Loads one allowance claim. The id goes in the RequestBody, not in a query or form field.
     */
    @POST("api/common/oa_allowance/allowanceInfo")
    Call<String> getSubsidyDetail(@Body RequestBody body);

    /**
     * Raw-body approval call on the allowanceApprove path. The overload below targets the same
     * path with form fields, and Java picks between them at compile time from the argument types.
     */
    @POST("api/common/oa_allowance/allowanceApprove")
    Call<String> reviewSubsidy(@Body RequestBody body);

    /**
     * Typed overload of reviewSubsidy that form-encodes id, approved_status, reject_cause and
     * pass_sign_url and decodes into CommonBean. A null reject_cause or pass_sign_url is left out
     * of the form.
     */
    @FormUrlEncoded
    @POST("api/common/oa_allowance/allowanceApprove")
    Observable<CommonBean> reviewSubsidy(@Field("id") int id, @Field("approved_status") int
            approved_status, @Field("reject_cause") String reject_cause, @Field("pass_sign_url") String pass_sign_url);


    /**
     * Sends the same five form fields as getExpenseOrderList and decodes into the same
     * SelectExpnseOrderBean, but on the allowance path. A list screen can reuse its parsing code
     * and change only the method it calls.
     */
    @FormUrlEncoded
    @POST("api/common/allowance/getOrderListAllowance")
    Observable<SelectExpnseOrderBean> getSubsidyOrderList(@Field("start_time") String start_time
            , @Field("end_time") String end_time
            , @Field("product_id") int product_id
            , @Field("page") int page, @Field("limit") int limit);


    /**
     * 忘记密码获取验证码
     */
    @POST("api/mobile/mine_setting/forgetPassword")
    Observable<VerifyCodeBean> getCode(@Query("mobile") String mobile, @Query("companyName") String companyName);

    /**
     * Sends mobile and code as query parameters and decodes into ResetPasswordBean, the same bean
     * resetPassword returns. Callers verify the code here before calling resetPassword with the
     * new password and the same mobile.
     */
    @POST("api/mobile/mine_setting/checkVerificationCode")
    Observable<ResetPasswordBean> getCodeVerify(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * 重设密码
     */
    @FormUrlEncoded
    @POST("api/mobile/mine_setting/resetPassword")
    Observable<ResetPasswordBean> resetPassword(@Field("mobile") String mobile, @Field("password") String password,
                                                @Field("rePassword") String rePassword, @Field("companyId") int companyId);

    /**
     * 微信获取公众号openID
     **/
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<AccessTokenBean> getAccessToken(@Query("appid") String appid, @Query("secret") String secret,
                                               @Query("code") String code, @Query("grant_type") String grant_type);

    /**
     * 获取微信用户信息
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WXInfoBean> getWXInfo(@Query("access_token") String access_token, @Query("openid") String openid);


    /**
     * 获取私人企业名称
     **/
    @GET("api/mobile/mine_setting/getPrivateCompanyName")
    Observable<DefaultCompanyBean> getDefaultCompany();

    /**
     * 获取私行列表
     */
    @POST("api/common/travel/getList")
    Observable<TourismFunctionBean> getTravelList(@Query("page") int page);

    /**
     * 获取福利列表
     */
    @POST("api/common/product/getList")
    Observable<WelfareListBean> getWelfareList(@Query("page") int page);

    /**
     * 获取部门消费统计
     */
    @POST("api/mobile/consume_report/getActiveSectorInfo")
    Observable<DepartmentCostBean> getDepartmentCost(@Query("time") String time, @Query("company_id") int companyId);

    /**
     * 获取活跃用户统计
     */
    @POST("api/mobile/consume_report/getActiveUserInfo")
    Observable<ActiveUserInfoBean> getActiveInfo(@Query("time") String time, @Query("company_id") int companyId,
                                                 @Query("department_id") int department_id);

    /**
     * 获取消费报表
     */
    @POST("api/mobile/consume_report/report")
    Observable<ConsumeReportBean> getConsumeReport(@Query("time") String time, @Query("company_id") int companyId);

    /**
     * 同步成本中心
     */
    @POST("api/common/cost/getUserCostList")
    Observable<CostCoreListBean> getCostCoreList(@Query("userId") int userId);

    /**
     * 获取APP更新
     */
    @POST("api/common/app_version/update")
    Observable<UpdateRes> getVersionInfo();
}
