/*
 * Builds the home screen as a vertical list of three sections, top, function and service, and
 * routes taps in them to booking, order and information screens. initialized creates the three
 * section objects and the adapter. threadTask asks the presenter for banner and notice data, and
 * notifyDataSetChanged writes those results into the top section and redraws row 0. While the
 * fragment is resumed, a local broadcast receiver listens for order-count and open-state changes,
 * updates the function section and redraws row 1. The row indexes 0 and 1 follow from the order in
 * which initialized adds the sections to the list.
 */
package com.ralnodor.tmc.options.homepage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.APP;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.DealWithBean;
import com.ralnodor.tmc.bean.homepage.HomepageDataFunction;
import com.ralnodor.tmc.bean.homepage.HomepageDataParent;
import com.ralnodor.tmc.bean.homepage.HomepageDataService;
import com.ralnodor.tmc.bean.homepage.HomepageDataTop;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.options.homepage.adapter.HomepageRecyclerViewAdapter;
import com.ralnodor.tmc.options.homepage.mvp.HomepagePresenter;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.options.main.NextActivityNoToolbar;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.ui.home.activity.BookPlaneTicketActivity;
import com.ralnodor.tmc.ui.home.activity.BookTrainTicketActivity;
import com.ralnodor.tmc.ui.home.activity.applyorder.ApplyOrderActivity;
import com.ralnodor.tmc.ui.home.activity.message.MessageActivity;
import com.ralnodor.tmc.ui.stroke.activity.AddExpenseOrderActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.DealWithDialog;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;
import com.jiongbull.jlog.JLog;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Fragment
 */
@SuppressWarnings({"unused", "unchecked", "ConstantConditions"})
@MvpPresenter(HomepagePresenter.class)
public class HomepageFragment extends AbstractParentFragment<BaseMvpView, HomepagePresenter> implements BaseMvpView {

    private TextView titleTextView;
    private ImageButton messageImageButton;
    private RecyclerView recyclerView;

    private HomepageRecyclerViewAdapter adapter;
    // Section objects shared by initialized, the broadcast receiver and notifyDataSetChanged. They
    // are changed in place, and the matching adapter row is then redrawn.
    private HomepageDataTop top;
    private HomepageDataFunction function;
    // Latest order counts from an ActionOrderCount broadcast. It stays null until the first one
    // arrives and is passed as-is to the pending-approval dialog.
    private DealWithBean.DataBean count;

    // Opens the message screen from the header button.
    private View.OnClickListener clickListener = v -> startActivity(new Intent(getActivity(), MessageActivity.class));
    // Dispatches first by the id of the tapped section's view. For the top section it then checks
    // the tapped child view's id; for the common and service sections it checks the item position.
    private OnRecyclerViewItemClickListener itemClickListener = (parent, view, position, obj) -> {
        // One bundle serves every branch and is filled only by the branch that needs extras.
        Bundle bundle = new Bundle();
        switch (parent.getId()) {
            case R.id.homepage_top_ConstraintLayout:
                switch (view.getId()) {
                    case R.id.homepage_shortcut_airplane_LinearLayout:
                        JLog.e("Base-Library", "---飞机---");
                        startActivity(new Intent(getActivity(), BookPlaneTicketActivity.class));
                        break;

                    case R.id.homepage_shortcut_train_LinearLayout:
                        JLog.e("Base-Library", "---火车---");
                        startActivity(new Intent(getActivity(), BookTrainTicketActivity.class));
                        break;

                    case R.id.homepage_shortcut_hotel_LinearLayout:
                        JLog.e("Base-Library", "---酒店---");
                        Intent intent = new Intent(getActivity(), NextActivityNoToolbar.class);
                        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.HOTEL_QUERY);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case R.id.homepage_shortcut_service_LinearLayout:
                        JLog.e("Base-Library", "---在线客服---");
                        // Shows a confirm dialog whose text comes from the ArgResId argument;
                        // confirming places a phone call through LocalUtils.
                        GeneralAlertDialog dialog = new GeneralAlertDialog();
                        bundle.putInt("ArgResId", R.string.homepage_shortcut_service_hint);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager());
                        dialog.setOnGeneralAlertDialogClickListener(() -> LocalUtils.call("0000-5550100"));
                        break;

                    default:
                        break;
                }
                break;

            case R.id.homepage_common_LinearLayout:
                switch (position) {
                    case 0:
                        JLog.e("Base-Library", "---待审批---");
                        // Opens the pending-approval dialog with the counts from the last
                        // broadcast.
                        DealWithDialog.newInstance(count).show(getChildFragmentManager());
                        break;

                    case 1:
                        JLog.e("Base-Library", "---申请单---");
                        // The application-order and expense-order entries are gated by boolean
                        // flags in SharedPreferences. When a flag is false, a toast is shown
                        // instead of opening the screen.
                        if (SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER)) {
                            startActivity(new Intent(getActivity(), ApplyOrderActivity.class));
                        } else {
                            ToastHelper.getInstance()._toast(R.string.homepage_common_request_close);
                        }
                        break;

                    case 2:
                        JLog.e("Base-Library", "---报销单---");
                        if (SPUtils.getInstance().getBoolean(Constant.EXPENSE_ORDER)) {
                            startActivity(new Intent(getActivity(), AddExpenseOrderActivity.class));
                        } else {
                            ToastHelper.getInstance()._toast(R.string.homepage_common_expense_close);
                        }
                        break;

