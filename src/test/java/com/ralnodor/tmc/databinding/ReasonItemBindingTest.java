/*
 * Checks that ExceedingStandardReasonListAdapter binds each RejectReason to a CheckBox row and
 * keeps a single selection. A click on an unchecked row selects it in the data and clears the
 * previously selected one. Both changes show once the list is laid out again.
 */
package com.ralnodor.tmc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.ralnodor.tmc.bean.excess.RejectReason;
import com.ralnodor.tmc.options.excess.adapter.ExceedingStandardReasonListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReasonItemBindingTest {

    /**
     * Builds a reason whose title is the row text and whose selected flag drives the row's check
     * state.
     */
    private static RejectReason reason(String title, boolean selected) {
        RejectReason r = new RejectReason();
        r.setTitle(title);
        r.setSelected(selected);
        return r;
    }

    @Test
    public void reasonRowsAreBoundThroughTheGeneratedBindingAndAClickMovesTheSelection() {
        List<RejectReason> data = new ArrayList<>();
        data.add(reason("价格过高", true));
        data.add(reason("行程有误", false));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new ExceedingStandardReasonListAdapter(data));
        // A detached RecyclerView only creates rows on measure and layout. Passed as a raw
        // MeasureSpec, 1000 has no mode bits, so it means UNSPECIFIED with size 1000, which is
        // room for both rows.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);

        CheckBox second = (CheckBox) list.getChildAt(1);
        assertEquals("行程有误", second.getText().toString());
        assertFalse(second.isChecked());
        assertTrue(((CheckBox) list.getChildAt(0)).isChecked());

        second.performClick();
        // Main-looper work from the click runs before the second layout, and that layout rebinds
        // the rows from the updated data.
        ShadowLooper.idleMainLooper();
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);

        assertTrue(data.get(1).isSelected());
        assertFalse(data.get(0).isSelected());
        assertTrue(((CheckBox) list.getChildAt(1)).isChecked());
        assertFalse(((CheckBox) list.getChildAt(0)).isChecked());
    }
}
