/*
 * Shows one string list belonging to a single car-type entry and returns the string the user taps.
 * getInstance stores the type code, the parcelable car list and the wanted id in the arguments,
 * and onCreate restores them. convertView searches data for entries whose getId equals id. Based
 * on type, it binds that entry's car attributes, drive types or fuel types to a CarAttrAdapter. A
 * tap sends the chosen string to OnConfirmListener and dismisses.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.CarAttrAdapter;
import com.ralnodor.tmc.bean.CarTypeBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectCarAttrDialog extends BaseNiceDialog {
    private static final String ARG_PARAM = "type";
    private static final String ARG_PARAM1 = "data";
    private static final String ARG_PARAM2 = "id";
    private int type;
    private int id;
    private ArrayList<CarTypeBean.DataBean> data;
    private OnConfirmListener onConfirmListener;

    /**
     * Arguments are taken in the order id, data, type. They are stored under the keys for type,
     * data and id. convertView loops over data, so a null list here fails once the view is built.
     */
    public static SelectCarAttrDialog getInstance(int id, ArrayList<CarTypeBean.DataBean> data, int type) {
        SelectCarAttrDialog fragment = new SelectCarAttrDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, type);
        args.putParcelableArrayList(ARG_PARAM1, data);
        args.putInt(ARG_PARAM2, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM);
            data = getArguments().getParcelableArrayList(ARG_PARAM1);
            // Without arguments, type and id stay 0. Type 0 matches none of the three codes, so no
            // adapter is set.
            id = getArguments().getInt(ARG_PARAM2);
        }
        setShowBottom(true);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_select_car_type;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recycler_car_type = holder.getView(R.id.recycler_car_type);
        recycler_car_type.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every entry with a matching id is handled. If several match, each sets a fresh adapter
        // and the last one stays. If none match, the list stays empty and only the close icon
        // works.
        for (CarTypeBean.DataBean dataBean : data) {
            if (dataBean.getId() == id) {
                // type picks the attribute list: 10086 car attributes, 10000 drive type, 10010 fuel type
                if (type == 10086) {
                    // Example: with type 10086 and a matching entry holding three attribute
                    // strings, three rows appear. Tapping position 1 sends the second string.
                    List<String> car_attributes = dataBean.getCar_attributes();
                    CarAttrAdapter adapter = new CarAttrAdapter(R.layout.item_dialog_company, car_attributes);
                    recycler_car_type.setAdapter(adapter);
                    // The lambda captures car_attributes, so the tapped position looks up the same
                    // list the adapter displays. The drive and fuel branches below do the same
                    // with their own lists.
                    adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                        String bean = car_attributes.get(position);
                        // With no onConfirmListener set, a tap only dismisses the dialog.
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirmListener(bean);
                        }
                        dismiss();
                    });
                } else if (type == 10000) {
                    List<String> driver = dataBean.getDrive_type();
                    CarAttrAdapter adapter = new CarAttrAdapter(R.layout.item_dialog_company, driver);
                    recycler_car_type.setAdapter(adapter);
                    adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                        String bean = driver.get(position);
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirmListener(bean);
                        }
                        dismiss();
                    });
                } else if (type == 10010) {
                    // Any type value other than the three codes falls through every branch and
                    // leaves the RecyclerView without an adapter.
                    List<String> fuel_type = dataBean.getFuel_type();
                    CarAttrAdapter adapter = new CarAttrAdapter(R.layout.item_dialog_company, fuel_type);
                    recycler_car_type.setAdapter(adapter);
                    adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                        String bean = fuel_type.get(position);
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirmListener(bean);
                        }
                        dismiss();
                    });
                }
            }

        }

        // Wired after the loop, so the close icon works whether or not a list was bound.
        holder.setOnClickListener(R.id.iv_close, v -> dismiss());
    }

    public interface OnConfirmListener {
        /**
         * Receives the selected string exactly as it appears in the chosen list.
         */
        void onConfirmListener(String attr);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