                    case 3:
                        JLog.e("Base-Library", "---补助单---");
                        // The subsidy entry is gated by the same expense-order flag as case 2.
                        if (SPUtils.getInstance().getBoolean(Constant.EXPENSE_ORDER)) {
                            // NextActivity hosts several pages and picks one from the POSITION
                            // extra.
                            Intent intent = new Intent(getActivity(), NextActivity.class);
                            bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.SUBSIDY_ADD);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            ToastHelper.getInstance()._toast(R.string.homepage_common_subsidy_close);
                        }
                        break;

                    case 4:
                        JLog.e("Base-Library", "---开票信息---");
                        Intent intent = new Intent(getActivity(), NextActivity.class);
                        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.INVOICE_INFO);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 5:
                        JLog.e("Base-Library", "---公告---");
                        // Reuses the intent variable declared in case 4, because all cases of this
                        // switch share one scope; it is assigned again here before use.
                        intent = new Intent(getActivity(), NextActivity.class);
                        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.NOTICE);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
                break;

            case R.id.homepage_service_LinearLayout:
                // Every service item opens NextActivity, and the position only chooses the
                // POSITION extra. A position outside 0 to 5 opens it without that extra.
                Intent intent = new Intent(getActivity(), NextActivity.class);
                switch (position) {
                    case 0:
                        JLog.e("Base-Library", "---党建团建---");
                        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PARTY_BUILDING);
                        break;

                    case 1:
                        JLog.e("Base-Library", "---增值服务---");
                        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.SERVICE);
                        break;

                    case 2:
                        JLog.e("Base-Library", "---三公文库---");
                        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.DOCUMENT);
                        break;

                    case 3:
                        JLog.e("Base-Library", "---员工体检---");
                        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PHYSICAL);
                        break;

                    case 4:
                        JLog.e("Base-Library", "---会议会展---");
                        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.MEETING);
                        break;

                    case 5:
                        JLog.e("Base-Library", "---签证服务---");
                        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.VISA);
                        break;

                    default:
                        break;
                }
                intent.putExtras(bundle);
                startActivity(intent, bundle);
                break;

            default:
                break;
        }
    };
    // Handles the local broadcasts registered in onResume.
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ActionOrderCount".equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                if (null != bundle) {
                    // ActionOrderCount carries the counts as a Parcelable under the OrderCount
                    // key. The total is stored in the function section, and row 1 is redrawn.
                    count = bundle.getParcelable("OrderCount");
                    if (null != count) {
                        function.setOrderCount(count.getTotal());
                        adapter.notifyItemChanged(1);
                    }
                }
            } else if ("ActionOpen".equals(intent.getAction())) {
                // ActionOpen re-reads both flags from preferences and stores their negations as
                // the closed states of the function section. For example, an APPLY_ORDER flag of
                // false makes requestClose true.
                function.setRequestClose(!SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER));
                function.setSubsidyClose(!SPUtils.getInstance().getBoolean(Constant.EXPENSE_ORDER));
                adapter.notifyItemChanged(1);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void setupViews(View view) {
        titleTextView = view.findViewById(R.id.homepage_title_TextView);
        messageImageButton = view.findViewById(R.id.homepage_message_ImageButton);
        recyclerView = view.findViewById(R.id.general_RecyclerView);

        // Uses the host activity reference kept by the base fragment.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        // 设置标题
        titleTextView.setText(LocalUtils.getUserInfo().getCompany_name());

        // 数据源
        List<HomepageDataParent> data = new ArrayList<>();
        // Sections are added in this order, which fixes their rows: top at 0, function at 1,
        // service at 2. The receiver and notifyDataSetChanged redraw rows by these indexes.
        top = new HomepageDataTop();
        function = new HomepageDataFunction();
        HomepageDataService service = new HomepageDataService();
        data.add(top);
        data.add(function);
        data.add(service);

        // 初始化
        adapter = new HomepageRecyclerViewAdapter(getContext(), data);
        recyclerView.setAdapter(adapter);
        // Taps inside the sections reach the adapter and are handed to itemClickListener, which
        // dispatches them by section and item.
        adapter.setItemClickListener(itemClickListener);

        // 添加点击事件
        messageImageButton.setOnClickListener(clickListener);
    }

    @Override
    public void threadTask() {
        // Two separate requests, each with an empty JSON body; each result comes back through
        // notifyDataSetChanged under its own task id.
        getMvpPresenter().executeRequest(activity, TaskID.TASK_HOMEPAGE_BANNER, new JsonObject());
        getMvpPresenter().executeRequest(activity, TaskID.TASK_HOMEPAGE_NOTICE, new JsonObject());
    }

    @Override
    public void onResume() {
        super.onResume();

        // 注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("ActionOrderCount");
        filter.addAction("ActionOpen");
        // Registers each time the fragment resumes and unregisters in onPause, so the sections are
        // updated only while the fragment is in the foreground and every registration is paired
        // with one unregistration.
        APP.getInstance().getBroadcastManager().registerReceiver(receiver, filter);
    }

    @Override
    public void onPause() {
        // Unregisters before the base onPause runs.
        APP.getInstance().getBroadcastManager().unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void notifyDataSetChanged(Object obj, Enum taskId) {
        // The task id is cast to TaskID. Both handled results are lists that replace the top
        // section's banner or notice list, and row 0 is then redrawn; other task ids are ignored.
        switch ((TaskID) taskId) {
            case TASK_HOMEPAGE_BANNER:
                ArrayList bannerList = (ArrayList) obj;
                top.setBannerList(bannerList);
                adapter.notifyItemChanged(0);
                break;

            case TASK_HOMEPAGE_NOTICE:
                ArrayList noticeList = (ArrayList) obj;
                top.setNoticeList(noticeList);
                adapter.notifyItemChanged(0);
                break;

            default:
                break;
        }
    }

}
