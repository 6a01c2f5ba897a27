/*
 * Dialog that builds its whole view tree in code: a title, a content text, an optional number
 * progress bar and a row of cancel and confirm buttons. The Type passed in only decides the title
 * color and whether the progress bar replaces the confirm button. The chained setters then fill in
 * texts and show or hide each part. Each button calls its registered listener if one is set and
 * otherwise dismisses the dialog, so a listener that wants the dialog closed must dismiss it
 * itself.
 */
package com.library.dialog.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框：标题、内容、取消/确定按钮；NUMBER_PROGRESS 类型显示下载进度条
 */
public class SweetAlertDialog extends Dialog {

    public enum Type {
        NORMAL,
        WARNING,
        NUMBER_PROGRESS
    }

    private final TextView titleView;
    private final TextView contentView;
    private final NumberProgressView progressView;
    private final Button cancelButton;
    private final Button confirmButton;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    public SweetAlertDialog(Context context) {
        this(context, Type.NORMAL);
    }

    public SweetAlertDialog(Context context, Type type) {
        super(context);
        // Sizes below are in dp converted with the screen density; at density 3 the padding is
        // 48px and the minimum width 840px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth((int) (280 * density));

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(type == Type.WARNING ? 0xFFF8BB86 : Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        // Title and content start hidden and appear only after their setters receive non-null
        // text.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setTextSize(15);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, padding / 2, 0, padding / 2);
        contentView.setVisibility(View.GONE);
        root.addView(contentView);

        progressView = new NumberProgressView(context);
        progressView.setVisibility(type == Type.NUMBER_PROGRESS ? View.VISIBLE : View.GONE);
        root.addView(progressView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            } else {
                dismiss();
            }
        });
        // Width 0 with weight 1 splits the row evenly between the visible buttons; a GONE button
        // gives up its share.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        // NUMBER_PROGRESS hides confirm, so such a dialog shows no button at all unless
        // setCancelText or showCancelButton adds the cancel one.
        confirmButton.setVisibility(type == Type.NUMBER_PROGRESS ? View.GONE : View.VISIBLE);
        confirmButton.setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            } else {
                dismiss();
            }
        });
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        // requestWindowFeature has to run before setContentView, which is why the two calls come
        // last and in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // A transparent window background leaves only the white root visible instead of the
            // default dialog background.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        titleView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(CharSequence text) {
        return setContentText(text, Gravity.CENTER);
    }

    /**
     * Gravity applies to the content text only, e.g. Gravity.START for long left-aligned messages.
     */
    public SweetAlertDialog setContentText(CharSequence text, int gravity) {
        contentView.setText(text);
        contentView.setGravity(gravity);
        contentView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置取消按钮文字，同时显示取消按钮
     */
    public SweetAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        return showCancelButton(true);
    }

    /**
     * Unlike setCancelText this does not change visibility, so for NUMBER_PROGRESS the confirm
     * button stays hidden.
     */
    public SweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean show) {
        cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        this.confirmClickListener = listener;
        return this;
    }

    /**
     * Callers move the progress bar through this view's upDateProgress.
     */
    public NumberProgressView getNumberProgressView() {
        return progressView;
    }

    /**
     * The dialog is passed in so the handler can dismiss or update it.
     */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog dialog);
    }
}
