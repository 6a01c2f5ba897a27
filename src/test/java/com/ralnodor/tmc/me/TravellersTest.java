/*
 * Drives the me tab's traveller and contact screens end to end under Robolectric. Each test
 * selects the "me" backend data and logs in. It then opens GeneralInformationActivity from a
 * me-tab view and waits on the backend until the list fragment shows a known name before going
 * into an add or detail screen. Form checks run in the order the screens apply them, and each
 * failing tap is asserted by its toast. Only after the last valid tap is the recorded request read
 * and its parameters compared. openTraveller holds the path from login to a filled traveller form
 * that two tests share.
 */
package com.ralnodor.tmc.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.me.activity.AddContactActivity;
import com.ralnodor.tmc.ui.me.activity.AddPassengerActivity;
import com.ralnodor.tmc.ui.me.activity.GeneralInformationActivity;
import com.ralnodor.tmc.ui.me.activity.PassengerDetailActivity;
import com.ralnodor.tmc.ui.me.fragment.ContactPersonFragment;
import com.ralnodor.tmc.ui.me.fragment.TravelerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Travellers and contacts from the me tab (GeneralInformationActivity, tabs 0 and 1). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TravellersTest {
    /**
     * A new traveller and an edited one are both expected to post here; the edit test also checks
     * travels_id.
     */
    private static final String SAVE = "/api/mobile/mine_travelers/save";

    @Test
    public void travellersAreListedByLetterAndANewOneIsCheckedAndSaved() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        // The view passed to Me.open is tapped, and the result is used as the started
        // GeneralInformationActivity.
        GeneralInformationActivity info = Me.open(Me.meTab().getView().findViewById(R.id.tv_traver));
        View list = Ui.fragment(info.getSupportFragmentManager(), TravelerFragment.class).getView();
        // The list fills from a backend reply, so nothing is asserted until the name 张三 appears.
        Backend.idleUntil(() -> Ui.find(list, "张三") != null);
        // Letter headers sit among the names, so the rows run L header, 李雷, Z header, 张三; that is
        // why openTraveller is called with row 1 for 李雷 and row 3 for 张三.
        assertNotNull(Ui.find(list, "L"));
        assertNotNull(Ui.find(list, "Z"));
        assertNotNull(Ui.find(list, "李雷"));

        AddPassengerActivity add = Me.open(list.findViewById(R.id.layout_add));
        // With every field empty, the first complaint is the name, so the checks run field by
        // field.
        Ui.tap(add.findViewById(R.id.tv_complete));
        assertEquals("请输入姓名", Ui.toast());
        ((EditText) add.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1380013");
        // A seven-digit phone fails the number check once a name is set.
        Ui.tap(add.findViewById(R.id.tv_complete));
        assertEquals("请输入正确手机号", Ui.toast());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13600136000");
        Ui.tap(add.findViewById(R.id.tv_complete));
        // An eleven-digit phone passes, so the next complaint is the missing ID card number.
        assertEquals("请输入身份证号", Ui.toast());
        ((EditText) add.findViewById(R.id.et_usercard)).setText("110101199001011234");
        Ui.tap(add.findViewById(R.id.tv_complete));
        // The card number is set but no validity date is chosen, so the fourth check asks for the
        // date.
        assertEquals("请选择身份证有效期", Ui.toast());
        // None of the four rejected taps may reach the backend, so no save request is recorded
        // yet.
        assertNull(backend.last(SAVE));

        // Tapping the validity row opens a DatePickerDialog, read back as the latest dialog
        // Robolectric recorded.
        Ui.tap(add.findViewById(R.id.layout_usercard_data));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 0 is January and the form must send
        // 2030-01-31.
        date.updateDate(2030, 0, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper delivers the dialog button's click, so the chosen date reaches
        // the form before the final tap.
        ShadowLooper.idleMainLooper();
        Ui.tap(add.findViewById(R.id.tv_complete));
        // The screen finishing marks that the save reply was handled, and only then is the
        // recorded request read.
        Backend.idleUntil(add::isFinishing);
        BackendStandIn.Recorded sent = backend.last(SAVE);
        assertEquals("王小明", Me.param(sent, "name"));
        assertEquals("13600136000", Me.param(sent, "mobile"));
        assertEquals("110101199001011234", Me.param(sent, "card_number"));
        assertEquals("2030-01-31", Me.param(sent, "card_validity"));
        assertEquals("1", Me.param(sent, "card_type"));
    }

    @Test
    public void aTravellerIsLoadedCheckedAndSavedUnderItsId() throws Exception {
        BackendStandIn backend = Backend.use("me");
        PassengerDetailActivity detail = openTraveller("张三", 3);
        EditText phone = detail.findViewById(R.id.et_phone);
        // The detail is fetched with travels_id 11, and the same id must come back in the save.
        assertEquals("travels_id=11", backend.last("/api/mobile/mine_travelers/detail").query);
        assertEquals("13500135000", phone.getText().toString());
        assertEquals("2028-05-01", Ui.text(detail.getWindow().getDecorView(), R.id.tv_data));
        ((EditText) detail.findViewById(R.id.et_name)).setText(" ");
        Ui.tap(detail.findViewById(R.id.tv_complete));
        assertEquals("请输入姓名", Ui.toast());
        ((EditText) detail.findViewById(R.id.et_name)).setText("张三丰");
        // Ten digits fail the phone check, just as seven did for a new traveller.
        phone.setText("1350013500");
        Ui.tap(detail.findViewById(R.id.tv_complete));
        assertEquals("请输入正确手机号", Ui.toast());
        assertNull(backend.last(SAVE));

        phone.setText("13500135001");
        Ui.tap(detail.findViewById(R.id.tv_complete));
        Backend.idleUntil(detail::isFinishing);
        BackendStandIn.Recorded sent = backend.last(SAVE);
        assertEquals("张三丰", Me.param(sent, "name"));
        assertEquals("13500135001", Me.param(sent, "mobile"));
        // travels_id ties the save to the loaded traveller, and is_self 1 is expected for 张三.
        assertEquals("11", Me.param(sent, "travels_id"));
        assertEquals("1", Me.param(sent, "is_self"));
    }

    @Test
    public void aTravellerWithoutCardValidityIsLoadedWhole() throws Exception {
        BackendStandIn backend = Backend.use("me");
        // 李雷's record has no card validity, yet the rest of the form must still be filled.
        PassengerDetailActivity detail = openTraveller("李雷", 1);
        assertEquals("travels_id=12", backend.last("/api/mobile/mine_travelers/detail").query);
        ImageView self = detail.findViewById(R.id.img_choose);
        // getCreatedFromResId tells which drawable the switch was set from, so switch_on shows the
        // record's fields were applied past the missing date.
        assertEquals(R.mipmap.switch_on, shadowOf(self.getDrawable()).getCreatedFromResId());
    }

    /** Logs in, opens the traveller shown at that row of the me tab's list and waits until his record fills the form. */
    private static PassengerDetailActivity openTraveller(String name, int row) throws Exception {
        Me.login();
        GeneralInformationActivity info = Me.open(Me.meTab().getView().findViewById(R.id.tv_traver));
        View list = Ui.fragment(info.getSupportFragmentManager(), TravelerFragment.class).getView();
        // The wait uses the caller's name, because each caller opens a different traveller.
        Backend.idleUntil(() -> Ui.find(list, name) != null);
        RecyclerView rows = list.findViewById(R.id.recycler_contacts);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must fall within what the h1000dp screen set by the class's @Config shows.
        PassengerDetailActivity detail = Me.open(rows.findViewHolderForAdapterPosition(row).itemView);
        EditText phone = detail.findViewById(R.id.et_phone);
        // The form fills from a second request, and a non-empty phone field marks it as done so
        // callers can read every field at once.
        Backend.idleUntil(() -> phone.length() > 0);
        return detail;
    }

    @Test
    public void aContactIsShownAndEdited() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        GeneralInformationActivity info = Me.open(Me.meTab().getView().findViewById(R.id.tv_common_contact));
        View page = Ui.fragment(info.getSupportFragmentManager(), ContactPersonFragment.class).getView();
        // Contacts come from their own request, so the wait is on the contact's name.
        Backend.idleUntil(() -> Ui.find(page, "王五") != null);
        assertNotNull(Ui.find(page, "13700137000"));
        assertNotNull(Ui.find(page, "W"));

        RecyclerView rows = page.findViewById(R.id.recycler_contacts);
        Ui.tap(rows.findViewHolderForAdapterPosition(0).itemView); // the "W" letter header opens nothing
        // No started activity confirms that the header row is inert.
        assertNull(shadowOf(info).getNextStartedActivity());
        // Row 1 is 王五 itself, sitting under the W header at row 0.
        AddContactActivity edit = Me.open(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("王五", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_phone)).setText("2370013700");
        Ui.tap(edit.findViewById(R.id.tv_complete));
        assertEquals("请输入正确手机号", Ui.toast());
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13700137001");
        Ui.tap(edit.findViewById(R.id.tv_complete));
        Backend.idleUntil(edit::isFinishing);
        // Editing a contact posts to addMyContact, with the existing contact's id 6 sent along.
        BackendStandIn.Recorded sent = backend.last("/api/common/mine_contacts/addMyContact");
        assertEquals("王五", Me.param(sent, "contact_name"));
        assertEquals("13700137001", Me.param(sent, "contact_mobile"));
        assertEquals("6", Me.param(sent, "id"));
    }
}
