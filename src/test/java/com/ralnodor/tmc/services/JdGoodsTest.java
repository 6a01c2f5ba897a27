/*
 * Follows the goods entry from JdDisclaimerActivity to JDGoodsActivity and on to a web link.
 * Agreeing stores JD_DISCLAIMNER, starts the goods screen and finishes the disclaimer. The test
 * then builds the goods activity from that very intent, so any extras it carries pass through.
 * Categories load into the pager from the backend, the first page fetches its list for one
 * category, and a row's tv_book starts an ACTION_VIEW intent.
 */
package com.ralnodor.tmc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.home.activity.jd.JDGoodsActivity;
import com.ralnodor.tmc.ui.home.activity.jd.JdDisclaimerActivity;
import com.ralnodor.tmc.ui.home.fragment.jd.JDListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home tab tv_jd: the disclaimer, once agreed, leads to the goods by category; a good opens its JD link. */
@RunWith(RobolectricTestRunner.class)
public class JdGoodsTest {

    @Test
    public void agreedDisclaimerLeadsToTheGoodsWhoseCouponLinkOpens() throws Exception {
        BackendStandIn backend = Backend.use("services");
        Services.login();
        JdDisclaimerActivity disclaimer = Robolectric.buildActivity(JdDisclaimerActivity.class,
                Services.intent(JdDisclaimerActivity.class)).setup().get();
        // The four disclaimer rows are checked right after setup, with no idling.
        assertEquals(4, Ui.rows(disclaimer.findViewById(R.id.recycler)));
        Ui.tap(disclaimer, R.id.tv_agree);
        assertTrue(SPUtils.getInstance().getBoolean("JD_DISCLAIMNER"));
        Intent open = shadowOf(disclaimer).getNextStartedActivity();
        assertEquals(JDGoodsActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(disclaimer.isFinishing());

        JDGoodsActivity goods = Robolectric.buildActivity(JDGoodsActivity.class, open).setup().get();
        ViewPager pager = goods.findViewById(R.id.view_pager);
        // The test treats a null adapter as the sign that categories have not arrived yet, then
        // expects two pages.
        Backend.idleUntil(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        JDListFragment first = (JDListFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView list = first.getView().findViewById(R.id.recycler);
        Backend.idleUntil(() -> Ui.rows(list) > 0);
        // The first page asks for page 1 of categoryId 5.
        assertEquals("categoryId=5&page=1", backend.last("/api/mobile/jd/getProductList").query);
        View row = Ui.row(list, 0);
        assertEquals("蓝牙耳机", Ui.text(row, R.id.tv_title));
        assertEquals("月销:120", Ui.text(row, R.id.tv_seal));
        assertEquals("售价:¥99.00", Ui.text(row, R.id.tv_earn));

        // the coupon link goes before the spread link
        Ui.tap(row.findViewById(R.id.tv_book));
        Intent web = shadowOf(goods).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://coupon.example/1", web.getDataString());
    }
}
