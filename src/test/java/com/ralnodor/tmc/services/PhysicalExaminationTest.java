package com.ralnodor.tmc.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.PhysicalOrderPostBean;
import com.ralnodor.tmc.ui.home.activity.physicalexamination.PhysicalExaminationActivity;
import com.ralnodor.tmc.ui.home.activity.physicalexamination.PhysicalPackageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's tv_medical opens the company's packages; a tapped package shows its detail. */
@RunWith(RobolectricTestRunner.class)
public class PhysicalExaminationTest {

    @Test
    public void packageListOpensThePackageDetailWithItsItems() throws Exception {
        // Backend.use comes before any activity is built, so the screens' requests reach the
        // canned "services" responses that last() later reads back.
        BackendStandIn backend = Backend.use("services");
        Services.login();
        PhysicalExaminationActivity activity = Robolectric.buildActivity(PhysicalExaminationActivity.class,
                Services.intent(PhysicalExaminationActivity.class)).setup().get();
        RecyclerView packages = activity.findViewById(R.id.recycle_bottom);
        // Rows arrive asynchronously after setup(), so asserting before at least one row shows
        // would read an empty adapter.
        Backend.idleUntil(() -> Ui.rows(packages) > 0);

        assertEquals("company_id=3&page=1", backend.last("/api/mobile/physical/package_list").query);
        View row = Ui.row(packages, 0);
        assertEquals("入职体检套餐", Ui.text(row, R.id.tv_name));
        assertEquals("¥399.00", Ui.text(row, R.id.tv_price));
        Ui.tap(row);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhysicalPackageDetailActivity.class.getName(), open.getComponent().getClassName());
        // The package reaches the detail screen as a serializable "postdata" extra, so its
        // company_id, package_id and price are checked on the intent itself.
        PhysicalOrderPostBean post = (PhysicalOrderPostBean) open.getSerializableExtra("postdata");
        assertEquals(3, post.getCompany_id());
        assertEquals(21, post.getPackage_id());
        assertEquals("399.00", post.getPrice());

        PhysicalPackageDetailActivity detail = Robolectric.buildActivity(PhysicalPackageDetailActivity.class, open)
                .setup().get();
        RecyclerView items = detail.findViewById(R.id.recycle_bottom);
        View root = detail.getWindow().getDecorView();
        // Waits for both the item rows and the tv_count header, which fill separately; waiting on
        // rows alone could still see an empty count.
        Backend.idleUntil(() -> Ui.rows(items) > 0 && Ui.text(root, R.id.tv_count).length() > 0);
        assertEquals("package_id=21", backend.last("/api/mobile/physical/package_detail").query);
        assertEquals("入职体检套餐", Ui.text(root, R.id.tv_name));
        assertEquals("共12项检查", Ui.text(root, R.id.tv_count));
        // tv_money shows the bare "399.00", while the list row's tv_price carries the ¥ sign and
        // the same figure.
        assertEquals("399.00", Ui.text(root, R.id.tv_money));
        View item = Ui.row(items, 0);
        assertEquals("血常规", Ui.text(item, R.id.tv_name));
        assertEquals("检查血液各项指标", Ui.text(item, R.id.tv_detail));
    }
}
