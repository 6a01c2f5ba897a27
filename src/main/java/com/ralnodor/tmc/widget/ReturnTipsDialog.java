/*
 * Tips dialog that shows the fixed item_return_tips layout with a margin of 30 and closes from its
 * close icon. It takes no values; newInstance only attaches an empty Bundle.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ReturnTipsDialog extends BaseNiceDialog {

    private OnItemSelectListener onItemSelectListener;
    public static ReturnTipsDialog newInstance() {
        Bundle args = new Bundle();

        ReturnTipsDialog fragment = new ReturnTipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(30);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_return_tips;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // The close icon is the only view bound here, and all other content comes from the layout.
        holder.setOnClickListener(R.id.iv_close,view -> dismiss());
    }

    public interface OnItemSelectListener{
        void onItemSelectListener(String str);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
