/*
 * Lets the user pick a reject reason from a list sent by the server, plus optional free text, and
 * sends a rejection for either an over-standard order or a subsidy form, chosen by the FROM value
 * in the bundle. threadTask loads the reason strings and wraps each in a RejectReason. The confirm
 * button checks the selection, builds the JSON for the caller's case and calls the presenter. A
 * reject reply shows the server message, posts ApplyOrderEvent and closes the activity. The last
 * reason in the list works as the free-text option.
 */
package com.ralnodor.tmc.options.excess;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.excess.RejectReason;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.options.excess.adapter.ExceedingStandardReasonListAdapter;
import com.ralnodor.tmc.options.excess.mvp.ExceedingStandardPresenter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralView;
import com.ralnodor.tmc.utils.LocalUtils;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.utils.ToastHelper;
import com.library.base.view.recyclerview.RecyclerViewListDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@MvpPresenter(ExceedingStandardPresenter.class)
public class ExceedingStandardRejectFragment extends AbstractParentFragment<BaseMvpView,
        ExceedingStandardPresenter> implements BaseMvpView.NotifyDataSetChangedCallBack {

    private RecyclerView recyclerView;
    private EditText editText;
    private TextView rejectTextView;
    private List<RejectReason> data;
    private ExceedingStandardReasonListAdapter adapter;
    /**
     * Read from NextActivityPosition.FROM. After the checks pass, any value other than the two
     * handled cases makes the button send nothing.
     */
    private int fromPosition;
    @SuppressWarnings("FieldCanBeLocal")
    private View.OnClickListener clickListener = v -> {
        // With no reason picked, a hint is shown and nothing is sent.
        if (adapter.getSelectedReason() == null) {
            ToastHelper.getInstance()._toast(R.string.order_reject_hint);
            return;
        }
        // Picking the last reason requires typed text; for example, with five reasons, position 4
        // and an empty box show the hint.
        if (adapter.getSelectedPosition() == data.size() - 1 &&
                TextUtils.isEmpty(editText.getEditableText().toString())) {
            ToastHelper.getInstance()._toast(R.string.order_reject_other_hint);
            return;
        }
        JsonObject jsonObject = new JsonObject();
        switch (fromPosition) {
            case NextActivityPosition.EXCEEDING_STANDARD_DETAIL:
                // Read from the bundle the detail screen passed on; a null id sends nothing.
                String orderId = bundle.getString("ExceedingStandardOrderId");
                if (orderId != null) {
                    jsonObject.addProperty("user_orderid", orderId);
                    // is_approve 3 together with the current user's id marks a rejection; the
                    // detail screen sends 1 to approve.
                    jsonObject.addProperty("is_approve", 3);
                    jsonObject.addProperty("approved_user_id", LocalUtils.getUserInfo().getUser_id());
                    // Here the cause is the reason title and the remark is the typed text, which
                    // may be empty.
                    jsonObject.addProperty("reject_cause", adapter.getSelectedReason().getTitle());
                    jsonObject.addProperty("reject_cause_remark", editText.getEditableText().toString());
                    getMvpPresenter()
                            .executeRequest(activity, TaskID.TASK_EXCEEDING_STANDARD_REJECT, jsonObject);
                }
                break;
            case NextActivityPosition.SUBSIDY_DETAIL:
                // Bundle.getInt returns 0 when the key is missing.
                jsonObject.addProperty("id", bundle.getInt("SubsidyFormId"));
                jsonObject.addProperty("approved_status", 1);
                // When the title is the literal "其他", the typed text becomes the cause itself; the
                // typed text is also sent as the remark in both branches.
                if (adapter.getSelectedReason().getTitle().equals("其他")) {
                    jsonObject.addProperty("reject_cause", editText.getEditableText().toString());
                } else {
                    jsonObject.addProperty("reject_cause", adapter.getSelectedReason().getTitle());
                }
                jsonObject.addProperty("reject_cause_remark", editText.getEditableText().toString());
                jsonObject.addProperty("pass_sign_url", "");
                getMvpPresenter().executeRequest(activity, TaskID.TASK_SUBSIDY_REJECT, jsonObject);
                break;
        }
    };
    /**
     * The lambda's own data parameter hides the field, so this.data is needed for the list size.
     * The text box shows only for the last row and hides again when another row is picked.
     */
    private OnRecyclerViewItemClickListener<RejectReason> itemClickListener = (parent, itemView,
                                                                               position, data) ->
            editText.setVisibility(position == this.data.size() - 1 ? View.VISIBLE : View.GONE);

    @Override
    protected void setupViews(View view) {
        setToolbarCenterText(R.string.order_reject_title);
        recyclerView = view.findViewById(R.id.general_RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new RecyclerViewListDivider(activity,
                0,
                getResources().getDimensionPixelOffset(R.dimen.general_divider_height_small),
                ContextCompat.getColor(activity, R.color.general_divider)));
        editText = view.findViewById(R.id.order_reject_EditText);
        rejectTextView = view.findViewById(R.id.order_reject_confirm_TextView);
        setMvpView(new GeneralView().setNotifyDataSetChangedCallBack(this));
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        fromPosition = bundle.getInt(NextActivityPosition.FROM);
        data = new ArrayList<>();
        adapter = new ExceedingStandardReasonListAdapter(data);
        adapter.setOnRecyclerViewItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        rejectTextView.setOnClickListener(clickListener);
    }

    @Override
    public void threadTask() {
        JsonObject jsonObject = new JsonObject();
        getMvpPresenter().executeRequest(activity, TaskID.TASK_EXCEEDING_STANDARD_REJECT_REASON_LIST,
                jsonObject);
    }

    @Override
    public void notifyDataSetChanged(Object data, Enum taskId) {
        switch ((TaskID) taskId) {
            case TASK_EXCEEDING_STANDARD_REJECT_REASON_LIST:
                // The reply is cast to a list of strings without a check; each string becomes one
                // RejectReason added after any reasons already in the list.
                List<String> strings = (List<String>) data;
                for (String string : strings) {
                    RejectReason reason = new RejectReason();
                    reason.setTitle(string);
                    this.data.add(reason);
                }
                adapter.notifyDataSetChanged();
                break;
            case TASK_EXCEEDING_STANDARD_REJECT:
            case TASK_SUBSIDY_REJECT:
                BaseRes res = (BaseRes) data;
                ToastHelper.getInstance()._toast(res.getMessage());
                // The event goes out before finishWithRight closes the screen, so listeners can
                // refresh the order lists.
                EventBus.getDefault().post(new ApplyOrderEvent(true));
                activity.finishWithRight();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exceeding_standard_reject;
    }
}
