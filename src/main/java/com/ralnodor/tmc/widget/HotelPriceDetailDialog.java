/*
 * Bottom sheet that breaks down a hotel booking's price: newInstance packs the total, room type,
 * room count, nightly price, discount and night count into the fragment's argument Bundle,
 * onCreate reads them back into fields, and convertView writes them into the layout's text views.
 * The values travel through arguments rather than constructor fields so that they survive when the
 * system re-creates the fragment. onCreate must therefore run before convertView for the fields to
 * be filled.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class HotelPriceDetailDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "TotalPrice";
    private static final String ARG_PARAM1 = "roomType";
    private static final String ARG_PARAM2 = "roomPrice";
    private static final String ARG_PARAM3 = "personNumber";
    private static final String ARG_PARAM4 = "preferential";
    private static final String ARG_PARAM5 = "days";
    private String totalPrice;
    private String roomType;
    private String roomNumber;
    private String roomPrice;
    private String preferential;
    private String days;

    /**
     * days arrives as an int but is stored as a string, so onCreate reads it back with getString;
     * for example, 3 is stored as "3" and later shown as "3夜".
     */
    public static HotelPriceDetailDialog newInstance(String totalPrice,String roomType,String roomNumber,String roomPrice,String preferential,int days) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, totalPrice);
        args.putString(ARG_PARAM1, roomType);
        args.putString(ARG_PARAM2, roomPrice);
        args.putString(ARG_PARAM3, roomNumber);
        args.putString(ARG_PARAM4, preferential);
        args.putString(ARG_PARAM5, String.valueOf(days));
        HotelPriceDetailDialog fragment = new HotelPriceDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are missing only when the fragment was built without newInstance. In that case
        // every field stays null, and the concatenated texts in convertView read like "¥null".
        if (getArguments() != null) {
            totalPrice = getArguments().getString(ARG_PARAM);
            roomType = getArguments().getString(ARG_PARAM1);
            roomNumber = getArguments().getString(ARG_PARAM2);
            roomPrice = getArguments().getString(ARG_PARAM3);
            preferential = getArguments().getString(ARG_PARAM4);
            days  = getArguments().getString(ARG_PARAM5);
        }
        setShowBottom(true);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_hotel_price_detail_dialog;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.tv_dismiss, view -> dismiss());
        holder.setText(R.id.tv_total_price,"¥"+totalPrice);
        holder.setText(R.id.tv_person_type,roomType);
        holder.setText(R.id.tv_ticket_price,"¥" + roomPrice + "    x" + roomNumber + "间/夜");
        holder.setText(R.id.tv_preferential_price,"¥" + preferential);
        holder.setText(R.id.tv_days, days+"夜");

    }
}
