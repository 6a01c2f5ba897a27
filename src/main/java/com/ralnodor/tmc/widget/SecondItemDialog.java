/*
 * Dialog subclass that only requests bottom placement in onCreate; it has no factory method,
 * arguments or view bindings.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class SecondItemDialog extends BaseNiceDialog {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBottom(true);
    }

    @Override
    public int intLayoutId() {
        return 0;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

    }
}
