/*
 * Shows a city picker for flight search: a three-column grid that starts with a location header,
 * the user's saved city, a hot-city header and seventeen fixed hot cities, then a city list read
 * from Hawk under the key passed in the launching intent. A side index bar scrolls the grid to a
 * section. A search box filters the same data into a second, linear list that is shown over the
 * grid. Choosing a city in either list returns its name and short name to the caller with
 * RESULT_OK and closes the screen.
 */
package com.ralnodor.tmc.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PlaneCityListAdapter;
import com.ralnodor.tmc.adapter.SelectAddressAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.addrss.AddressBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.widget.wavesidebar.WaveSideBar;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类说明：选择机票界面的城市
 */

public class SelectPlaneCityActivity extends BaseActivity {
    /**
     * Single list backing the grid: the fixed header and hot-city rows come first, then the stored
     * cities. The search box filters this same list.
     */
    private List<AddressBean> hotCity;
    private SelectAddressAdapter selectAddressAdapter;
    private PlaneCityListAdapter ListAdapter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle_bottom)
    RecyclerView recycleBottom; //热门城市列表
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.sidebar)
    WaveSideBar sidebar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView; //搜索时数据

    /**
     * The first 20 stored cities, shown at once, and the rest, appended 200 ms later. Both are
     * subList views over the list read from Hawk.
     */
    private List<AddressBean> firstPart;
    private List<AddressBean> lastPart;

    /**
     * Created while the activity is constructed on the main thread, so the delayed append runs on
     * the UI thread, where the adapter may be updated.
     */
    private Handler mHandler = new Handler();

    private List<String> cityHot =  Arrays.asList("北京", "上海", "深圳", "广州", "成都", "重庆", "杭州", "西安", "武汉"
            , "青岛", "郑州", "天津", "济南", "南京", "厦门", "长沙", "太原");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //处理软键盘输入法（调起输入法时整个页面上滑）
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_select_plane_city);

        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Bundle bundle = getIntent().getExtras();
        //界面作用
        String type = bundle.getString(Constant.DATA_TYPE);
        // The activity must be started with extras carrying Constant.DATA_TYPE, because the bundle
        // is read without a null check. That value is the Hawk key of this screen's city list.
        List<AddressBean> addressBeans = Hawk.get(type);
        hotCity = new ArrayList<>();
        //用户定位城市
        String currentCity = SPUtils.getInstance().getString("City");
        AddressBean addressBean = new AddressBean(true,"","定位");
        hotCity.add(addressBean);
        AddressBean addressBean2 = new AddressBean(true,true,currentCity);
        hotCity.add(addressBean2);
        //热门
        AddressBean addressBean3 = new AddressBean(true,"","热门");
        hotCity.add(addressBean3);
        //热门
        for (String city : cityHot){
            AddressBean addressBeantemp = new AddressBean(false,true,city);
            hotCity.add(addressBeantemp);
        }
        // With no stored list, or fewer than 20 cities, the method stops here. The grid then gets
        // no layout manager or adapter, and the click, side-bar and search listeners are never
        // attached.
        if (addressBeans == null || addressBeans.size() < 20) {
            return;
        }
        //将addrssBeans分成firstPart和lastPart，firstpart加到hotCity，lastPart暂时不加
        firstPart = addressBeans.subList(0, 20);
        hotCity.addAll(firstPart);
        lastPart = addressBeans.subList(20, addressBeans.size());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Rows where both isHot and isLocation are false span all three columns, one per line, and
        // the others sit three to a row. The lookup reads hotCity by position, so it must stay in
        // step with the adapter's data.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AddressBean bean = hotCity.get(position);
                if (!bean.isHot() && !bean.isLocation()) {
                    return 3;
                }
                return 1;//占一列
            }
        });
        recycleBottom.setLayoutManager(gridLayoutManager);
        selectAddressAdapter = new SelectAddressAdapter(hotCity);
        recycleBottom.setAdapter(selectAddressAdapter);
        //将剩余数据延迟加进去
        mHandler.postDelayed(() -> {
            hotCity.addAll(lastPart);
            selectAddressAdapter.updateData(hotCity);
        },200);

        //item点击事件
        selectAddressAdapter.setOnItemClickListener(addressBean1 -> {
            String city = addressBean1.getCityName();
            String simpleName = addressBean1.getSimpleName();
            Intent intent = new Intent();
            intent.putExtra("city", city);
            intent.putExtra("simpleName", simpleName);
            setResult(RESULT_OK, intent);
            finish();
        });
        sidebar.setMaxOffset(10);
        // Maps the touched index to the adapter position of its section, where -1 means no section
        // matches and nothing scrolls. The cast holds because GridLayoutManager extends
        // LinearLayoutManager.
        sidebar.setOnSelectIndexItemListener(index -> {
            int i = selectAddressAdapter.getPositionForSection(index);
            if (i != -1) {
                ((LinearLayoutManager) recycleBottom.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                selectAddressAdapter.notifyDataSetChanged();
            }
        });

        //头部searchView
        //搜索框数据展示
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps entries with isHot false whose name contains the trimmed text as a
                // substring. For example, typing "州" keeps every such entry whose name includes
                // that character.
                String content = s.toString().trim();
                List<AddressBean> searchBeans = new ArrayList<>();
                searchBeans.clear();
                for(AddressBean bean : hotCity){
                    if(!bean.isHot() && bean.getCityName().contains(content)){
                        searchBeans.add(bean);
                    }
                }
                // Empty text or no match hides the overlay list and leaves the grid visible.
                if (StringUtils.isEmpty(content) || searchBeans.size() == 0){
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                recyclerView.setVisibility(View.VISIBLE);
                // A fresh adapter and click listener are built on every text change. Picking a
                // result returns the same extras as the grid does.
                SelectAddressAdapter adapter = new SelectAddressAdapter(searchBeans);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new SelectAddressAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClickListner(AddressBean bean) {
                        String city = bean.getCityName();
                        String simpleName = bean.getSimpleName();
                        Intent intent = new Intent();
                        intent.putExtra("city", city);
                        intent.putExtra("simpleName", simpleName);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        onBackPressed();
    }
}
