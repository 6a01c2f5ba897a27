/*
 * Centred notice dialog that shows a title passed through the arguments Bundle and closes when
 * confirm is tapped. It keeps no listener and reports nothing back to the caller.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class HotelNoDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "title";

    private String title;

    /**
     * The Bundle is filled before setArguments, so the order of creating the bundle and the dialog
     * does not matter.
     */
    public static HotelNoDialog newInstance(String title) {
        Bundle bundle = new Bundle();
        HotelNoDialog dialog = new HotelNoDialog();
        bundle.putString(ARG_PARAM, title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM);
        }
        // Uses a wider margin (60) than the other dialogs here, which use 30 or 40.
        setMargin(60);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_dialog_no_hotel;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
        viewHolder.setText(R.id.tv_title, title);
        // Confirm is the only control bound to a handler.
        viewHolder.setOnClickListener(R.id.tv_confirm, v -> dismiss());
    }


}
