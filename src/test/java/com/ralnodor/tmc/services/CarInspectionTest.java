/*
 * Drives the home-tab car inspection screens and the car order list under Robolectric, with
 * requests answered from the "services" backend data after Services.login. The first test moves
 * from the notice through the car form to the station list. It shows that the form will not
 * continue without a car type and a purchase time, and that the station list will not continue
 * without a ticked station. It then reads the CarPostBean carried in the "carPost" extra at each
 * step. The second test checks the first-page query of the order list and the payment intent
 * started from an order row. Robolectric does not start activities itself, so each screen is built
 * from the intent the previous one left on its shadow.
 */
package com.ralnodor.tmc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.CarPostBean;
import com.ralnodor.tmc.ui.me.activity.pay.PayActivity;
import com.ralnodor.tmc.ui.home.activity.VehiclePromptingActivity;
import com.ralnodor.tmc.ui.home.activity.car.CarStepOneActivity;
import com.ralnodor.tmc.ui.home.activity.car.CarStepThreeActivity;
import com.ralnodor.tmc.ui.home.activity.car.CarStepTwoActivity;
import com.ralnodor.tmc.ui.me.activity.recommend.RecommendOrderActivity;
import com.ralnodor.tmc.widget.SelectCarTypeDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Home tab tv_car: the notice, the car form with its type, then the inspection station and its price. */
@RunWith(RobolectricTestRunner.class)
public class CarInspectionTest {

    @Test
    public void carFormNeedsATypeAndTheChosenStationPricesTheOrder() throws Exception {
        // Selected before login and before any activity is built, so that their requests go to the
        // "services" data.
        Backend.use("services");
        Services.login();
        VehiclePromptingActivity notice = Robolectric.buildActivity(VehiclePromptingActivity.class,
                Services.intent(VehiclePromptingActivity.class)).setup().get();
        Ui.tap(notice, R.id.tv_next);
        // getNextStartedActivity removes the intent it returns, so a second call would give the
        // next one started, or null.
        Intent open = shadowOf(notice).getNextStartedActivity();
        assertEquals(CarStepOneActivity.class.getName(), open.getComponent().getClassName());

        CarStepOneActivity one = Robolectric.buildActivity(CarStepOneActivity.class, open).setup().get();
        // The car types load asynchronously; the wait reads the activity's dataList field by
        // reflection, so the dialog opened below has rows to show.
        Backend.idleUntil(() -> !ReflectionHelpers.<List<?>>getField(one, "dataList").isEmpty());
        // Tapping the drive type before any car type is chosen only raises the toast.
        Ui.tap(one, R.id.tv_drive_type);
        assertEquals("请选择车辆类型", Ui.toast());

        Ui.tap(one, R.id.tv_car_type_select);
        // The dialog is found by type among the manager's fragments; get() throws if the tap did
        // not add one.
        SelectCarTypeDialog types = (SelectCarTypeDialog) one.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectCarTypeDialog).findFirst().get();
        RecyclerView typeList = types.getView().findViewById(R.id.recycler_car_type);
        assertEquals(2, Ui.rows(typeList));
        assertEquals("小型车", Ui.text(Ui.row(typeList, 0), R.id.tv_company_name));
        // Choosing row 0 writes its label into the form's type field, read here through the decor
        // view.
        Ui.tap(Ui.row(typeList, 0));
        assertEquals("小型车", Ui.text(one.getWindow().getDecorView(), R.id.tv_car_type_select));

        ((EditText) one.findViewById(R.id.et_car_number)).setText("京A12345");
        ((EditText) one.findViewById(R.id.et_name)).setText("李四");
        ((EditText) one.findViewById(R.id.et_phone)).setText("13800000000");
        // With type, plate, name and phone filled but no time, next is refused; the time is then
        // set straight on the TextView, bypassing any picker.
        Ui.tap(one, R.id.btn_next);
        assertEquals("请选择购车时间", Ui.toast());
        ((TextView) one.findViewById(R.id.tv_time_select)).setText("2018-05-01");
        Ui.tap(one, R.id.btn_next);
        Intent two = shadowOf(one).getNextStartedActivity();
        assertEquals(CarStepTwoActivity.class.getName(), two.getComponent().getClassName());
        // The form reaches step two as one serialized CarPostBean, holding the id, the plate and
        // the acquisition time.
        CarPostBean post = (CarPostBean) two.getSerializableExtra("carPost");
        assertEquals(1, post.getId());
        assertEquals("京A12345", post.getCar_number());
        assertEquals("2018-05-01", post.getCar_detail().getAcquisition_time());

        CarStepTwoActivity stations = Robolectric.buildActivity(CarStepTwoActivity.class, two).setup().get();
        RecyclerView list = stations.findViewById(R.id.recycler_company);
        // Station rows arrive asynchronously, so nothing is read from the list until it has at
        // least one row.
        Backend.idleUntil(() -> Ui.rows(list) > 0);
        View row = Ui.row(list, 0);
        assertEquals("城东检测站", Ui.text(row, R.id.tv_company_name));
        assertEquals("东环路1号", Ui.text(row, R.id.tv_company_address));
        Ui.tap(stations, R.id.tv_next);
        assertEquals("请选择检测机构", Ui.toast());
        // A refused next starts nothing, so the shadow has no pending intent.
        assertNull(shadowOf(stations).getNextStartedActivity());

        // Ticking the row's checkbox selects the station; its price and service price then travel
        // on in the bean, and the station also goes separately as the "department" extra.
        Ui.tap(row.findViewById(R.id.ck_select));
        Ui.tap(stations, R.id.tv_next);
        Intent three = shadowOf(stations).getNextStartedActivity();
        assertEquals(CarStepThreeActivity.class.getName(), three.getComponent().getClassName());
        CarPostBean priced = (CarPostBean) three.getSerializableExtra("carPost");
        assertEquals("300", priced.getDepartment_detail().getPrice());
        assertEquals("50", priced.getDepartment_detail().getServicePrice());
        assertTrue(three.hasExtra("department"));
    }

    @Test
    public void carOrdersListTheOrdersAndAnUnpaidOneGoesToPayment() throws Exception {
        // The handle is kept so the recorded request queries can be checked.
        BackendStandIn backend = Backend.use("services");
        Services.login();
        RecommendOrderActivity activity = Robolectric.buildActivity(RecommendOrderActivity.class,
                Services.intent(RecommendOrderActivity.class)).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // instantiateItem on page 0 returns the first tab's fragment, whose recycler holds the
        // orders loaded for that tab.
        RecyclerView all = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.recycler_order);
        Backend.idleUntil(() -> Ui.rows(all) > 0);
        assertEquals(4, pager.getAdapter().getCount());
        // The first page is requested with product_id 7, status 0, limit 10 and page 1. The whole
        // query string must match, parameter order included.
        assertTrue(backend.requests().stream().anyMatch(r -> "product_id=7&status=0&limit=10&page=1".equals(r.query)));
        View row = Ui.row(all, 0);
        assertEquals("订单类型：审车", Ui.text(row, R.id.tv_order_type));
        assertEquals("订单金额：350.00", Ui.text(row, R.id.tv_order_money));
        Ui.tap(row.findViewById(R.id.tv_status));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // TripType 7 matches the product_id in the list query. The price 350.0 matches the row's
        // 350.00 to within 0.001.
        assertEquals(7, pay.getIntExtra("TripType", 0));
        assertEquals("C2019050101", pay.getStringExtra("OrderId"));
        assertEquals(350.0, pay.getDoubleExtra("OrderPrice", 0), 0.001);
    }
}
