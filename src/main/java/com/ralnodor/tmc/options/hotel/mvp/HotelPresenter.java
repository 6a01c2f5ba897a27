/*
 * Turns raw JSON string responses for hotel, passenger, invoice, policy and request-form tasks
 * into beans and hands them to the attached view. executeRequest shows a loading view and queues
 * the request in GeneralModel. Replies come back through onResponse, which reads the BaseRes
 * envelope and, when the code signals success, parses its data field by task id and calls
 * notifyDataSetChanged. Hotel district results are also saved through LocalDataModel, and
 * getLocalData asks that model for stored data. Replies without the success code either clear the
 * hotel list, stay silent, or toast the server message.
 */
package com.ralnodor.tmc.options.hotel.mvp;

import android.app.Activity;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralnodor.tmc.bean.ApplyOrderListBean;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.general.Constant;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.bean.hotel.Hotel;
import com.ralnodor.tmc.bean.hotel.HotelDetail;
import com.ralnodor.tmc.bean.hotel.HotelDiscount;
import com.ralnodor.tmc.bean.hotel.HotelDistrictRes;
import com.ralnodor.tmc.bean.hotel.HotelInfo;
import com.ralnodor.tmc.bean.hotel.HotelOrderSubmitRes;
import com.ralnodor.tmc.bean.hotel.HotelRoom;
import com.ralnodor.tmc.bean.hotel.HotelRoomPlan;
import com.ralnodor.tmc.bean.hotel.HotelTiDetailBean;
import com.ralnodor.tmc.bean.invoice.Invoice;
import com.ralnodor.tmc.bean.policy.PolicyForHotel;
import com.ralnodor.tmc.options.general.mvp.LocalDataModel;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralModel;
import com.library.base.utils.ToastHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 控制器
 */
public class HotelPresenter extends BaseMvpPresenter<BaseMvpView> {

    /**
     * Requests go through this model, which is built with this presenter.
     */
    private final GeneralModel<HotelPresenter> generalModel = new GeneralModel<>(this);
    private final LocalDataModel<HotelPresenter> localDataModel = new LocalDataModel<>(this);

    @Override
    public void executeRequest(Activity activity, Enum id, JsonObject reqParams) {
        // The loading view is skipped for TASK_LOGIN_SMS and when no view is attached; the request
        // is queued in either case.
        if (getMvpView() != null && id != TaskID.TASK_LOGIN_SMS)
            getMvpView().showLoadingView(activity, id);
        generalModel.enqueueRequests(id, reqParams);
    }

    /**
     * Asks the local model for data stored under this id, such as the district results saved in
     * onResponse.
     */
    public void getLocalData(TaskID id) {
        localDataModel.getData(id);
    }

    @Override
    public void cancelPendingRequests(Enum id) {
        generalModel.cancelPendingRequests(id);
        // Hides the loading view whichever id was cancelled.
        getMvpView().hideLoadingView();
    }

