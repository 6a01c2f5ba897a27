/*
 * Turns a request id plus JSON parameters into a multipart form call on the Retrofit API service,
 * sends it asynchronously and routes the outcome back to the presenter. enqueueRequests flattens
 * the parameters into form parts and picks the service method from the TaskID. It enqueues the
 * call with a CallBack that remembers the id, and it stores the call in the call map held by
 * RetrofitUtils, which cancelPendingRequests reads to cancel by id. CallBack parses the response
 * envelope on HTTP 200 and broadcasts a logout when the token is invalid, reports HTTP 500 as a
 * failure, and ignores other status codes.
 */
package com.ralnodor.tmc.service.mvp;

import android.content.Intent;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.APP;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.general.Constant;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.service.TaskID;
import com.jiongbull.jlog.JLog;
import com.library.base.utils.ToastHelper;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The presenter is held for the model's whole life and receives every response and failure from
 * CallBack.
 */
public class GeneralModel<P extends BaseMvpPresenter> implements IGeneralModel {
    private P generalPresenter;

    public GeneralModel(P generalPresenter) {
        this.generalPresenter = generalPresenter;
    }

    @Override
    public void enqueueRequests(Enum reqId, JsonObject params) {
        // The raw parameters are logged before the form is built, so params must not be null.
        JLog.json("Base-Library", params.toString());
        // FORM type makes the body multipart/form-data, and every entry becomes a text part.
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            // Nested values are sent as JSON text in a single part, so {"ids":[1,2]} becomes a
            // part named ids with the value [1,2].
            if (entry.getValue().isJsonArray() || entry.getValue().isJsonObject()) {
                bodyBuilder.addFormDataPart(entry.getKey(), new Gson().toJson(entry.getValue()));
            } else {
                // Primitives become their string form, so 3 becomes "3" and true becomes "true". A
                // JSON null value throws here, because Gson's JsonNull has no string form.
                bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue().getAsString());
            }
        }
        // The call stays null for any id the switch does not list, and then nothing is sent or
        // recorded.
        Call<String> call = null;
        // The cast requires reqId to be a TaskID; any other enum throws ClassCastException, and a
        // null id throws NullPointerException.
        switch ((TaskID) reqId) {
            // Banner, notice and the other no-argument endpoints take no body, so the parameters
            // built above are dropped for them.
            case TASK_HOMEPAGE_BANNER:
                call = RetrofitUtils.getInstance().getApiService().getHomepageBanner();
                break;
            case TASK_HOMEPAGE_NOTICE:
                call = RetrofitUtils.getInstance().getApiService().getHomepageNotice();
                break;
            case TASK_COST_CENTER_APPROVER:
                call = RetrofitUtils.getInstance().getApiService().getApprover(bodyBuilder.build());
                break;
            case TASK_HOTEL_DISTRICT:
                call = RetrofitUtils.getInstance().getApiService().getHotelDistrictList(bodyBuilder.build());
                break;
            case TASK_HOTEL_TI_DISTRICT:
                call = RetrofitUtils.getInstance().getApiService().getHotelLocation(bodyBuilder.build());
                break;
            // A first load and its _MORE variant hit the same endpoint. They differ only in the id
            // handed to CallBack, which lets the presenter tell them apart.
            case TASK_HOTEL_LIST:
            case TASK_HOTEL_LIST_MORE:
                call = RetrofitUtils.getInstance().getApiService().getHotelList(bodyBuilder.build());
                break;
            case TASK_HOTEL_TI_LIST:
            case TASK_HOTEL_TI_LIST_MORE:
                call = RetrofitUtils.getInstance().getApiService().queryHotelListMt(bodyBuilder.build());
                break;
            case TASK_HOTEL_DETAIL:
                call = RetrofitUtils.getInstance().getApiService().getHotelDetail(bodyBuilder.build());
                break;
            case TASK_HOTEL_TI_DETAIL:
                call = RetrofitUtils.getInstance().getApiService().queryProductDetailMt(bodyBuilder.build());
                break;
            case TASK_REQUEST_FORM_LIST:
                call = RetrofitUtils.getInstance().getApiService().getRequestFormList();
                break;
            case TASK_HOTEL_POLICY:
                call = RetrofitUtils.getInstance().getApiService().getHotelPolicy(bodyBuilder.build());
                break;
            case TASK_HOTEL_ORDER_SUBMIT:
                call = RetrofitUtils.getInstance().getApiService().hotelOrderSubmit(bodyBuilder.build());
                break;
            case TASK_HOTEL_TI_ORDER_SUBMIT:
                call = RetrofitUtils.getInstance().getApiService().createOrder(bodyBuilder.build());
                break;
            case TASK_PASSENGER_LIST:
                call = RetrofitUtils.getInstance().getApiService().getPassengerInfoList(bodyBuilder.build());
                break;
            case TASK_INVOICE_INFO:
                call = RetrofitUtils.getInstance().getApiService().getInvoiceInfo();
                break;
            case TASK_EXCEEDING_STANDARD_LIST:
            case TASK_EXCEEDING_STANDARD_LIST_MORE:
                call = RetrofitUtils.getInstance().getApiService().getExceedingStandardOrderList(bodyBuilder.build());
                break;
            case TASK_EXCEEDING_STANDARD_DETAIL:
                call = RetrofitUtils.getInstance().getApiService().getExceedingStandardOrderDetail(bodyBuilder.build());
                break;
            case TASK_EXCEEDING_STANDARD_AGREE:
                call = RetrofitUtils.getInstance().getApiService().getExceedingStandardOrderAgree(bodyBuilder.build());
                break;
            case TASK_EXCEEDING_STANDARD_REJECT:
                call = RetrofitUtils.getInstance().getApiService().getExceedingStandardOrderReject(bodyBuilder.build());
                break;
            case TASK_EXCEEDING_STANDARD_REJECT_REASON_LIST:
                call = RetrofitUtils.getInstance().getApiService().getExceedingStandardOrderRejectReason();
                break;
            case TASK_PAYMENT_SELF_MODE:
                call = RetrofitUtils.getInstance().getApiService().getPaymentMode(bodyBuilder.build());
                break;
            // All twelve payment ids share one confirm endpoint; only the id and the parameters
            // tell channel and product apart.
            case TASK_PAYMENT_SELF_AIRPLANE:
            case TASK_PAYMENT_SELF_HOTEL:
            case TASK_PAYMENT_SELF_TRAIN:
            case TASK_PAYMENT_ALIPAY_AIRPLANE:
            case TASK_PAYMENT_ALIPAY_HOTEL:
            case TASK_PAYMENT_ALIPAY_TRAIN:
            case TASK_PAYMENT_WECHAT_AIRPLANE:
            case TASK_PAYMENT_WECHAT_HOTEL:
            case TASK_PAYMENT_WECHAT_TRAIN:
            case TASK_PAYMENT_SELF_CAR:
            case TASK_PAYMENT_ALIPAY_CAR:
            case TASK_PAYMENT_WECHAT_CAR:
                call = RetrofitUtils.getInstance().getApiService().getPaymentConfirm(bodyBuilder.build());
                break;
            case TASK_CHOOSE_PASSENGER_COMPANY_LIST:
                call = RetrofitUtils.getInstance().getApiService().getCompanyUserList();
                break;
            case TASK_CHOOSE_PASSENGER_COMMON_LIST:
                call = RetrofitUtils.getInstance().getApiService().getCommonPassengerList(bodyBuilder.build());
                break;
            case TASK_CHOOSE_CURRENT_LEVEL_UPWARDS_USER_LIST:
                call = RetrofitUtils.getInstance().getApiService().getReviewList();
                break;
            case TASK_SUBSIDY_FOR_ME_LIST:
            case TASK_SUBSIDY_FOR_ME_LIST_MORE:
                call = RetrofitUtils.getInstance().getApiService().getSubsidyForMe(bodyBuilder.build());
                break;
            case TASK_SUBSIDY_FOR_TODO_LIST:
            case TASK_SUBSIDY_FOR_TODO_LIST_MORE:
                call = RetrofitUtils.getInstance().getApiService().getSubsidyForTodo(bodyBuilder.build());
                break;
            case TASK_SUBSIDY_DETAIL:
                call = RetrofitUtils.getInstance().getApiService().getSubsidyDetail(bodyBuilder.build());
                break;
            case TASK_SUBSIDY_REQUEST_FORM_LIST:
                call = RetrofitUtils.getInstance().getApiService().getRequestFormForSubsidy();
                break;
            case TASK_SUBSIDY_ORDER_LIST_BY_REQUEST_FORM:
                call = RetrofitUtils.getInstance().getApiService().getOrderListByRequestForm(bodyBuilder.build());
                break;
            case TASK_SUBSIDY_SUBMIT:
                call = RetrofitUtils.getInstance().getApiService().getSubsidySubmit(bodyBuilder.build());
                break;
            case TASK_SUBSIDY_CANCEL:
                call = RetrofitUtils.getInstance().getApiService().getSubsidyCancel(bodyBuilder.build());
                break;
            case TASK_SUBSIDY_INVALID:
                call = RetrofitUtils.getInstance().getApiService().getSubsidyInvalid(bodyBuilder.build());
                break;
            case TASK_ORDER_REMIND:
                call = RetrofitUtils.getInstance().getApiService().remindOrder(bodyBuilder.build());
                break;
            case TASK_SIGN_IMAGE:
                call = RetrofitUtils.getInstance().getApiService().getSignImageUrl();
                break;
            // Agree and reject share one review endpoint, so the outcome has to be carried in the
            // parameters.
            case TASK_SUBSIDY_AGREE:
            case TASK_SUBSIDY_REJECT:
                call = RetrofitUtils.getInstance().getApiService().reviewSubsidy(bodyBuilder.build());
                break;
        }
        if (call != null) {
            call.enqueue(new CallBack(reqId));
            // The map is keyed by id, so a newer call with the same id replaces the older entry
            // and only the latest call can be cancelled. Entries are not removed here when a call
            // completes.
            RetrofitUtils.getInstance().getCallMap().put(reqId, call);
        }
    }

    // Builds the file part only; nothing is sent from here.
    public void executeUploadFile(Enum<TaskID> reqId, Map<String, String> params, File file) {
        // The whole file becomes the body of a single part, sent with its own file name under the
        // field name file.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    @Override
    public void cancelPendingRequests(Enum reqId) {
        // A missing id is ignored. Retrofit reports a cancelled call through onFailure, so the
        // presenter still receives a failure for it.
        if (RetrofitUtils.getInstance().getCallMap().get(reqId) != null) {
            RetrofitUtils.getInstance().getCallMap().get(reqId).cancel();
        }
    }

    /**
     * Inner, not static, so each callback reaches the enclosing model's presenter.
     */
    class CallBack implements Callback<String> {
        private Enum reqId;

        private CallBack(Enum reqId) {
            this.reqId = reqId;
        }

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // Only 200 and 500 are acted on; a 404, 401 or even 201 falls to default and the
            // presenter is never told.
            switch (response.code()) {
                case 200:
                    // A 200 with no body is logged and dropped, and the presenter is not called.
                    if (response.body() == null) {
                        JLog.e("Base-Library", "response.body()为空");
                        return;
                    }
                    if (response.isSuccessful()) {
                        JLog.json("Base-Library", response.body());
                        // Only the envelope is parsed here, to read its result code; the presenter
                        // receives the full raw response and parses its own data.
                        BaseRes envelope = new Gson().fromJson(response.body(), BaseRes.class);
                        // A blank body parses to null; it is dropped like a null body.
                        if (envelope == null) {
                            JLog.e("Base-Library", "response.body()为空");
                            return;
                        }
                        // Result code 1001 triggers a logout broadcast
                        if (envelope.getCode() == Constant.ResponseCode.TOKEN_INVALID) {
                            Intent intent = new Intent();
                            intent.setAction("Action_Logout");
                            APP.getInstance().getBroadcastManager().sendBroadcast(intent);
                        }
                        // When no view is attached, the response is dropped silently rather than
                        // delivered to a detached screen.
                        if (generalPresenter.getMvpView() != null) {
                            generalPresenter.onResponse(reqId, call, response);
                        }
                    }
                    break;
                case 500:
                    // The presenter receives a null throwable for server errors, so its onFailure
                    // must accept null.
                    ToastHelper.getInstance()._toast("服务器错误：" + response.code());
                    generalPresenter.onFailure(reqId, call, null);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            // Transport errors, timeouts, cancellations and converter failures arrive here with
            // their throwable.
            generalPresenter.onFailure(reqId, call, t);
        }
    }
}
