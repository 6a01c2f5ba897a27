/*
 * Lets the user pick up to a set number of train seats in one or two rows of seat checkboxes. Each
 * row widget forwards its checkbox changes, tagged with its row number, to one listener held by
 * the outer widget. That listener enforces the limit, updates the counter text with the selected
 * count and the limit, and records each seat in selectedSeat under a key such as "1A".
 * setSeatCount must run before any seat can be checked, since it creates the map, sets the limit
 * and decides whether row two is shown.
 */
package com.ralnodor.tmc.widget.train;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择座位
 */
public class TrainChooseSeatPositionWidget extends LinearLayout {

    private TrainChooseSeatPositionRowWidget row1View, row2View;

    private TextView countTextView;

    /**
     * Maximum number of seats that may be checked; it is zero until setSeatCount runs, so every
     * check is rejected until then.
     */
    private int count;
    /**
     * Number of currently checked seats, kept in step by the listener: incremented on an accepted
     * check and decremented on an uncheck.
     */
    private int selectedCount = 0;

    /**
     * Maps each seat key to its checked state; unchecking stores false instead of removing the
     * key, so readers must test the values, not just the keys.
     */
    private Map<String, Boolean> selectedSeat;

    private OnSeatCheckedChangeListener checkedChangeListener = (compoundButton, checked, row) -> {
        // Example with count 2 and two seats already checked: a third check finds selectedCount 2
        // >= 2, is unchecked again, and the counter text stays at 2.
        if (checked){
            if (selectedCount >= count){
                // Unchecking here does not call this listener again (CompoundButton skips its
                // listener while it is still reporting the check), so selectedCount stays as it
                // was; the early return keeps the rejected seat out of the map.
                compoundButton.setChecked(false);
                return;
            }else {
                // Pre-increment so the text shows the new total, e.g. 0 becomes 1 with a limit of
                // 2.
                countTextView.setText(getResources().getString(R.string.train_order_choose_seat_count2, ++selectedCount, count));
            }
        }else {
            countTextView.setText(getResources().getString(R.string.train_order_choose_seat_count2, --selectedCount, count));
        }
        // Builds the key from the row number and the seat letter of the checkbox id, e.g. row 2's
        // D checkbox gives "2D".
        switch (compoundButton.getId()){
            case R.id.train_choose_seat_position_seat_a_CheckBox:
                selectedSeat.put(row + "A", checked);
                break;
            case R.id.train_choose_seat_position_seat_b_CheckBox:
                selectedSeat.put(row + "B", checked);
                break;
            case R.id.train_choose_seat_position_seat_c_CheckBox:
                selectedSeat.put(row + "C", checked);
                break;
            case R.id.train_choose_seat_position_seat_d_CheckBox:
                selectedSeat.put(row + "D", checked);
                break;
            case R.id.train_choose_seat_position_seat_f_CheckBox:
                selectedSeat.put(row + "F", checked);
                break;
        }
    };

    public TrainChooseSeatPositionWidget(Context context) {
        super(context);
        init();
    }