    @Override
    public void onResponse(Enum id, Call<String> call, Response<String> response) {
        super.onResponse(id, call, response);
        // A new Gson is built for each response; it reads dates as year-month-day, a literal T,
        // then hour:minute:second, with no zone or fractional seconds.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        BaseRes baseRes = gson.fromJson(response.body(), BaseRes.class);
        // Only the success code leads to parsing data; any other code goes to the branch at the
        // end.
        if (baseRes.getCode() == Constant.ResponseCode.SUCCESS) {
            switch ((TaskID) id) {
                case TASK_HOTEL_LIST:
                case TASK_HOTEL_TI_LIST:
                case TASK_HOTEL_LIST_MORE:
                case TASK_HOTEL_TI_LIST_MORE:
                    // All four list ids share one parse into Hotel beans, so normal and paged
                    // loads of both sources arrive as the same type.
                    Type houListListType = new TypeToken<List<Hotel>>() {
                    }.getType();
                    List<Hotel> hotels = gson.fromJson(baseRes.getData(), houListListType);
                    if (hotels == null)
                        hotels = new ArrayList<>();

                    // Hotels from the TI list ids carry their price as the string lowestPrice and
                    // their address as chnAddress. Copying these into lowRate and location fills
                    // the same fields the regular list uses; for example "268.5" gives a lowRate
                    // of 268.5.
                    if ((id == TaskID.TASK_HOTEL_TI_LIST || id == TaskID.TASK_HOTEL_TI_LIST_MORE) && hotels != null && hotels.size() > 0) {
                        for (Hotel hotel : hotels) {
                            hotel.setLowRate(Double.parseDouble(hotel.getLowestPrice()));
                            hotel.setLocation(hotel.getChnAddress());
                        }
                    }

                    // An empty list is reported as DATA_EMPTY instead of the task id. A null data
                    // payload is treated as an empty list.
                    getMvpView().notifyDataSetChanged(hotels, hotels.isEmpty() ? TaskID.DATA_EMPTY : id);
                    break;
                case TASK_HOTEL_DETAIL:

                    HotelDetail hotelDetail = gson.fromJson(baseRes.getData(), HotelDetail.class);
                    getMvpView().notifyDataSetChanged(hotelDetail, id);
                    break;
                case TASK_HOTEL_TI_DETAIL:
                    // The TI detail has a different shape, so a HotelDetail is assembled from it
                    // by hand and the view receives a HotelDetail for both detail ids.
                    HotelTiDetailBean.DataBean hotelTiDetailBean = gson.fromJson(baseRes.getData(), HotelTiDetailBean.DataBean.class);

                    HotelDetail detail = new HotelDetail();

                    //房型信息
                    List<HotelRoom> roomList = new ArrayList<>();

                    //房型
                    List<HotelTiDetailBean.DataBean.RoomItemBean> roomItems = hotelTiDetailBean.getRoomItem();

                    //酒店信息
                    HotelTiDetailBean.DataBean.HotelInfoBean hotelInfo = hotelTiDetailBean.getHotel_info();

                    String tel = hotelInfo.getTel();
                    String address = hotelInfo.getAddress();

                    HotelInfo hotelInfo1 = new HotelInfo();
                    hotelInfo1.setAddress(address);
                    hotelInfo1.setTel(tel);

                    // Fields absent from the TI payload are set to empty strings, and the discount
                    // below is given fixed values.
                    hotelInfo1.setBusinessZoneName("");
                    hotelInfo1.setCityName("");
                    hotelInfo1.setDistrictName("");

                    detail.setHotelInfo(hotelInfo1);
                    HotelDiscount hotelDiscount = new HotelDiscount();
                    hotelDiscount.setAmount(1);

                    hotelDiscount.setCompanyId(1);
                    hotelDiscount.setOpen(0);
                    hotelDiscount.setRate(1);
                    hotelDiscount.setType(1);

                    detail.setDiscount(hotelDiscount);

                    // With no room items, detail is sent with address, phone and discount but no
                    // room list set.
                    if (roomItems != null && roomItems.size() > 0) {
                        //取一个房型即可

                        //平台房型。
                        List<HotelTiDetailBean.DataBean.RoomItemBean.Goods> goods = roomItems.get(0).getGoods();

                        // Each goods entry of the first room item becomes one HotelRoom. The room
                        // list is set on detail again after every addition, so it ends up holding
                        // all of them.
                        for (HotelTiDetailBean.DataBean.RoomItemBean.Goods goodsBean : goods) {
                            //房型id
                            long roomTypeId = goodsBean.getGoodsId();
                            //房型名字
                            String roomTypeName = goodsBean.getGoodsName();
                            //图片地址
                            String imgUri = (goodsBean.getImageUrl() != null && goodsBean.getImageUrl().size() > 0) ? goodsBean.getImageUrl().get(0).getUrl() : "";


                            HotelRoom hotelRoom = new HotelRoom();

                            hotelRoom.setRoomId(String.valueOf(roomTypeId));//房间Id
                            hotelRoom.setName(roomTypeName);
                            hotelRoom.setFloor(goodsBean.getFloor());//楼层
                            hotelRoom.setBroadband("");
                            hotelRoom.setBedType(goodsBean.getBedType());//床型
                            hotelRoom.setDescription(goodsBean.getDescription());//描述
                            hotelRoom.setArea(goodsBean.getUseableArea());//面积
                            hotelRoom.setImageUrl(imgUri);//图片地址
                            hotelRoom.setComments("");//备注
                            hotelRoom.setCapacity(goodsBean.getCapacity());//最入住人数

                            hotelRoom.setWindosType(goodsBean.getWindow());//窗户
                            hotelRoom.setHotelId(goodsBean.getHotelId() + "");

                            // The breakfast count comes from the first breakfast entry and is left
                            // at the bean's default when that list is null or empty.
                            if (goodsBean.getBreakfast() != null && goodsBean.getBreakfast().size() > 0) {
                                hotelRoom.setBreakfastNum(goodsBean.getBreakfast().get(0).getBreakfastNum());//早餐数
                            }

                            hotelRoom.setBroadbandDescription(goodsBean.getInternetWay());//宽带描述

                            hotelRoom.setRoomFacilities(goodsBean.getRoomFacilities());//房间设施

                            hotelRoom.setHotelFacilities(goodsBean.getHotelFacilities());//酒店设施

                            hotelRoom.setHotelService(goodsBean.getHotelService());//酒店服务

                            hotelRoom.setRoomInfoList(goodsBean.getRatePlans().getRoomInfoList());//平台房型信息

                            List<HotelRoomPlan> futurePlanList = new ArrayList<>();
                            // Builds one HotelRoomPlan per price model of this goods entry; every
                            // plan shares the goods' change rule, guarantee, payment type, name
                            // and id.
                            for (int i = 0; i < goodsBean.getRatePlans().getPriceModels().size(); i++) {
                                HotelTiDetailBean.DataBean.RoomItemBean.PriceModels priceModelsBean = goodsBean.getRatePlans().getPriceModels().get(i);

                                HotelRoomPlan hotelRoomPlan = new HotelRoomPlan();
                                // The room type id is taken from the first roomInfoList entry, so
                                // it is the same for every plan of this goods entry.
                                hotelRoomPlan.setRoomTypeId(goodsBean.getRatePlans().getRoomInfoList().get(0).getRoomId() + "");//房型id

                                // salePrice is divided by 100, so "12800" becomes 128.0, while
                                // subPrice below is used unchanged for both the average and the
                                // total rate.
                                hotelRoomPlan.setHotelFavoured(Float.parseFloat(priceModelsBean.getSalePrice()) / 100f);//价格计划优惠

                                hotelRoomPlan.setAverageRate(Float.parseFloat(priceModelsBean.getSubPrice()));//平均价
                                hotelRoomPlan.setTotalRate(Float.parseFloat(priceModelsBean.getSubPrice()));//总价
                                hotelRoomPlan.setChangeRule(goodsBean.getRatePlans().getChangeRule());//变更原则
                                hotelRoomPlan.setChangeRuleView(goodsBean.getRatePlans().getChangeRuleView());//变更原则
                                hotelRoomPlan.setInvoiceMode(goodsBean.getInvoiceModel());//发票类型
                                hotelRoomPlan.setBreakfast(goodsBean.getIsBreakfast());//早餐
                                hotelRoomPlan.setBreakfastType(goodsBean.getBreakfastType());//早餐type
                                hotelRoomPlan.setGuarantee(goodsBean.getRatePlans().getGuarantee());//担保类型

                                hotelRoomPlan.setRatePlanName(goodsBean.getGoodsName());//房费计划名称
                                hotelRoomPlan.setPaymentType(goodsBean.getRatePlans().getPaymentType());//支付模式
                                hotelRoomPlan.setSupplyCode("mt_jd");

                                long ratePlanId = goodsBean.getGoodsId();
                                // The long goods id is narrowed to int to serve as the rate plan
                                // id.
                                hotelRoomPlan.setRatePlanId((int) ratePlanId);//房费计划id

                                futurePlanList.add(hotelRoomPlan);
                            }
                            hotelRoom.setRoomPlanList(futurePlanList);
                            roomList.add(hotelRoom);

                            detail.setRoomList(roomList);

                        }
                    }

                    getMvpView().notifyDataSetChanged(detail, id);
                    break;
                case TASK_HOTEL_POLICY:
                    // Policy, passenger, approver and request-form data are parsed as lists and
                    // passed on exactly as parsed.
                    Type policyListType = new TypeToken<ArrayList<PolicyForHotel>>() {
                    }.getType();
                    List<PolicyForHotel> policies = gson.fromJson(baseRes.getData(), policyListType);
                    getMvpView().notifyDataSetChanged(policies, id);
                    break;
                // The two submit ids are handled identically, each giving a HotelOrderSubmitRes.
                case TASK_HOTEL_ORDER_SUBMIT:
                    HotelOrderSubmitRes orderSubmitRes = gson.fromJson(baseRes.getData(), HotelOrderSubmitRes.class);
                    //状态信息为基类信息：message，见base class，赋值
                    orderSubmitRes.setMsg(baseRes.getMessage());
                    getMvpView().notifyDataSetChanged(orderSubmitRes, id);

                    break;

                case TASK_HOTEL_TI_ORDER_SUBMIT:
                    HotelOrderSubmitRes hotelTiOrderSubmitBean = gson.fromJson(baseRes.getData(), HotelOrderSubmitRes.class);
                    //状态信息为基类信息：message，见base class，赋值
                    hotelTiOrderSubmitBean.setMsg(baseRes.getMessage());
                    getMvpView().notifyDataSetChanged(hotelTiOrderSubmitBean, id);

                    break;
                case TASK_PASSENGER_LIST:
                    Type passengerListType = new TypeToken<ArrayList<Passenger>>() {
                    }.getType();
                    List<Passenger> passengers = gson.fromJson(baseRes.getData(), passengerListType);
                    getMvpView().notifyDataSetChanged(passengers, id);
                    break;
                case TASK_INVOICE_INFO:
                    Invoice invoice = gson.fromJson(baseRes.getData(), Invoice.class);
                    getMvpView().notifyDataSetChanged(invoice, id);
                    break;
                case TASK_COST_CENTER_APPROVER:
                    Type costAuthType = new TypeToken<List<Passenger>>() {
                    }.getType();
                    List<Passenger> approvals = gson.fromJson(baseRes.getData(), costAuthType);
                    getMvpView().notifyDataSetChanged(approvals, id);
                    break;
                case TASK_HOTEL_DISTRICT:
                case TASK_HOTEL_TI_DISTRICT:
                    // Both district ids save the parsed result in the local model under their own
                    // id before notifying the view.
                    HotelDistrictRes hotelDistrictBean = gson.fromJson(baseRes.getData(), HotelDistrictRes.class);

                    localDataModel.saveData(id, hotelDistrictBean);
                    getMvpView().notifyDataSetChanged(hotelDistrictBean, id);


                    break;
                case TASK_REQUEST_FORM_LIST:
                    Type formListType = new TypeToken<List<ApplyOrderListBean.DataBean>>() {
                    }.getType();
                    List<ApplyOrderListBean.DataBean> requestForms = gson.fromJson(baseRes.getData(), formListType);
                    getMvpView().notifyDataSetChanged(requestForms, id);
                    break;
            }
        } else {
            // A failed hotel list request still sends an empty list tagged DATA_EMPTY, so the view
            // gets the same signal as a successful empty reply.
            if (id == TaskID.TASK_HOTEL_LIST ||
                    id == TaskID.TASK_HOTEL_TI_LIST ||
                    id == TaskID.TASK_HOTEL_LIST_MORE ||
                    id == TaskID.TASK_HOTEL_TI_LIST_MORE) {

                List<Hotel> hotels = new ArrayList<>();
                getMvpView().notifyDataSetChanged(hotels, TaskID.DATA_EMPTY);
            } else if (id == TaskID.TASK_HOTEL_DISTRICT) {
                //非tm 不提示错误
            } else {
                // Every other failure, TASK_HOTEL_TI_DISTRICT included, toasts the server message.
                ToastHelper.getInstance()._toast(baseRes.getMessage());
            }
        }
    }

    @Override
    public void onResponse(Enum id, Object data) {
        super.onResponse(id, data);
        // Only TASK_HOTEL_DISTRICT is handled here: data is cast to HotelDistrictRes and
        // forwarded, while other ids reach only the superclass.
        switch ((TaskID) id) {
            case TASK_HOTEL_DISTRICT:
                HotelDistrictRes hotelDistrictRes = (HotelDistrictRes) data;
                getMvpView().notifyDataSetChanged(hotelDistrictRes, id);
                break;
        }
    }
}
