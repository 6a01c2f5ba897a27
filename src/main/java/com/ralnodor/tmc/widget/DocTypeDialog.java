/*
 * BaseNiceDialog subclass that returns layout id 0 and binds nothing in convertView.
 */
package com.ralnodor.tmc.widget;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class DocTypeDialog extends BaseNiceDialog {
    @Override
    public int intLayoutId() {
        return 0;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {

    }
}
