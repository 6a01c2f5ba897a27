/*
 * Shows the users returned by getCompanyUser, with their department names, as a multi-select list
 * with a letter index. The request runs once, when the view is created. A successful reply goes
 * through sortData, which turns it into letter headers and user rows and puts them in a new
 * CommonUserAdapter; the side bar scrolls that adapter to the touched letter. The selection from
 * newInstance seeds the adapter, and each click replaces mParam1 with the adapter's selection,
 * with every entry marked as a company user.
 */
package com.ralnodor.tmc.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.CommonUserAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.CommonUserSelectBean;
import com.ralnodor.tmc.bean.CompanyUserBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.PinyinCompanyUserComparator;
import com.ralnodor.tmc.utils.PinyinUtils;
import com.ralnodor.tmc.widget.CommonSideBar;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompanyTravelerFragment extends LazyLoadFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Selected users: read from the arguments in onCreate, passed to each new adapter, and
     * replaced on every item click.
     */
    private List<CommonUserSelectBean> mParam1;
    private String mParam2;
    Unbinder unbinder;
    private PinyinCompanyUserComparator comparator;
    private Dialog dialog;

    @BindView(R.id.recycler_company)
    RecyclerView recyclerCompany;
    @BindView(R.id.side_contacts)
    CommonSideBar sideContacts;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;


    private CommonUserAdapter commonUserAdapter;

    public CompanyTravelerFragment() {
        // Required empty public constructor
    }


    public static CompanyTravelerFragment newInstance(List<CommonUserSelectBean> selectedList, String param2) {
        CompanyTravelerFragment fragment = new CompanyTravelerFragment();
        Bundle args = new Bundle();
        // selectedList must be an ArrayList at runtime, or this cast throws ClassCastException.
        args.putParcelableArrayList(ARG_PARAM1, (ArrayList<? extends Parcelable>) selectedList);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mParam1 stays null and reaches the adapter as null.
            mParam1 = getArguments().getParcelableArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(initLayoutRes(), container, false);
        // Must run before recyclerCompany, sideContacts or tvDialog are used below; released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        comparator = new PinyinCompanyUserComparator();
        // Created here, before getData runs, so the request's scheduler transformer receives this
        // dialog rather than null.
        dialog = CustomProgressDialog.createLoadingDialog(getActivity(), "");

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerCompany.setLayoutManager(linearLayoutManager);
        // 请求数据
        getData();

        // 设置右侧SideBar触摸监听
        sideContacts.setTextView(tvDialog);
        // 右侧索引点击事件
        sideContacts.setOnTouchingLetterChangedListener(new CommonSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter only exists after the first successful load, so earlier touches are
                // ignored.
                if (commonUserAdapter == null) return;
                //该字母首次出现的位置
                int position = commonUserAdapter.getPositionForSection(s);
                // -1 means no row for that letter; otherwise the header row is placed at the top
                // with zero offset.
                if (position != -1) {
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                    linearLayoutManager.setStackFromEnd(false);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views become null after this, so a network result arriving later is skipped in
        // onNext.
        unbinder.unbind();
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_company_traveler;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }


    // 获取公司用户列表数据
    private void getData() {
        // Loaded only when the view is created; AutoDispose ties the subscription to this
        // fragment's lifecycle.
        RetrofitUtils.getInstance().getApiService().getCompanyUser("")
                .compose(Transformer.switchSchedulers(dialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CompanyUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyUserBean bean) {
                        // Replies whose code is not STATE_SUCCESS leave the list unchanged.
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            // A null list, or a result arriving after the view is gone, is
                            // skipped.
                            List<CompanyUserBean.DataBean> list = bean.getData();
                            if (list != null && recyclerCompany != null) {
                                sortData(list);
                            }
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

    private void sortData(List<CompanyUserBean.DataBean> list) {
        // 设置索引数据
        List<CommonUserSelectBean> lists = new ArrayList<>();
        // First pass: set each user's upper-cased surname initial from PinyinUtils, or "#" when it
        // returns null, which the comparator then sorts on.
        for (CompanyUserBean.DataBean datum : list) {
            String firstLetter = PinyinUtils.getSurnameFirstLetter(datum.getUser_name());
            if (firstLetter != null) {
                firstLetter = firstLetter.toUpperCase();
                datum.setFirstLetter(firstLetter);
            } else {
                datum.setFirstLetter("#");
            }
        }
        // 按字母排序
        Collections.sort(list, comparator);
        LogUtils.e(list);
        // The loop index i is appended to the letter to form each row key: sorted letters C, C, D
        // give header C, row C0, row C1, header D, row D2.
        for (int i = 0; i < list.size(); i++) {
            CompanyUserBean.DataBean datum = list.get(i);

            String key = datum.getFirstLetter();
            CommonUserSelectBean one = new CommonUserSelectBean(true, key, "");
            // Equal letters are adjacent after sorting, and contains, which uses
            // CommonUserSelectBean.equals, adds each letter's header only once.
            if (!lists.contains(one)) {
                lists.add(one);
            }

            String name = datum.getUser_name();
            String department = datum.getDepartment_name();
            int id = datum.getUser_id();
            CommonUserSelectBean two = new CommonUserSelectBean(false,
                    key + i, name);
            // Rows carry the user's department name, and userId takes user_id.
            two.setDepartment(department);
            two.setUserId(id);
            if (!lists.contains(two)) {
                lists.add(two);
            }

        }
        // 设置Adapter
        commonUserAdapter = new CommonUserAdapter(lists, mParam1);
        recyclerCompany.setAdapter(commonUserAdapter);
        commonUserAdapter.setOnItemClickListener(new CommonUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListner(List<CommonUserSelectBean> multiple) {
                LogUtils.e("size===" + multiple.size());
                // Every selected bean is flagged as a company user in place before mParam1 is
                // pointed at the list.
                for (CommonUserSelectBean bean : multiple) {
                    bean.setCompanyUser(true);
                }
                mParam1 = multiple;
            }
        });
    }

}
