/*
 * Shows the paged list that getMyExpenseApproveList returns, in a RecyclerView inside a
 * pull-to-refresh layout. The page field, the dataList rows and the adapter are shared state. The
 * first load, a refresh and a successful ApplyOrderEvent each call getData for page 1 and rebuild
 * the adapter, while load-more raises page and appends. getData's observer uses current_page and
 * last_page to decide when to stop offering load-more, and it ends the refresh or load-more
 * animation. Tapping a row opens ExpenseOrderActivity in approval mode for that row's id.
 */
package com.ralnodor.tmc.ui.stroke.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MyApproveExpenseAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.ExpsenListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.stroke.activity.ExpenseOrderActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.FootView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 费用报销审批
 */
public class MyExpenseApprovalFragment extends LazyLoadFragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView, which nulls
     * both bound views.
     */
    Unbinder unbinder;

    private String mParam1;
    private String mParam2;

    /**
     * Page last requested, starting at 1; load-more raises it before requesting, and getData's
     * callbacks lower it again when that request fails.
     */
    private int page = 1;
    /**
     * Created once per view and passed to Transformer.switchSchedulers on every request.
     */
    private Dialog loadingDialog;

    @BindView(R.id.recycler_apply)
    RecyclerView recyclerApply;

    @BindView(R.id.smart_apply)
    SmartRefreshLayout smartApply;
    /**
     * Null until the first full load, which is why a load-more that arrives before it is handled
     * as a full load.
     */
    private MyApproveExpenseAdapter myExpenseOrderAdapter;
    /**
     * Rows shown so far in server order; item clicks index into it by adapter position, so it must
     * stay in step with the adapter.
     */
    private List<ExpsenListBean.DataBeanX.DataBean> dataList = new ArrayList<>();

    public MyExpenseApprovalFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyExpenseApprovalFragment.
     */
    public static MyExpenseApprovalFragment newInstance(String param1, String param2) {
        // Passing the values through a Bundle lets the framework recreate the fragment with the
        // no-argument constructor and still restore them.
        MyExpenseApprovalFragment fragment = new MyExpenseApprovalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(initLayoutRes(), container, false);
        // Binding must come before any use of recyclerApply or smartApply.
        unbinder = ButterKnife.bind(this, view);
        // Registration is paired with the unregister in onDestroyView, and EventBus rejects a
        // second registration of the same subscriber, so the two calls must stay matched.
        EventBus.getDefault().register(this);
        loadingDialog = CustomProgressDialog.createLoadingDialog(getContext(), "");
        return view;
    }



    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_my_expense_approval;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void loadData() {
        // The layout manager is set before the first request so the adapter set in onNext can be
        // laid out.
        recyclerApply.setLayoutManager(new LinearLayoutManager(getContext()));
        getData(page, false);
        smartApply.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over: page back to 1, old rows replaced when the reply arrives and
                // load-more re-enabled in case the last page had turned it off.
                page = 1;
                smartApply.setEnableLoadMore(true);
                getData(page, false);
            }
        });
        smartApply.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request and rolled back in onError, so a
                // failed load-more retries that page on the next try.
                page++;
                getData(page, true);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderEvent(ApplyOrderEvent event) {
        if (event.isSuccess()) {
            // Resets the page field, so a later load-more asks for page 2; onNext replaces rows.
            page = 1;
            smartApply.setEnableLoadMore(true);
            getData(page, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind means no event is handled after the views are nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
    /**
     * The page parameter shadows the field, so the rollbacks use the page this request asked for:
     * if a request for page 3 fails, the field becomes 2.
     */
    private void getData(int page, boolean isMore) {
        // AutoDispose ties the subscription to this fragment's lifecycle, so callbacks stop once
        // the matching end event disposes it.
        RetrofitUtils.getInstance().getApiService().getMyExpenseApproveList(page)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ExpsenListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExpsenListBean bean) {
                        // Any other code only rolls a load-more's page back, and onComplete still
                        // ends the refresh or load-more animation.
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            ExpsenListBean.DataBeanX data = bean.getData();
                            if (data == null) {
                                // A success code with no data body stops paging and leaves the
                                // rows unchanged; no footer is added because the adapter may still
                                // be null.
                                smartApply.setEnableLoadMore(false);
                                return;
                            }
                            int current_page = data.getCurrent_page();
                            int last_page = data.getLast_page();
                            List<ExpsenListBean.DataBeanX.DataBean> databean = data.getData();
                            // Load-more appends to the adapter from an earlier first-page load;
                            // with no adapter yet, the page is handled like a first load.
                            if (isMore && myExpenseOrderAdapter != null) {
                                // An empty load-more page means no further rows, so paging stops,
                                // the end footer appears and the existing rows stay.
                                if (databean.size() == 0) {
                                    smartApply.setEnableLoadMore(false);
                                    myExpenseOrderAdapter.setFooterView(FootView.getFootView(getContext(),"到底了..."));
                                } else {
                                    dataList.addAll(databean);
                                    myExpenseOrderAdapter.setNewData(dataList);
                                }
                            } else {
                                // A full load always discards earlier rows, so a refresh or event
                                // reload never duplicates entries.
                                dataList.clear();
                                if (databean.size() == 0) {
                                    Drawable empty = getResources().getDrawable(R.mipmap.ic_empty);
                                    // An empty first page still gets a fresh adapter so that the
                                    // empty view shows.
                                    myExpenseOrderAdapter = new MyApproveExpenseAdapter(R.layout.item_expense_list);
                                    myExpenseOrderAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), empty));
                                    recyclerApply.setAdapter(myExpenseOrderAdapter);
                                    smartApply.setEnableLoadMore(false);
                                } else {
                                    dataList.addAll(databean);
                                    myExpenseOrderAdapter = new MyApproveExpenseAdapter(R.layout.item_expense_list,databean);
                                    recyclerApply.setAdapter(myExpenseOrderAdapter);
                                    myExpenseOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            // The position maps straight to dataList, which holds
                                            // the same rows in the same order as the adapter.
                                            ExpsenListBean.DataBeanX.DataBean dataBean = dataList.get(position);
                                            int id = dataBean.getId();
                                            Intent intent = new Intent(getContext(), ExpenseOrderActivity.class);
                                            intent.putExtra("id", id);
                                            intent.putExtra("isApproval", true);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                            // This runs after either branch, and the adapter is non-null here on
                            // both paths. A first load with current_page 1 and last_page 1 never
                            // offers load-more.
                            if (current_page == last_page) {
                                smartApply.setEnableLoadMore(false);
                                myExpenseOrderAdapter.setFooterView(FootView.getFootView(getContext(),"到底了..."));
                            }
                        } else if (isMore) {
                            MyExpenseApprovalFragment.this.page = page - 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isMore) {
                            MyExpenseApprovalFragment.this.page = page - 1;
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends the animation this request started, including after onNext returned
                        // early.
                        if (isMore) {
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }
                });


    }
}
