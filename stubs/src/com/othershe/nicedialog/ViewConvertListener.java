package com.othershe.nicedialog;

/**
 * Stand-in for ViewConvertListener of NiceDialog: fills the views of a NiceDialog built with
 * NiceDialog.init().
 */
public abstract class ViewConvertListener {
    /**
     * Unlike NiceDialog's own ViewConvertListener, this one is not Parcelable, so it cannot be
     * saved.
     */
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
