/*
 * Lets the user pick a hotel search keyword, a business-area tag, a district tag or a city change,
 * and hands the choice back to the calling screen in a RESULT_OK intent before finishing. onCreate
 * reads the launch extras and wires three tag flow layouts (saved history, business areas,
 * districts) and a suggestion list. Every pick path puts its value in the result intent and then
 * calls finish. Typing non-empty text fires a network lookup, and its results fill the list
 * adapter chosen by the "isTi" extra. History tags come from RecordsDao on an io thread via
 * initData, which runs again whenever the DAO reports a change, until onDestroy closes the DAO and
 * removes that callback.
 */
package com.ralnodor.tmc.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.FlowView.FlowLayout;
import com.ralnodor.tmc.FlowView.TagAdapter;
import com.ralnodor.tmc.FlowView.TagFlowLayout;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MtSearchHoteAdapter;
import com.ralnodor.tmc.adapter.SearchHoteAdapter;
import com.ralnodor.tmc.bean.MtHotelSearch;
import com.ralnodor.tmc.bean.SearchHotel;
import com.ralnodor.tmc.bean.hotel.HotelDistrict;
import com.ralnodor.tmc.bean.hotel.HotelDistrictRes;
import com.ralnodor.tmc.db.RecordsDao;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchHoteActivity extends AppCompatActivity {

    /**
     * Number of history records initData asks the DAO for, so the history flow layout never holds
     * more than this many tags.
     */
    private final int DEFAULT_RECORD_NUMBER = 10; // 查询的历史记录条数

    private RecordsDao mRecordsDao;
    /**
     * initData swaps this reference on each load, so the tag listeners' recordList.get(position)
     * reads the same list the adapter was last given through setData.
     */
    private List<String> recordList = new ArrayList<>();
    private TagAdapter mRecordsAdapter;
    /**
     * Stays null when the business list in districtRes is missing or empty; tfl_syq then gets a
     * null adapter and its section is hidden.
     */
    private TagAdapter mSyqAdapter;
    /**
     * Stays null when the district list is missing or empty, in the same way as mSyqAdapter.
     */
    private TagAdapter mXzqAdapter;
    /**
     * While true, the next tap on the "more" control lifts the tag limit; each tap flips it.
     */
    private boolean isShowSyqMore = true;// 是否显示商圈更多
    private boolean isShowXzqMore = true;// 是否显示行政区更多
    private LinearLayout mHistoryContent;
    private RecyclerView recyclerView;
    /**
     * Only one of the two adapters is attached to recyclerView, as chosen by "isTi". Both still
     * exist so their click listeners can be set without checking.
     */
    private MtSearchHoteAdapter mtSearchHoteAdapter;
    private SearchHoteAdapter searchHoteAdapter;

    private TextView tv_city;
    /**
     * Parcelable read from the launching intent; it stays null when the "districtRes" extra is
     * absent.
     */
    private HotelDistrictRes districtRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hote);
        LinearLayout cl_toolbar = findViewById(R.id.cl_toolbar);
        // isTi picks both the adapter and the endpoint. When true, onTextChanged calls
        // mtSearchHotel into MtSearchHoteAdapter; when false, it calls searchHotel into
        // SearchHoteAdapter.
        boolean isTi = getIntent().getBooleanExtra("isTi", false);
        recyclerView = findViewById(R.id.recyclerView);
        searchHoteAdapter = new SearchHoteAdapter();
        mtSearchHoteAdapter = new MtSearchHoteAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (isTi) {
            recyclerView.setAdapter(mtSearchHoteAdapter);
        } else {
            recyclerView.setAdapter(searchHoteAdapter);
        }

        if (getIntent().hasExtra("districtRes")) {
            districtRes = getIntent().getParcelableExtra("districtRes");

            // Entries named "不限" are removed in place from the unparcelled lists before they feed
            // the tag adapters. The tag positions used later by the click listeners therefore
            // index these filtered lists.
            if (districtRes.getDistrictList() != null) {
                for (int i = 0; i < districtRes.getDistrictList().size(); i++) {
                    if (districtRes.getDistrictList().get(i).getName().equals("不限")) {
                        districtRes.getDistrictList().remove(i);
                    }
                }
            }

            if (districtRes.getBusinessList() != null) {
                for (int i = 0; i < districtRes.getBusinessList().size(); i++) {
                    if (districtRes.getBusinessList().get(i).getName().equals("不限")) {
                        districtRes.getBusinessList().remove(i);
                    }
                }
            }
        }
        // History store keyed with "007" as given. Its change callback is registered further down,
        // and it is closed in onDestroy.
        mRecordsDao = new RecordsDao(this, "007");

        EditText editText = findViewById(R.id.edit_query);
        TagFlowLayout tfl_records = findViewById(R.id.fl_search_records);
        TagFlowLayout tfl_syq = findViewById(R.id.flowlayout_syq);
        TagFlowLayout tfl_xzq = findViewById(R.id.flowlayout_xzq);
        LinearLayout layout_clearSearch = findViewById(R.id.layout_clearSearch);
        LinearLayout ll_arrow = findViewById(R.id.layout_arrow);
        LinearLayout ll_syq_content = findViewById(R.id.ll_syq_content);
        LinearLayout ll_xzq_content = findViewById(R.id.ll_xzq_content);
        LinearLayout layout_city = findViewById(R.id.layout_city);
        tv_city = findViewById(R.id.tv_city);
        TextView tv_close = findViewById(R.id.tv_close);
        TextView tv_syq_more = findViewById(R.id.tv_syq_more);
        TextView tv_xzq_more = findViewById(R.id.tv_xzq_more);
        LinearLayout layout_syq_more = findViewById(R.id.layout_syq_more);
        LinearLayout layout_xzq_more = findViewById(R.id.layout_xzq_more);
        ImageView iv_clear_search = findViewById(R.id.iv_clear_search);
        mHistoryContent = findViewById(R.id.ll_history_content);

        // The prefill happens before the TextWatcher is attached further down, so it does not
        // trigger a suggestion request.
        if (getIntent().hasExtra("searchText")) {
            editText.setText(getIntent().getStringExtra("searchText"));
        }
        if (getIntent().hasExtra("city")) {
            tv_city.setText(getIntent().getStringExtra("city"));
        }

        // Runs before mRecordsAdapter is built. The query runs on an io thread and its result is
        // posted to the main thread, and the null check in initData covers an adapter that does
        // not exist yet.
        initData();

        // Built over the current, initially empty, recordList; initData later passes in the loaded
        // list via setData.
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchHoteActivity.this).inflate(R.layout.flow_item,
                        tfl_records, false);
                tv.setText(s);

                return tv;
            }
        };

        if (districtRes != null && districtRes.getBusinessList() != null && districtRes.getBusinessList().size() > 0) {
            mSyqAdapter = new TagAdapter<HotelDistrict>(districtRes.getBusinessList()) {
                @Override
                public View getView(FlowLayout parent, int position, HotelDistrict hotelDistrict) {
                    TextView tv = (TextView) LayoutInflater.from(SearchHoteActivity.this).inflate(R.layout.flow_item,
                            tfl_records, false);
                    tv.setText(hotelDistrict.getName());

                    return tv;
                }
            };

            ll_syq_content.setVisibility(View.VISIBLE);
        } else {
            ll_syq_content.setVisibility(View.GONE);
        }

        if (districtRes != null && districtRes.getDistrictList() != null && districtRes.getDistrictList().size() > 0) {
            mXzqAdapter = new TagAdapter<HotelDistrict>(districtRes.getDistrictList()) {
                @Override
                public View getView(FlowLayout parent, int position, HotelDistrict hotelDistrict) {
                    TextView tv = (TextView) LayoutInflater.from(SearchHoteActivity.this).inflate(R.layout.flow_item,
                            tfl_records, false);
                    tv.setText(hotelDistrict.getName());

                    return tv;
                }
            };

            ll_xzq_content.setVisibility(View.VISIBLE);
        } else {
            ll_xzq_content.setVisibility(View.GONE);
        }

        tfl_records.setAdapter(mRecordsAdapter);
        // A null adapter here only happens when the section was already set to GONE above.
        tfl_syq.setAdapter(mSyqAdapter);
        tfl_xzq.setAdapter(mXzqAdapter);

        // Each setText passes through the TextWatcher. The empty text hides the suggestion list
        // and the record text starts a lookup, and then finish closes the screen. The caller
        // receives the tapped record under "searchtext".
        tfl_records.setOnTagClickListener((view, position, parent) -> {
            editText.setText("");
            editText.setText(recordList.get(position));
            editText.setSelection(editText.length());

            Intent intent = new Intent();
            intent.putExtra("searchtext", recordList.get(position));
            setResult(RESULT_OK, intent);

            finish();
        });

        // Returns the tapped HotelDistrict under "syq" together with whatever keyword is currently
        // typed, so the caller gets both the area and the text.
        tfl_syq.setOnTagClickListener((view, position, parent) -> {
            Intent intent = new Intent();
            intent.putExtra("syq", districtRes.getBusinessList().get(position));
            intent.putExtra("searchtext", editText.getText().toString());
            setResult(RESULT_OK, intent);

            finish();
        });

        // Same as the business-area tags, but returns the district under "xzq".
        tfl_xzq.setOnTagClickListener((view, position, parent) -> {
            Intent intent = new Intent();
            intent.putExtra("xzq", districtRes.getDistrictList().get(position));
            intent.putExtra("searchtext", editText.getText().toString());
            setResult(RESULT_OK, intent);

            finish();
        });

        // A long press asks for confirmation first. The delete goes through the DAO, whose change
        // callback reruns initData to refresh the tags and the section's visibility.
        tfl_records.setOnLongClickListener((view, position) -> {
            showDialog("确定要删除该条历史记录？", (dialog, which) -> mRecordsDao.deleteRecord(recordList.get(position)));
        });

        // Runs after every layout pass. The expand arrow shows only while the layout is limited
        // and its tags overflow; once the arrow lifts the limit, the next pass hides it.
        tfl_records.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            boolean isOverFlow = tfl_records.isOverFlow();

            if (tfl_records.isLimit() && isOverFlow) {
                ll_arrow.setVisibility(View.VISIBLE);
            } else {
                ll_arrow.setVisibility(View.GONE);
            }
        });

        // Lifts the limit and re-renders, so all loaded records (at most DEFAULT_RECORD_NUMBER)
        // are shown.
        ll_arrow.setOnClickListener(view -> {
            tfl_records.setLimit(false);
            mRecordsAdapter.notifyDataChanged();
        });

        layout_clearSearch.setOnClickListener(view -> {
            showDialog("确定要删除全部历史记录？", (dialog, which) -> {
                // Puts the limit back so that newly saved records show collapsed again with the
                // arrow logic active.
                tfl_records.setLimit(true);
                mRecordsDao.deleteUsernameAllRecords();
            });
        });

        // Only the search IME action returns the typed text. Returning false leaves the event to
        // default handling.
        editText.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String resultText = editText.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("searchtext", resultText);
                setResult(RESULT_OK, intent);
                finish();
            }
            return false;
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each non-empty change sends its own request with the current city label and
                // text. Empty text only hides the list and leaves the adapter data in place.
                if (s != null && !s.toString().isEmpty()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    if (isTi) {
                        searchHotel(tv_city.getText().toString(), s.toString());
                    } else {
                        getInsInfo(tv_city.getText().toString(), s.toString());
                    }

                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing goes through the TextWatcher, which hides the suggestion list.
        iv_clear_search.setOnClickListener(view -> editText.setText(""));

        // The first tap shows "收起" and removes the limit, and the next tap shows "展开" and restores
        // it. notifyDataChanged re-renders the tags under the new limit.
        layout_syq_more.setOnClickListener(view -> {
            if (isShowSyqMore) {
                tv_syq_more.setText("收起");
                tfl_syq.setLimit(false);
            } else {
                tv_syq_more.setText("展开");
                tfl_syq.setLimit(true);
            }
            isShowSyqMore = !isShowSyqMore;
            mSyqAdapter.notifyDataChanged();
        });

        // Same toggle as the business-area section, applied to the district layout.
        layout_xzq_more.setOnClickListener(view -> {
            if (isShowXzqMore) {
                tv_xzq_more.setText("收起");
                tfl_xzq.setLimit(false);
            } else {
                tv_xzq_more.setText("展开");
                tfl_xzq.setLimit(true);
            }
            isShowXzqMore = !isShowXzqMore;
            mXzqAdapter.notifyDataChanged();
        });

        // No city is chosen on this screen. The caller is only told, through "chooseCity" set to
        // true, to start its own city selection.
        tv_city.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("chooseCity", true);
            setResult(RESULT_OK, intent);
            finish();
        });

        tv_close.setOnClickListener(view -> {
            finish();
        });

        layout_city.setOnClickListener(view -> {

        });

        // The DAO's change notification reloads the history, so the single and bulk deletes above
        // refresh the tags.
        mRecordsDao.setNotifyDataChanged(() -> initData());

        // Puts the tapped suggestion's name into the field and returns it as "searchtext".
        searchHoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            editText.setText(searchHoteAdapter.getData().get(position).getName());
            editText.setSelection(searchHoteAdapter.getData().get(position).getName().length());
            Intent intent = new Intent();
            intent.putExtra("searchtext", searchHoteAdapter.getData().get(position).getName());
            setResult(RESULT_OK, intent);
            finish();
        });

        // Same as the other list's listener, but uses getPointName from the MtSearchHoteAdapter
        // item.
        mtSearchHoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            editText.setText(mtSearchHoteAdapter.getData().get(position).getPointName());
            editText.setSelection(mtSearchHoteAdapter.getData().get(position).getPointName().length());
            Intent intent = new Intent();
            intent.putExtra("searchtext", mtSearchHoteAdapter.getData().get(position).getPointName());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * The positive button runs the given listener. The negative button has no listener, so it only
     * dismisses the dialog.
     */
    private void showDialog(String message, DialogInterface.OnClickListener dialogInterface) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("确定", dialogInterface);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * 初始化数据，从数据库查询记录
     */
    private void initData() {
        // Emits one list and never calls onComplete. The subscriber runs on the main thread
        // because it touches views and the adapter.
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            emitter.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(strings -> {
                    // clear empties the previous list object before the reference moves to the
                    // freshly loaded list.
                    recordList.clear();
                    recordList = strings;
                    // A null or empty result hides the whole history section; setData then
                    // receives that same value.
                    if (recordList == null || recordList.size() == 0) {
                        mHistoryContent.setVisibility(View.GONE);
                    } else {
                        mHistoryContent.setVisibility(View.VISIBLE);
                    }
                    if (mRecordsAdapter != null) {
                        mRecordsAdapter.setData(recordList);
                        mRecordsAdapter.notifyDataChanged();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Closes the DAO and drops its callback before super.onDestroy, so no reload is triggered
        // during teardown.
        mRecordsDao.closeDatabase();
        mRecordsDao.removeNotifyDataChanged();
        super.onDestroy();
    }


    private void getInsInfo(String city, String keyword) {
        // AutoDispose ends the request at the opposite lifecycle event of when it was subscribed.
        // For typing while resumed, that event is pause.
        RetrofitUtils.getInstance().getApiService().searchHotel(city, keyword)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(SearchHoteActivity.this)))
                .subscribe(new Observer<SearchHotel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchHotel searchHotel) {
                        // Replaces the suggestions only when every level of the response is
                        // non-null; otherwise the previous suggestions stay shown.
                        if (searchHotel.getData() != null && searchHotel.getData().getResule() != null && searchHotel.getData().getResule().getKeywordResult() != null) {
                            searchHoteAdapter.setNewData(searchHotel.getData().getResule().getKeywordResult());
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

    private void searchHotel(String city, String keyword) {
        RetrofitUtils.getInstance().getApiService().mtSearchHotel(city, keyword)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(SearchHoteActivity.this)))
                .subscribe(new Observer<MtHotelSearch>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MtHotelSearch mtHotelSearch) {
                        // A missing or empty data list keeps the previous suggestions rather than
                        // clearing them.
                        if (mtHotelSearch.getData() != null && mtHotelSearch.getData().size() > 0) {
                            mtSearchHoteAdapter.setNewData(mtHotelSearch.getData());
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
}
