/*
 * Exercises the screens NextActivity hosts by POSITION: the notice list, each service fragment,
 * the party-building list with its detail and hotline dialog, and the document library with its
 * PDF viewer and download. open builds a logged-in NextActivity with a given POSITION, and hosted
 * reads back whichever fragment sits in parent_FrameLayout, so most checks are just the fragment's
 * type. The document test writes its own backend data into a TemporaryFolder so the links it
 * returns point back at the running backend's port, letting the file be fetched and saved within
 * the test.
 */
package com.ralnodor.tmc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.common.PdfViewActivity;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.options.notice.NoticeFragment;
import com.ralnodor.tmc.options.recommend.building.PartyBuildingDetailFragment;
import com.ralnodor.tmc.options.recommend.building.PartyBuildingFragment;
import com.ralnodor.tmc.options.recommend.meeting.MeetingFragment;
import com.ralnodor.tmc.options.recommend.physical.PhysicalFragment;
import com.ralnodor.tmc.options.recommend.service.ServiceFragment;
import com.ralnodor.tmc.options.recommend.tec.TecDetailFragment;
import com.ralnodor.tmc.options.recommend.visa.VisaFragment;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;
import com.othershe.nicedialog.NiceDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Notices and value-added services, hosted by NextActivity with the home tab's POSITION. */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndServicesTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards; only the document test uses
     * it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each call builds a new activity, so checks for different positions share no screen state.
     */
    static NextActivity open(int position) {
        Intent intent = Services.intent(NextActivity.class);
        intent.putExtra("POSITION", position);
        return Robolectric.buildActivity(NextActivity.class, intent).setup().get();
    }

    static Fragment hosted(FragmentActivity activity) {
        // Returns null if nothing has been placed in parent_FrameLayout.
        return activity.getSupportFragmentManager().findFragmentById(R.id.parent_FrameLayout);
    }

    @Test
    public void noticesListTheServersNotices() throws Exception {
        BackendStandIn backend = Backend.use("services");
        Services.login();
        NextActivity activity = open(16001);
        RecyclerView list = activity.findViewById(R.id.general_RecyclerView);
        // Exactly two notices are expected, so the wait ends only once both rows are bound.
        Backend.idleUntil(() -> Ui.rows(list) == 2);
        assertTrue(hosted(activity) instanceof NoticeFragment);
        assertNotNull(backend.last("/api/mobile/index_notice/getIndexNoticeList"));
        View row = Ui.row(list, 0);
        assertEquals("春节放假安排", Ui.text(row, R.id.notice_item_title_TextView));
        assertEquals("2019-01-20", Ui.text(row, R.id.notice_item_time_TextView));
    }

    @Test
    public void eachServiceOpensAndPartyBuildingLeadsToItsDetailAndTheHotline() throws Exception {
        Backend.use("services");
        Services.login();
        assertTrue(hosted(open(17002)) instanceof ServiceFragment);
        assertTrue(hosted(open(17005)) instanceof MeetingFragment);
        assertTrue(hosted(open(17006)) instanceof VisaFragment);
        assertTrue(hosted(open(17009)) instanceof TecDetailFragment);
        assertTrue(hosted(open(17007)) instanceof PhysicalFragment);

        NextActivity party = open(17001);
        assertTrue(hosted(party) instanceof PartyBuildingFragment);
        RecyclerView list = party.findViewById(R.id.general_RecyclerView);
        // The three party-building rows are counted right after setup, with no idling.
        assertEquals(3, Ui.rows(list));
        View first = Ui.row(list, 0);
        assertNotNull(Ui.find(first, "红色教育基地"));
        Ui.tap(first);
        Intent detail = shadowOf(party).getNextStartedActivity();
        // The detail screen reuses NextActivity and is chosen by POSITION 170011.
        assertEquals(170011, detail.getIntExtra("POSITION", 0));
        assertTrue(hosted(Robolectric.buildActivity(NextActivity.class, detail).setup().get())
                instanceof PartyBuildingDetailFragment);

        // the hotline asks first, then dials
        Ui.tap(party, R.id.party_building_phone_FrameLayout);
        // The confirmation dialog lives in the hosted fragment's child fragment manager, not the
        // activity's, and is taken as its first fragment.
        GeneralAlertDialog ask = (GeneralAlertDialog) hosted(party).getChildFragmentManager().getFragments().get(0);
        assertEquals("是否拨打客服电话？", Ui.text(ask.getView(), R.id.dialog_content_TextView));
        Ui.tap(ask.getView().findViewById(R.id.dialog_confirm_TextView));
        // The dial intent is expected on the application's shadow rather than the activity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-0000000", dial.getDataString());
    }

    @Test
    public void documentLibraryOpensADocumentThatDownloads() throws Exception {
        BackendStandIn backend = Backend.use("services");
        Services.login();
        // the document's download link points at the stand-in's own port
        File data = tmp.newFolder("docs");
        // Only getList and getCounts are copied from the shared resources; getInfo is written
        // below because its paths need the port, known only at run time.
        File api = new File(data, "api/common/documents");
        api.mkdirs();
        new File(data, "download").mkdirs();
        for (String name : new String[]{"getList.json", "getCounts.json"}) {
            Files.copy(Paths.get("src/test/resources/backend/services/api/common/documents", name), new File(api, name).toPath());
        }
        // online_path and download_path both point at the backend's port, so the viewer's URL and
        // the file fetch can be checked against it.
        Files.write(new File(api, "getInfo.json").toPath(), ("{\"code\":1,\"data\":{\"type\":\"pdf\",\"online_path\":"
                + "\"http://127.0.0.1:" + backend.port() + "/view/7\",\"download_path\":\"http://127.0.0.1:"
                + backend.port() + "/download/guide.pdf\"}}").getBytes(StandardCharsets.UTF_8));
        // The test expects a request for /download/guide.pdf to be answered from this file, and
        // the saved file must hold exactly these bytes.
        Files.write(new File(data, "download/guide.pdf.json").toPath(), "PDF-1".getBytes(StandardCharsets.UTF_8));
        // The data folder is set after every file exists and before the activity makes any
        // request.
        backend.setDataDir(data);

        NextActivity activity = open(17008);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView()
                .findViewById(R.id.recycler_all_doc);
        Backend.idleUntil(() -> Ui.rows(list) > 0);
        assertEquals(3, pager.getAdapter().getCount());
        // The first page's request is searched among all recorded requests rather than taken as
        // the last, since other requests to the same path can follow it.
        assertTrue(backend.requests().stream().anyMatch(r -> "classify=0&page=1&type=1".equals(r.query)));
        View row = Ui.row(list, 0);
        assertEquals("差旅管理办法", Ui.text(row, R.id.tv_title));
        assertEquals("浏览 12 下载 3", Ui.text(row, R.id.tv_detail));
        Ui.tap(row);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), open.getComponent().getClassName());
        // The id 7 sent here matches the /view/7 path that getInfo returns.
        assertEquals(7, open.getIntExtra("id", 0));

        PdfViewActivity pdf = Robolectric.buildActivity(PdfViewActivity.class, open).setup().get();
        Backend.idleUntil(() -> shadowOf((android.webkit.WebView) pdf.findViewById(R.id.pdf_view)).getLastLoadedUrl() != null);
        assertEquals("http://127.0.0.1:" + backend.port() + "/view/7",
                shadowOf((android.webkit.WebView) pdf.findViewById(R.id.pdf_view)).getLastLoadedUrl());
        // Opening the viewer reports a count with type=0; the download below reports type=1.
        assertEquals("id=7&type=0", backend.last("/api/common/documents/getCounts").query);
        Ui.tap(pdf, R.id.tv_download);
        // The test waits for the NiceDialog to appear before it checks the count call, the GET and
        // the saved file.
        Backend.idleUntil(() -> pdf.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NiceDialog));
        assertEquals("id=7&type=1", backend.last("/api/common/documents/getCounts").query);
        assertEquals("GET", backend.last("/download/guide.pdf").method);
        NiceDialog saved = (NiceDialog) pdf.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NiceDialog).findFirst().get();
        // tv_path shows a fixed label followed by the saved path; cutting off the label's length
        // leaves the path to read back.
        String path = Ui.text(saved.getView(), R.id.tv_path).substring("文件保存：".length());
        assertEquals("PDF-1", new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }
}
