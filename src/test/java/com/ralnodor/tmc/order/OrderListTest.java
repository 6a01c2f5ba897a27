/*
 * Covers my orders: the list screen's first request and its rows, the all-orders screen's product
 * tabs, and the plane, train and hotel details that rows open. Each test selects the "order"
 * backend data and logs in before opening a screen with Orders.open. It then waits on the backend
 * until an adapter count or an order-number text shows the expected data. Rendered text, button
 * visibility and recorded requests are checked after that. Navigation is checked by reading the
 * next started intent through Orders.next and opening it as the named detail activity.
 */
package com.ralnodor.tmc.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.me.activity.AllOrderListActivity;
import com.ralnodor.tmc.ui.me.activity.OrderListActivity;
import com.ralnodor.tmc.ui.me.fragment.plane.PlaneOrderFragment;
import com.ralnodor.tmc.ui.order.HotelOrderDetailActivity;
import com.ralnodor.tmc.ui.order.PlaneOrdreDetailActivity;
import com.ralnodor.tmc.ui.order.TrainOrderDetailActivity;
import com.ralnodor.tmc.ui.order.TravelInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My orders (MeFragment's tv_order opens OrderListActivity) and the order details. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * The list screen and each product tab fetch from this path, and the two are told apart by the
     * query.
     */
    static final String LIST = "/api/mobile/mine_orders/getOrderList";
    static final String DETAIL = "/api/mobile/mine_orders/getOrderInfo";

    @Test
    public void orderListShowsTheOrdersAndOpensAPlaneOrdersDetail() throws Exception {
        BackendStandIn backend = Backend.use("order");
        Orders.login();
        OrderListActivity list = Orders.open(OrderListActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recycler_order);
        // The adapter may still be null before the reply arrives, hence the null check before
        // counting at least three rows.
        Backend.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);

        // The list screen asks for page 1 with product_id and status 0, while the all-orders
        // planes tab below asks for page 0 with product_id 1.
        assertEquals("page=1&product_id=0&status=0", backend.last(LIST).query);
        // The login token is sent in the xx-token header of each list request.
        assertEquals("tok-order", backend.last(LIST).headers.get("xx-token"));
        View plane = Ui.row(rows, 0);
        assertEquals("机票", Ui.text(plane, R.id.tv_order_type));
        assertEquals("订单号：P100", Ui.text(plane, R.id.tv_order_id));
        // The list shows the price with one decimal (¥1280.0), while the detail shows two decimals
        // (¥1280.00).
        assertEquals("¥1280.0", Ui.text(plane, R.id.tv_order_price));
        assertEquals(View.VISIBLE, plane.findViewById(R.id.tv_pay).getVisibility());
        assertEquals("火车票", Ui.text(Ui.row(rows, 1), R.id.tv_order_type));
        // The pay button shows for the unpaid plane order in row 0 and is gone for the train order
        // in row 1.
        assertEquals(View.GONE, Ui.row(rows, 1).findViewById(R.id.tv_pay).getVisibility());

        Ui.tap(plane);
        Intent open = Orders.next(list);
        assertEquals(PlaneOrdreDetailActivity.class.getName(), open.getComponent().getClassName());
        PlaneOrdreDetailActivity detail = Orders.open(PlaneOrdreDetailActivity.class, open);
        // The detail asks for its order by user_orderid taken from the intent, and the wait ends
        // once that number is rendered.
        Backend.idleUntil(() -> Ui.text(detail, R.id.tv_order_number).contains("P100"));

        assertEquals("user_orderid=P100", backend.last(DETAIL).query);
        assertEquals("订单号  P100(因公)", Ui.text(detail, R.id.tv_order_number));
        assertEquals("待支付", Ui.text(detail, R.id.tv_tips_one));
        assertEquals("¥1280.00", Ui.text(detail, R.id.tv_money));
        assertEquals("北京首都", Ui.text(detail, R.id.tv_from_place));
        assertEquals("08:30", Ui.text(detail, R.id.tv_start_time));
        assertEquals("10:40", Ui.text(detail, R.id.tv_end_time));
        assertEquals("CA1234", Ui.text(detail, R.id.tv_train_number));
        assertEquals("未支付", Ui.text(detail, R.id.tv_pay_type));
        View rider = Ui.row(detail.findViewById(R.id.recycler_person), 0);
        assertEquals("李四", Ui.text(rider, R.id.tv_name));
        assertEquals("已出票", Ui.text(rider, R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_check_in).getVisibility());
        // This plane order offers pay and check-in but hides the change button.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_change).getVisibility());
    }

    @Test
    public void allOrdersTabsListByProductAndOpenTrainAndHotelDetails() throws Exception {
        BackendStandIn backend = Backend.use("order");
        Orders.login();
        OrderListActivity list = Orders.open(OrderListActivity.class, null);
        // tv_second_title on the list screen starts AllOrderListActivity.
        Ui.tap(list, R.id.tv_second_title);
        Intent open = Orders.next(list);
        assertEquals(AllOrderListActivity.class.getName(), open.getComponent().getClassName());

        AllOrderListActivity all = Orders.open(AllOrderListActivity.class, open);
        ViewPager products = all.findViewById(R.id.vp_content);
        // instantiateItem hands back the fragment the pager holds at position 0, so its view can
        // be searched without swiping.
        Fragment planes = (Fragment) products.getAdapter().instantiateItem(products, 0);
        assertTrue(planes instanceof PlaneOrderFragment);
        RecyclerView rows = planes.getView().findViewById(R.id.recycler_order);
        Backend.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);
        // Other tabs may load as well, so any request with the planes tab's query is accepted
        // rather than only the last one.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals(LIST)
                && r.query.equals("page=0&product_id=1&status=0")));

        // Row 1 of this tab is the train order T200.
        Ui.tap(Ui.row(rows, 1));
        open = Orders.next(all);
        assertEquals(TrainOrderDetailActivity.class.getName(), open.getComponent().getClassName());
        TrainOrderDetailActivity train = Orders.open(TrainOrderDetailActivity.class, open);
        Backend.idleUntil(() -> Ui.text(train, R.id.tv_order_number).contains("T200"));
        assertEquals("G101", Ui.text(train, R.id.tv_train_number));
        assertEquals("07:00", Ui.text(train, R.id.tv_start_time));
        assertEquals("人数：2", Ui.text(train, R.id.tv_person_number));
        assertEquals("公司月结", Ui.text(train, R.id.tv_pay_type));
        // Two riders match 人数：2, and 赵六 is the second of them.
        assertEquals(2, ((RecyclerView) train.findViewById(R.id.recycler_person)).getAdapter().getItemCount());
        assertEquals("赵六", Ui.text(Ui.row(train.findViewById(R.id.recycler_person), 1), R.id.tv_name));
        // a rider never refunded has no refund amounts, which only a refund (status 7) adds up
        Ui.tap(Ui.row(train.findViewById(R.id.recycler_person), 1));
        TravelInfoActivity rider = Orders.open(TravelInfoActivity.class, Orders.next(train));
        assertEquals("赵六", Ui.text(rider, R.id.tv_book_user));
        assertEquals("王经理", Ui.text(rider, R.id.tv_auditer));
        // The train detail's own buttons are still checked after the rider screen opens: pay is
        // hidden and refund is shown.
        assertEquals(View.GONE, train.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.VISIBLE, train.findViewById(R.id.tv_refund).getVisibility());

        Ui.tap(Ui.row(rows, 2));
        HotelOrderDetailActivity hotel = Orders.open(HotelOrderDetailActivity.class, Orders.next(all));
        Backend.idleUntil(() -> Ui.text(hotel, R.id.tv_order_number).contains("H300"));
        assertEquals("示例大酒店", Ui.text(hotel, R.id.tv_hotel_name));
        assertEquals("高级大床房|1间", Ui.text(hotel, R.id.tv_room_detail));
        assertEquals("06月01日", Ui.text(hotel, R.id.tv_in_time));
        assertEquals("共2天", Ui.text(hotel, R.id.tv_total_time));
        // The hotel order shows its cancel button.
        assertEquals(View.VISIBLE, hotel.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void aTrainOrderWithoutButtonFlagsIsShownAndItsLoadingEnds() throws Exception {
        Backend.use("order");
        Orders.login();
        // Opened directly by order id T201, a train order whose reply carries no button flags.
        TrainOrderDetailActivity train = Orders.open(TrainOrderDetailActivity.class, new Intent().putExtra("userOrderid", "T201"));
        // Reaching the order number shows the reply was handled far enough to render.
        Backend.idleUntil(() -> Ui.text(train, R.id.tv_order_number).contains("T201"));
        // A crash in the reply's handler (no is_button) would leave the loading dialog up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
