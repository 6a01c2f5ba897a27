/*
 * Shows the train tickets for one route and date, and lets the user switch to a flight search on
 * the same screen. onCreate reads the route, the date and the filter flags from the intent extras,
 * and any stored train order from Hawk. It then sets up the inline calendar and loads trains. The
 * fields from, to, timeStyle, ticketType, fromCode, toCode and isTrain are shared state: the tab
 * clicks, both date pickers and the bottom navigation re-run getTicketList or getPlaneList with
 * their current values. Each response replaces the RecyclerView adapter, and tapping a row opens a
 * detail screen for that item. A successful OrderCommitEvent closes the screen.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PlaneTicketListAdapter;
import com.ralnodor.tmc.adapter.TrainListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.PlaneOrderPostBean;
import com.ralnodor.tmc.bean.PlaneTicketListBean;
import com.ralnodor.tmc.bean.TrainListBean;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
import com.ralnodor.tmc.bean.plane.AirportBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.home.activity.train.TrainChangeDetailActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.CustomerDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.SelectAirportDialog;
import com.ralnodor.tmc.widget.SingleMonthDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for the bottom navigation and for the inline CalendarView, so
 * their callbacks are the overridden methods further down.
 */
public class TrainTicketListActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    @BindView(R.id.tv_from_port)
    TextView tv_from_port;
    @BindView(R.id.tv_to_port)
    TextView tv_to_port;
    @BindView(R.id.bv_train_navigation)
    BottomNavigationView bvTrainNavigation;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_from)
    TextView titleFrom;
    @BindView(R.id.title_to)
    TextView titleTo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.line_plane)
    View line_plane;
    @BindView(R.id.line_train)
    View line_train;
    @BindView(R.id.tv_plane)
    TextView tv_plane;
    @BindView(R.id.tv_train)
    TextView tv_train;
    @BindView(R.id.layout_plane)
    RelativeLayout layout_plane;
    @BindView(R.id.layout_train)
    LinearLayout layout_train;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.layout_choose_plane)
    LinearLayout layout_choose_plane;



    /**
     * Passed to Transformer.switchSchedulers by both ticket-list requests. Airport lookups use the
     * overload that takes no dialog.
     */
    private Dialog loadingDialog;
    /**
     * Train type filter sent with every train request. It is "" for no filter, or "G", "D" or
     * "GD", set in onCreate and by the bottom navigation handler.
     */
    private String ticketType="";
    /**
     * Pattern used by the dialog picker to turn the chosen year, month and day into the query date
     * string.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Last date chosen in the dialog picker, already formatted. It is copied into timeStyle
     * straight away.
     */
    private String timeToNext;
    /**
     * Raw date from the intent. setTimeStyle splits it on "-" and parses three numeric parts, so
     * it must be present in that form or onCreate throws.
     */
    private String time;
    /**
     * Date string used by every query, by the title and by the train detail screen. Both pickers
     * overwrite it, so later tab switches and navigation changes keep the last chosen date.
     */
    private String timeStyle;
    /**
     * City names from the intent. They are shown in the title, sent with the train query, checked
     * by the flight search and copied into the flight order.
     */
    private String from;
    private String to;
    /**
     * Forwarded unchanged to the train and plane detail screens.
     */
    private boolean isApplyOrderSelect;
    /**
     * Read from the boolean extra "ticketType". When it is true, the screen starts on the "G"
     * filter and the first navigation item means "GD" instead of no filter.
     */
    private boolean isOnlyGD=false;
    @BindView(R.id.calendarLayout)
    CalendarLayout layoutTop;
    @BindView(R.id.tv_calendar)
    TextView tvCalendar;

    @BindView(R.id.calendarView)
    CalendarView singleMonth;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;
    /**
     * City codes of the chosen airports. They stay "" until an airport is picked, and every flight
     * query on a date change or tab switch is skipped while either one is empty.
     */
    private String fromCode="";
    private String toCode="";
    /**
     * Tracks which tab is showing. The tab clicks return early when their tab is already active,
     * and the date pickers use it to choose between the train and flight query.
     */
    private boolean isTrain=true;
    /**
     * Rebuilt on each flight tap and stored in Hawk before the plane detail screen opens.
     */
    private PlaneOrderPostBean planeOrderPostBean;
    /**
     * Forwarded to the plane detail screen under "applyNumber".
     */
    private String applyNumber;
    private TrainOrderPostBean trainOrderPostBean;
    /**
     * A value of 1 sends train taps to TrainChangeDetailActivity. Any other value opens
     * TrainTicketDetailActivity, including the 0 used when Hawk holds no stored order.
     */
    private int isChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_list);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // Matched by the unregister call in onDestroy. Without the registration,
        // onOrderCommitEvent would never receive events.
        EventBus.getDefault().register(this);

        //接收标准车票预定人信息
        trainOrderPostBean= Hawk.get("trainOrderPostBean");
        // Hawk.get returns null when nothing is stored under the key, which is why the null check
        // falls back to 0.
        isChanged = trainOrderPostBean == null ? 0 : trainOrderPostBean.getIsChanged();
        LogUtils.i(GsonUtils.toJson(trainOrderPostBean==null?"":trainOrderPostBean));

        // When the intent has no extras, from, to and time stay null and ticketType keeps its ""
        // default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            from = extras.getString("from");
            to = extras.getString("to");
            time = extras.getString("time");
            isApplyOrderSelect = extras.getBoolean("isApplyOrderSelect");
            isOnlyGD = extras.getBoolean("ticketType", false);
            if (isOnlyGD) {
                ticketType = "G";
                // The navigation listener is only attached further down, so this call marks the
                // "G" item without firing a second query. The query at the end of onCreate already
                // uses "G".
                bvTrainNavigation.setSelectedItemId(R.id.train_two);
            } else {
                ticketType = "";
            }
        }
        titleFrom.setText(from);
        titleTo.setText(to);

        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        // A null tint list makes the navigation items show their icons' own colours instead of a
        // single tint.
        bvTrainNavigation.setItemIconTintList(null);
        bvTrainNavigation.setOnNavigationItemSelectedListener(this);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // This must run before timeStyle is derived, because it registers the calendar listeners
        // and selects the intent date.
        setTimeStyle();

        // The normalised date becomes timeStyle, which the title and the first train query use.
        timeStyle = LocalUtils.getTimeStyle(time);
        tvTitleTime.setText(timeStyle);
        LogUtils.e("time", timeStyle + "---" + time);

        getTicketList(from, to, timeStyle, ticketType);
    }

    /**
     * Limits the inline calendar to dates from today up to 2099-01-01, attaches this activity's
     * three listeners, and then moves the selection onto the date from the intent.
     */
    private void setTimeStyle() {
        int curYear = singleMonth.getCurYear();
        int curMonth = singleMonth.getCurMonth();
        int curDay = singleMonth.getCurDay();

        singleMonth.setRange(curYear,curMonth,curDay,2099,1,1);
        singleMonth.setOnCalendarInterceptListener(this);
        singleMonth.setOnMonthChangeListener(this);
        singleMonth.setOnCalendarSelectListener(this);


        // Parsing drops any leading zeros, so a part "07" becomes month 7, as the calendar
        // expects.
        String[] split = time.split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.valueOf(split[1]);
        int day = Integer.valueOf(split[2]);

        // The selected calendar object is edited in place, so its fields match the day that the
        // scroll below moves to.
        Calendar selectedCalendar = singleMonth.getSelectedCalendar();
        selectedCalendar.setYear(year);
        selectedCalendar.setMonth(month);
        selectedCalendar.setDay(day);

        singleMonth.scrollToCalendar(year,month,day);
    }

    /**
     * Runs on the main thread. Only a success event closes the list; a failed commit leaves it
     * open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommitEvent(OrderCommitEvent event) {
        if (event.isSuccess()){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back,R.id.layout_plane,R.id.layout_train,R.id.tv_calendar,R.id.tv_from_port,R.id.tv_to_port,R.id.tv_search,R.id.tv_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                onBackPressed();
                break;
            //飞机票
            case R.id.layout_plane:
                // Re-tapping the active plane tab does nothing, so no duplicate request is sent.
                if (!isTrain){
                    return;
                }
                isTrain=false;
                line_plane.setVisibility(View.VISIBLE);
                line_train.setVisibility(View.INVISIBLE);
                bvTrainNavigation.setVisibility(View.GONE);
                tv_plane.setTextColor(getResources().getColor(R.color.color_main));
                tv_train.setTextColor(getResources().getColor(R.color.color_999));

                //未搜索之前，显示选择条件
                if (fromCode.equals("")||toCode.equals("")){
                    recyclerview.setVisibility(View.GONE);
                    tv_customer.setVisibility(View.GONE);
                    layout_choose_plane.setVisibility(View.VISIBLE);
                }else {
                    layout_choose_plane.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    if (!fromCode.equals("")&&!toCode.equals("")){
                        //加载飞机票数据
                        getPlaneList(fromCode, toCode, timeStyle);
                    }
                }

                break;
            //火车票
            case R.id.layout_train:
                // Re-tapping the active train tab returns early. Otherwise the train query is
                // re-run with the current route, date and filter.
                if (isTrain){
                    return;
                }
                isTrain=true;

                tv_customer.setVisibility(View.GONE);
                line_train.setVisibility(View.VISIBLE);
                line_plane.setVisibility(View.INVISIBLE);
                bvTrainNavigation.setVisibility(View.VISIBLE);
                tv_train.setTextColor(getResources().getColor(R.color.color_main));
                tv_plane.setTextColor(getResources().getColor(R.color.color_999));
                layout_choose_plane.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                getTicketList(from, to, timeStyle, ticketType);
                break;
            //选择日期
            case R.id.tv_calendar:
                SingleMonthDialog dialog = SingleMonthDialog.newInstance();
                dialog.show(getSupportFragmentManager());
                // The listener runs only once the user confirms. It updates the query date, runs
                // the query for the active tab, syncs the inline calendar and title, and then
                // closes the dialog.
                dialog.setOnConfirmListener(calendar -> {
                    int month = calendar.getMonth();
                    int day = calendar.getDay();
                    int year = calendar.getYear();
                    calendar.getWeek();
                    // The unpadded joined string is parsed with yyyy-MM-dd and formatted back with
                    // a zero offset, so month 3 and day 5 come out as "-03-05".
                    timeToNext = TimeUtils.getString(year + "-" + month + "-" + day, simpleDateFormat, 0, TimeConstants.DAY);
                    timeStyle = timeToNext;

                    // The result is also written to timeStyle, which the detail screens and tab
                    // switches use.
                    if (isTrain){
                        //获取火车票数据
                        getTicketList(from, to, timeToNext, ticketType);
                    }else {
                        //加载飞机票数据
                        if (!fromCode.equals("")&&!toCode.equals("")){
                            getPlaneList(fromCode, toCode, timeToNext);
                        }
                    }

                    //日历联动
                    Calendar selectedCalendar = singleMonth.getSelectedCalendar();
                    selectedCalendar.setYear(year);
                    selectedCalendar.setMonth(month);
                    selectedCalendar.setDay(day);
                    singleMonth.scrollToCalendar(year, month, day);
                    tvTitleTime.setText(timeToNext);
                    dialog.dismiss();
                });
                break;
            //客服提示
            case R.id.tv_customer:
                CustomerDialog.newInstance("发现比示例出行更低的价格吗？","发现更低价格，可联系示例出行客服，示例出行客服人工帮您预订。").show(getSupportFragmentManager());
                break;
            //出发机场
            case R.id.tv_from_port:
                // Passing false always opens the airport picker dialog, whose choice fills this
                // text view and fromCode.
                getAirPort(from,tv_from_port,false);
                break;
            //到达机场
            case R.id.tv_to_port:
                // The picker's choice fills the arrival text view and toCode.
                getAirPort(to,tv_to_port,false);
                break;
            //点击搜索
            case R.id.tv_search:
                //出发机场
                String fPort = tv_from_port.getText().toString();
                //到达机场
                String tPort = tv_to_port.getText().toString();

                // The checks run in order and stop at the first failure with a toast. An empty
                // airport text means no airport has been picked yet.
                if (from.equals(to)) {
                    ToastUtils.showLong("没有该城市航班");
                    return;
                } else if (StringUtils.isEmpty(from)) {
                    ToastUtils.showLong("请选择出发地");
                    return;
                } else if (StringUtils.isEmpty(to)) {
                    ToastUtils.showLong("请选择目的地");
                    return;
                } else if (StringUtils.isEmpty(time)) {
                    ToastUtils.showLong("请选择出发日期");
                    return;
                } else if (StringUtils.isEmpty(fPort)) {
                    ToastUtils.showLong("请选择出发机场");
                    return;
                } else if (StringUtils.isEmpty(tPort)) {
                    ToastUtils.showLong("请选择到达机场");
                    return;
                }
                // The query uses timeStyle, which the dialog and the inline calendar both set.
                getPlaneList(fromCode, toCode, timeStyle);
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()){
            case R.id.train_one:
                // When the screen was opened for high-speed trains only, the first item limits
                // results to "GD" instead of clearing the filter.
                if (isOnlyGD){
                    ticketType = "GD";
                }else {
                    ticketType = "";
                }
                getTicketList(from, to, timeStyle, ticketType);
                return true;
            case R.id.train_two:
                ticketType = "G";
                getTicketList(from, to, timeStyle, ticketType);
                return true;
            case R.id.train_three:
                ticketType = "D";
                getTicketList(from, to, timeStyle, ticketType);
                return true;
        }
        return false;
    }

    /**
     * The parameters shadow the fields of the same names, so the request uses the values passed
     * in. The click listener, though, reads the fields isChanged, timeStyle and isApplyOrderSelect
     * at tap time.
     */
    private void getTicketList(String from, String to, String date, String ticketType) {
        RetrofitUtils.getInstance().getApiService()
                .getTrainTicketList(from, to, date, ticketType)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<TrainListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TrainListBean trainListBean) {
                        int code = trainListBean.getCode();
                        trainListBean.getMsg();
                        // A list is shown only when the code equals Constant.STATE_SUCCESS and the
                        // data is non-empty. Every other outcome falls through to setEmpty.
                        if (code==Constant.STATE_SUCCESS){
                            List<TrainListBean.DataBean> data = trainListBean.getData();
                            if (data!=null&&data.size()>0){
                                // Every response installs a new adapter, which replaces the
                                // previous list together with its click listener.
                                TrainListAdapter trainListAdapter = new TrainListAdapter(R.layout.item_train_list, data);
                                recyclerview.setAdapter(trainListAdapter);
                                trainListAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    // The position indexes the data list captured from this
                                    // response, which is the same list the adapter was built with.
                                    TrainListBean.DataBean dataBean=data.get(position);
                                    Intent detailIntent;
                                    if(isChanged==1){  //需要改签
                                        detailIntent = new Intent(TrainTicketListActivity.this, TrainChangeDetailActivity.class);
                                    }else {  //不要求改签
                                        detailIntent = new Intent(TrainTicketListActivity.this, TrainTicketDetailActivity.class);
                                    }
                                    detailIntent.putExtra("train", dataBean);
                                    // The date sent is the timeStyle in force at the time of the
                                    // tap, not the date parameter of this request.
                                    detailIntent.putExtra("date", timeStyle);
                                    detailIntent.putExtra("isApplyOrderSelect", isApplyOrderSelect);
                                    startActivity(detailIntent);
                                });
                            }else {
                                setEmpty();
                            }
                        }else {
                            setEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request failure shows the same empty view as an empty result.
                        setEmpty();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        long nowMills = TimeUtils.getNowMills();
        return calendar.getTimeInMillis() < nowMills;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onMonthChange(int year, int month) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The year, month and day are joined without padding and normalized by
        // LocalUtils.getTimeStyle. timeStyle is updated here, as with the dialog picker.
        timeStyle = LocalUtils.getTimeStyle(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
        // The title and the query for the active tab both use the new date. A flight query still
        // needs both airport codes.
        tvTitleTime.setText(timeStyle);

        if (isTrain){
            getTicketList(from, to, timeStyle, ticketType);
        }else {
            if (!fromCode.equals("")&&!toCode.equals("")){
                getPlaneList(fromCode, toCode, timeStyle);
            }
        }

    }

    /**
     * Installs a dataless adapter whose empty view offers three actions: call the service line,
     * switch to the flight search form, or go back to trains.
     */
    private void setPlaneEmpty() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_plane_empty, null);
        TrainListAdapter adapter = new TrainListAdapter(R.layout.item_train_list);

        LinearLayout layout_change_end = view.findViewById(R.id.layout_change_end);
        LinearLayout layout_change_type = view.findViewById(R.id.layout_change_type);
        LinearLayout layout_call_service = view.findViewById(R.id.layout_call_service);

        // Dials the service line through LocalUtils.call.
        layout_call_service.setOnClickListener(v -> LocalUtils.call("0000-1234567"));

        // Switches to the flight tab without a query, always showing the airport chooser whether
        // or not codes are already set.
        layout_change_end.setOnClickListener(v -> {
            isTrain=false;
            line_plane.setVisibility(View.VISIBLE);
            line_train.setVisibility(View.INVISIBLE);
            bvTrainNavigation.setVisibility(View.GONE);
            tv_plane.setTextColor(getResources().getColor(R.color.color_main));
            tv_train.setTextColor(getResources().getColor(R.color.color_999));
            recyclerview.setVisibility(View.GONE);
            tv_customer.setVisibility(View.GONE);
            layout_choose_plane.setVisibility(View.VISIBLE);

        });

        // Repeats the train tab's switch without its early-return guard, then reloads trains with
        // the current state.
        layout_change_type.setOnClickListener(v -> {
            isTrain=true;
            tv_customer.setVisibility(View.GONE);
            line_train.setVisibility(View.VISIBLE);
            line_plane.setVisibility(View.INVISIBLE);
            bvTrainNavigation.setVisibility(View.VISIBLE);
            tv_train.setTextColor(getResources().getColor(R.color.color_main));
            tv_plane.setTextColor(getResources().getColor(R.color.color_999));
            layout_choose_plane.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            getTicketList(from, to, timeStyle, ticketType);

        });
        // The adapter has no items, so only the empty view is shown once it is attached.
        adapter.setEmptyView(view);
        recyclerview.setAdapter(adapter);
    }

    private void setEmpty() {
        // Empty state for trains, used after an empty result, a non-success code or a failed
        // request.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_train_tmpty);
        TrainListAdapter adapter = new TrainListAdapter(R.layout.item_train_list);
        adapter.setEmptyView(EmptyView.getEmptyView(getContext(), "很抱歉、查询无结果拨打商旅客服电话", drawable));
        recyclerview.setAdapter(adapter);
    }

    /**
     * 获取机场
     */
    private void getAirPort(String cityName,TextView tv,boolean isFrist) {
        // Looks up the airports of a city. With isFrist true it silently takes the first entry;
        // otherwise it opens SelectAirportDialog. The chosen airport's name goes into tv and its
        // city code into fromCode or toCode. A failed lookup does nothing, so the text and codes
        // stay as they were.
        RetrofitUtils.getInstance().getApiService()
                .getAiePort(cityName)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<AirportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AirportBean airportBean) {
                        airportBean.getCode();
                        List<AirportBean.DataBean> data = airportBean.getData();
                        if (isFrist){
                            //第一次默认选择
                            if (data!=null&&data.size()!=0){
                                String fromAirport = data.get(0).getAirPort();
                                String fromCityCode = data.get(0).getCityCode();
                                tv.setText(fromAirport);
                                // The target view's id decides which code is set. Any view other
                                // than tv_from_port updates toCode.
                                if (tv.getId()==R.id.tv_from_port){
                                    fromCode=fromCityCode;
                                }else {
                                    toCode=fromCityCode;
                                }
                            }
                        }else {
                            //第二次去选择
                            SelectAirportDialog dialog = SelectAirportDialog.newInstance(data);
                            dialog.show(getSupportFragmentManager());
                            // The codes change only when the user picks an entry. Dismissing the
                            // dialog leaves both the codes and the text unchanged.
                            dialog.setOnItemSelectListener(airportData -> {
                                String fromAirport = airportData.getAirPort();
                                String fromCityCode =airportData.getCityCode();
                                tv.setText(fromAirport);
                                if (tv.getId()==R.id.tv_from_port){
                                    fromCode=fromCityCode;
                                }else {
                                    toCode=fromCityCode;
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The time parameter shadows the intent date field. The trip date and the detail intent both
     * use this parameter, which is the date the query ran with.
     */
    private void getPlaneList(String fromCode, String toCode, String time) {
        RetrofitUtils.getInstance().getApiService()
                .getPlaneTicketList(fromCode, toCode, time)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PlaneTicketListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlaneTicketListBean planeTicketListBean) {
                        //仍在飞机票页时显示结果列表
                        if(!isTrain){
                            tv_customer.setVisibility(View.VISIBLE);
                            layout_choose_plane.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                        // Only a success code installs the flight list; other codes fall back to
                        // setPlaneEmpty, as do request errors.
                        int code = planeTicketListBean.getCode();
                        if (code==Constant.STATE_SUCCESS){
                            List<PlaneTicketListBean.DataBean> data = planeTicketListBean.getData();
                            PlaneTicketListAdapter adapter = new PlaneTicketListAdapter(R.layout.item_plane_ticket_list, data);
                            recyclerview.setAdapter(adapter);

                            adapter.setOnItemClickListener((adapter1, view, position) -> {
                                PlaneTicketListBean.DataBean dataBean = data.get(position);
                                dataBean.getAirline_name();


                                // A fresh order bean is built for each tap, so details from an
                                // earlier flight are never carried over.
                                planeOrderPostBean = new PlaneOrderPostBean();
                                //出发地
                                planeOrderPostBean.setFrom(from);
                                //到达地
                                planeOrderPostBean.setTo(to);
                                //行程
                                PlaneOrderPostBean.TripDetailsBean tripDetailsBean=new PlaneOrderPostBean.TripDetailsBean();
                                //航班号
                                String flightNumber = dataBean.getFlight_number();
                                tripDetailsBean.setFlight_number(flightNumber);

                                String take_off_floor = dataBean.getTake_off_floor();
                                tripDetailsBean.setTake_off_floor(take_off_floor);
                                String to_ground_floor = dataBean.getTo_ground_floor();
                                tripDetailsBean.setTo_ground_floor(to_ground_floor);
                                //起飞机场
                                String takeOffPlace = dataBean.getTake_off_place();
                                //到达机场
                                String toGroundPlace = dataBean.getTo_ground_place();
                                // Airport names are prefixed with their city, so a place "T2"
                                // under city "X" is stored as "XT2".
                                tripDetailsBean.setTake_off_place(from+takeOffPlace);
                                tripDetailsBean.setTo_ground_place(to+toGroundPlace);
                                //起飞时间
                                String startTime = dataBean.getTake_off_time();
                                //到达时间
                                String endTime = dataBean.getTo_ground_time();
                                tripDetailsBean.setTake_off_time(startTime);
                                tripDetailsBean.setTo_ground_time(endTime);

                                int flightHours = dataBean.getFlight_hours();
                                int flightMinute = dataBean.getFlight_minute();
                                tripDetailsBean.setFlight_hours(flightHours);
                                tripDetailsBean.setFlight_minute(flightMinute);
                                //起飞日期
                                tripDetailsBean.setTake_off_date(time);

                                planeOrderPostBean.setTrip_details(tripDetailsBean);

                                //传航班预定人信息
                                Hawk.put("planeOrderPostBean",planeOrderPostBean);

                                //选中航班，跳到订单详情
                                Intent intent = new Intent(TrainTicketListActivity.this, PlaneTicketDetailActivity.class);
                                intent.putExtra("data", dataBean);
                                intent.putExtra("time", time);
                                intent.putExtra("from",from);
                                intent.putExtra("to",to);
                                intent.putExtra("applyNumber",applyNumber);
                                intent.putExtra("orderSelected", isApplyOrderSelect);
                                startActivity(intent);
                            });
                        }else {
                            setPlaneEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors show the same flight empty view as a non-success code.
                        setPlaneEmpty();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
