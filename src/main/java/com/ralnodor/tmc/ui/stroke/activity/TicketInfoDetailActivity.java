/*
 * Lists the orders of one booking type (plane, hotel or train), chosen by the type string in the
 * launching Intent. The same string is the key of the Serializable order bean, whose data list
 * fills recyclerInfo through an adapter and item layout specific to that type. Tapping a row opens
 * the matching order-detail dialog for that row's element. The back icon, wired in
 * TicketInfoDetailActivity_ViewBinding, calls onViewClicked.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.expense.ExpenseHotelAdapter;
import com.ralnodor.tmc.adapter.expense.ExpensePlaneAdapter;
import com.ralnodor.tmc.adapter.expense.ExpenseTrainAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ExpenseDetailBean;
import com.ralnodor.tmc.widget.HotelOrderDetailDialog;
import com.ralnodor.tmc.widget.PlaneOrderDetailDialog;
import com.ralnodor.tmc.widget.TrainOrderDetailDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

public class TicketInfoDetailActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    RecyclerView recyclerInfo;

    /**
     * Only the field that matches the type string is set; the other two stay null for the life of
     * the activity.
     */
    private ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean plane;
    private ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean hotel;
    private ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean train;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_info_detail);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("详情");

        // A vertical list with one row per order element.
        recyclerInfo.setLayoutManager(new LinearLayoutManager(this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The type value also serves as the extras key: with type equal to hotel, the bean is
            // read from the key hotel. A value matching none of the cases skips the switch, and
            // the list is left with no adapter.
            String type = extras.getString("type");
            switch (type) {
                case "plane":
                    plane = (ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean)
                            extras.getSerializable(type);
                    if (plane != null) {
                        List<ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean> data =
                                plane.getData();
                        // With a null data list no adapter is set, and the list stays blank.
                        if (data != null) {
                            ExpensePlaneAdapter adapter =
                                    new ExpensePlaneAdapter(R.layout.item_order_detail_new, data);
                            recyclerInfo.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The position indexes the same list the adapter was built
                                    // from, so tapping the third row opens the dialog for
                                    // data.get(2).
                                    PlaneOrderDetailDialog.getInstance(data.get(position)).show(getSupportFragmentManager());
                                }
                            });
                        }
                    }
                    break;
                case "hotel":
                    hotel = (ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean)
                            extras.getSerializable(type);
                    if (hotel != null) {
                        List<ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX> data = hotel.getData();
                        // Hotel rows use their own adapter and item layout; the click handling
                        // follows the plane case and opens HotelOrderDetailDialog for the tapped
                        // element.
                        ExpenseHotelAdapter adapter1 = new ExpenseHotelAdapter(R.layout.item_order_hotel_new, data);
                        recyclerInfo.setAdapter(adapter1);
                        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                HotelOrderDetailDialog.getInstance(data.get(position)).show(getSupportFragmentManager());
                            }
                        });
                    }
                    break;
                case "train":
                    train = (ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean)
                            extras.getSerializable(type);
                    if (train != null) {
                        List<ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX>
                                data = train.getData();
                        if (data != null) {
                            // Same pattern as the plane case, using the train item layout, with
                            // taps opening TrainOrderDetailDialog for the matching element.
                            ExpenseTrainAdapter adapter2 = new ExpenseTrainAdapter(R.layout.item_order_train_new, data);
                            recyclerInfo.setAdapter(adapter2);
                            adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    TrainOrderDetailDialog.getInstance(data.get(position)).show(getSupportFragmentManager());
                                }
                            });
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Reached from the back icon's click and behaves like the system back key.
     */
    public void onViewClicked() {
        onBackPressed();
    }


}
