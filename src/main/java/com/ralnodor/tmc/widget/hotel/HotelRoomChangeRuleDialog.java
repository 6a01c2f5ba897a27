/*
 * A bottom-sheet dialog shows a room change rule text with a close button. The text travels
 * through the fragment arguments. newInstance stores it, onCreate copies it into a field, and
 * convertView puts it in the content view, so the text is restored when the system recreates the
 * fragment from its arguments.
 */
package com.ralnodor.tmc.widget.hotel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * description: 酒店改签规则
 */
public class HotelRoomChangeRuleDialog extends BaseNiceDialog {

    /**
     * The arguments key shared by newInstance and onCreate, so both must use this constant.
     */
    private static String HOTEL_ROOM_CHANGE_RULE = "HotelRoomChangeRule";

    private String rule;

    /**
     * Use this instead of the constructor, since only this path puts the rule into the arguments.
     */
    public static HotelRoomChangeRuleDialog newInstance(String param) {
        Bundle args = new Bundle();
        args.putString(HOTEL_ROOM_CHANGE_RULE, param);
        HotelRoomChangeRuleDialog fragment = new HotelRoomChangeRuleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_dialog_hotel_room_change_rule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, rule stays null and the content view is left without rule text.
        if (getArguments() != null) {
            rule = getArguments().getString(HOTEL_ROOM_CHANGE_RULE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBottom(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // The close button only dismisses the dialog, and there is no callback to the host.
        holder.getView(R.id.hotel_room_rule_close_ImageButton).setOnClickListener(view -> dismiss());
        TextView ruleTextView = holder.getView(R.id.hotel_room_rule_content_TextView);
        ruleTextView.setText(rule);
    }
}