    public TrainChooseSeatPositionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrainChooseSeatPositionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_choose_train_seat_position, this);
        row1View = findViewById(R.id.choose_seat_position_row1_widget);
        row1View.setRow(1);
        row1View.setOnSeatCheckedChangeListener(checkedChangeListener);
        row2View = findViewById(R.id.choose_seat_position_row2_widget);
        row2View.setRow(2);
        row2View.setOnSeatCheckedChangeListener(checkedChangeListener);
        countTextView = findViewById(R.id.choose_seat_position_count2_TextView);
    }

    /**
     * selectedCount is left as it is while the map is replaced by an empty one sized for count.
     * Example: count 1 hides row two, and count 2 or more shows it.
     */
    public void setSeatCount(int count) {
        this.count = count;
        selectedSeat = new HashMap<>(count);
        row2View.setVisibility(count > 1 ? VISIBLE : GONE);
        countTextView.setText(getResources().getString(R.string.train_order_choose_seat_count2, selectedCount, count));
    }

    /**
     * Both rows get the same seat class, so they hide the same checkboxes.
     */
    public void setSeatInfo(String seatInfo) {
        row1View.setSeatInfo(seatInfo);
        row2View.setSeatInfo(seatInfo);
    }

    public Map<String, Boolean> getSelectedSeat() {
        return selectedSeat;
    }

    /**
     * Row-aware form of the checkbox callback; row is the number the row widget received through
     * setRow.
     */
    public interface OnSeatCheckedChangeListener {
        void onCheckedChanged(CompoundButton compoundButton, boolean b, int row);
    }

    /**
     * One row of checkboxes for seats A, B, C, D and F that reports every check change, together
     * with its row number, to the listener set by the outer widget.
     */
    public static class TrainChooseSeatPositionRowWidget extends ConstraintLayout
            implements CompoundButton.OnCheckedChangeListener {

        private CheckBox seatACheckBox, seatBCheckBox, seatCCheckBox, seatDCheckBox, seatFCheckBox;

        private int row;

        private OnSeatCheckedChangeListener checkChangeListener;

        public TrainChooseSeatPositionRowWidget(Context context) {
            super(context);
            init();
        }

        public TrainChooseSeatPositionRowWidget(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public TrainChooseSeatPositionRowWidget(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        private void init() {
            LayoutInflater.from(getContext()).inflate(R.layout.train_choose_seat_postion_row, this);
            seatACheckBox = findViewById(R.id.train_choose_seat_position_seat_a_CheckBox);
            seatBCheckBox = findViewById(R.id.train_choose_seat_position_seat_b_CheckBox);
            seatCCheckBox = findViewById(R.id.train_choose_seat_position_seat_c_CheckBox);
            seatDCheckBox = findViewById(R.id.train_choose_seat_position_seat_d_CheckBox);
            seatFCheckBox = findViewById(R.id.train_choose_seat_position_seat_f_CheckBox);

            // setCompoundDrawables draws each drawable with the bounds already set on it, so each
            // one gets a 70 by 70 pixel box before it is attached.
            Drawable drawableA = getResources().getDrawable(R.drawable.selector_train_seat_a_checkbox);
            drawableA.setBounds(0, 0, 70, 70);
            seatACheckBox.setCompoundDrawables(drawableA, null, null, null);
            Drawable drawableB = getResources().getDrawable(R.drawable.selector_train_seat_b_checkbox);
            drawableB.setBounds(0, 0, 70, 70);
            seatBCheckBox.setCompoundDrawables(drawableB, null, null, null);
            Drawable drawableC = getResources().getDrawable(R.drawable.selector_train_seat_c_checkbox);
            drawableC.setBounds(0, 0, 70, 70);
            seatCCheckBox.setCompoundDrawables(drawableC, null, null, null);
            Drawable drawableD = getResources().getDrawable(R.drawable.selector_train_seat_d_checkbox);
            drawableD.setBounds(0, 0, 70, 70);
            seatDCheckBox.setCompoundDrawables(drawableD, null, null, null);
            Drawable drawableF = getResources().getDrawable(R.drawable.selector_train_seat_f_checkbox);
            drawableF.setBounds(0, 0, 70, 70);
            seatFCheckBox.setCompoundDrawables(drawableF, null, null, null);

            seatACheckBox.setOnCheckedChangeListener(this);
            seatBCheckBox.setOnCheckedChangeListener(this);
            seatCCheckBox.setOnCheckedChangeListener(this);
            seatDCheckBox.setOnCheckedChangeListener(this);
            seatFCheckBox.setOnCheckedChangeListener(this);
        }

        /**
         * "firstseat" hides B, and "specialseat" or "businessseat" hide B and D. Any other value
         * changes nothing, and nothing here makes a hidden checkbox visible again.
         */
        private void setSeatInfo(String seatInfo) {
            if (TextUtils.equals("firstseat", seatInfo)) {
                seatBCheckBox.setVisibility(GONE);
            } else if (TextUtils.equals("specialseat", seatInfo) ||
                    TextUtils.equals("businessseat", seatInfo)) {
                seatBCheckBox.setVisibility(GONE);
                seatDCheckBox.setVisibility(GONE);
            }
        }

        /**
         * Row number added to every forwarded event; it stays 0 until the outer widget sets it.
         */
        private void setRow(int row) {
            this.row = row;
        }

        private void setOnSeatCheckedChangeListener(OnSeatCheckedChangeListener checkChangeListener) {
            this.checkChangeListener = checkChangeListener;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            // Events are dropped while no listener is set.
            if (checkChangeListener != null)
                checkChangeListener.onCheckedChanged(compoundButton, checked, row);
        }
    }

}
