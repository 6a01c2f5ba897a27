/*
 * Collects the people for a checkup booking and submits it. onCreate reads a serialized order
 * draft and shows its address and date. Each tap on the add button opens PhsicalPersonListActivity
 * to pick one person, who is appended if not already present; the list is then rebuilt and the
 * total recomputed as unit price times head count. The book button joins the chosen ids and sends
 * them with the draft's company, package, date and address. On success it posts
 * PhysicalOrderEvent(true), opens PayActivity with a 30-minute deadline and the shown total, sets
 * a preference flag and finishes.
 */
package com.ralnodor.tmc.ui.home.activity.physicalexamination;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PhysicalPersonPostAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.PhysicalOrderPostBean;
import com.ralnodor.tmc.bean.PhysicalPersonListBean;
import com.ralnodor.tmc.bean.PhysicalResultBean;
import com.ralnodor.tmc.bean.general.Constant.TripType;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PhysicalOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.me.activity.pay.PayActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectPhysicalPersonActivity extends BaseActivity {


    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView tvName;
    TextView tvTime;
    TextView tvTip;
    TextView tvAdd;
    RecyclerView recyclerPerson;
    LinearLayout layout;
    TextView tvMoney;
    TextView tvBook;
    /**
     * Order draft from the caller. It must be present, because onCreate reads from it straight
     * away and the booking reuses its ids, address and date.
     */
    private PhysicalOrderPostBean postdata;
    /**
     * Unit price as a decimal string; new BigDecimal throws NumberFormatException if it is not a
     * valid number, for example when it is empty.
     */
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_physical_person);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        toolbarTitle.setText("添加体检人");

        postdata = (PhysicalOrderPostBean) getIntent().getExtras().getSerializable("postdata");
        String address = postdata.getAddress();
        tvName.setText(address);
        String date = postdata.getDate();
        tvTime.setText(date);

        price = postdata.getPrice();


        recyclerPerson.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Selected people in display order. Its size is the head count used for both the total and the
     * order count, and each entry's id is sent with the order.
     */
    private List<PhysicalPersonListBean.DataBean> personList = new ArrayList<>();
    /**
     * Most recently computed total; it and the text in tvMoney are always updated together.
     */
    private BigDecimal decimal;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, PhsicalPersonListActivity.class);
                // Uses a BaseActivity overload that takes a callback, which runs when the picker
                // returns; a result other than RESULT_OK changes nothing.
                startActivityForResult(intent, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK) {
                            PhysicalPersonListBean.DataBean bean = (PhysicalPersonListBean.DataBean) data.getSerializableExtra("result");

                            // The duplicate check relies on DataBean.equals, so whether picking
                            // the same person twice is skipped depends on how that class defines
                            // equality.
                            if (!personList.contains(bean)) {


                                personList.add(bean);
                            }
                            // A new adapter and a new item listener are built after every pick.
                            PhysicalPersonPostAdapter adapter = new PhysicalPersonPostAdapter(R.layout.item_physical_person_post, personList);
                            recyclerPerson.setAdapter(adapter);


                            // total = unit price * number of persons
                            BigDecimal p1 = new BigDecimal(price);
                            // Example: a price of "120.50" with 3 people gives 361.50, which is
                            // shown as 361.5 because doubleValue drops the trailing zero.
                            BigDecimal p2 = new BigDecimal(personList.size());
                            decimal = p1.multiply(p2);
                            tvMoney.setText(decimal.doubleValue() + "");
                            // The listener keeps p1 from this pick; it holds the same unit price
                            // every time, because price is set only once, in onCreate.
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    int id = view.getId();
                                    // The person is read before removal so it can then be removed
                                    // from personList by equals. Example: deleting one of 3 people
                                    // at 120.50 leaves 2, and the total is shown as 241.0.
                                    PhysicalPersonListBean.DataBean dataBean = personList.get(position);
                                    switch (id) {
                                        case R.id.iv_delete:
                                            adapter.remove(position);
                                            personList.remove(dataBean);
                                            adapter.notifyDataSetChanged();
                                            BigDecimal p2 = new BigDecimal(personList.size());
                                            decimal = p1.multiply(p2);
                                            tvMoney.setText(decimal.doubleValue() + "");
                                            break;
                                    }
                                }
                            });
                        }

                    }
                });
                break;
            case R.id.tv_book:
                int companyId = postdata.getCompany_id();
                int packageId = postdata.getPackage_id();
                String household_address = postdata.getAddress();
                String household_date = postdata.getDate();
                // Builds a comma-separated id list. Example: ids 5 and 8 give "5,8,", which is
                // trimmed to "5,8". With no people the string stays empty and the count is 0, and
                // the order is still submitted.
                StringBuilder builder = new StringBuilder();
                for (PhysicalPersonListBean.DataBean bean : personList) {
                    builder.append(bean.getId());
                    builder.append(",");
                }
                String s = builder.toString();
                if (s.endsWith(",")) {
                    s = s.substring(0, s.length() - 1);
                }

                int count = personList.size();
                commit(companyId, packageId, household_address, household_date, s, count);
                break;
        }
    }

    /**
     * The API call takes the date before the address, the reverse of this method's parameter
     * order.
     */
    private void commit(int companyId, int packageId, String household_address, String household_date, String s, int count) {

        RetrofitUtils.getInstance()
                .getApiService()
                .commitPhysicalOrder(companyId, packageId, household_date, household_address, s, count)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PhysicalResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhysicalResultBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            // Posted before leaving so that PhysicalPackageDetailActivity, which
                            // finishes on a success event, is removed from the back stack.
                            EventBus.getDefault().post(new PhysicalOrderEvent(true));
                            String user_orderid = bean.getData().getUser_orderid();
                            Intent intent = new Intent(SelectPhysicalPersonActivity.this, PayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("TripType", TripType.PHYSICAL);
                            bundle.putString("OrderId", user_orderid);
                            // payment deadline: 30 minutes from now
                            bundle.putLong("OrderDeadline", TimeUtils.getNowMills() + 1000 * 60 * 30);
                            // The amount shown on screen is parsed back here instead of reusing
                            // decimal; Double.valueOf throws NumberFormatException if that text is
                            // not a number.
                            double v = Double.valueOf(tvMoney.getText().toString());
                            bundle.putDouble("OrderPrice", v);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            SPUtils.getInstance().put("isPhysical", true);
                            finish();
                        } else {
                            // A non-success reply shows the server's message, or 预约失败 when it is
                            // null; the screen stays open so the booking can be tried again.
                            Toast.makeText(SelectPhysicalPersonActivity.this, bean.getMsg() == null ? "预约失败" : bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors show the same fallback message and also keep
                        // the screen open.
                        Toast.makeText(SelectPhysicalPersonActivity.this, "预约失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
