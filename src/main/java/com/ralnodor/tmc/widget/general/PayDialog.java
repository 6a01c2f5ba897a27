/*
 * Shows a bottom-anchored dialog where a password-style field is filled from an on-screen keypad
 * instead of the system keyboard. convertView wires the back button, the keypad and the field:
 * digit keys append to the field and backspace removes from it. When the field reports finished
 * input, that input goes to the caller's listener and the dialog closes.
 */
package com.ralnodor.tmc.widget.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.ralnodor.tmc.R;
import com.library.base.view.Keyboard;
import com.library.base.view.edittext.PayEditText;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class PayDialog extends BaseNiceDialog {
    private PayEditText payEditText;
    private PayEditText.OnInputFinishedListener onInputFinishedListener;
    /**
     * Key labels in keypad order; index 9 is blank and index 11 is the backspace label.
     */
    private static final String[] KEY = {
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBottom(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_dialog_pay;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        final ImageButton imageButton = holder.getView(R.id.pay_back_ImageButton);
        imageButton.setOnClickListener(v -> dismiss());
        payEditText = holder.getView(R.id.pay_PayEditText);
        final Keyboard keyboard = holder.getView(R.id.pay_Keyboard);
        keyboard.setKeyboardKeys(KEY);
        keyboard.setKeyboardClickListener(new Keyboard.OnKeyboardClickListener() {
            @Override
            public void onNumberKeyClick(int position, String key) {
                // Positions 9 and 11 hold the empty string and "<" in KEY, so only the ten digit
                // keys reach the field.
                if (position < 11 && position != 9) {
                    payEditText.add(key);
                }
            }

            @Override
            public void onBackspaceClick() {
                payEditText.remove();
            }
        });
        payEditText.setOnInputFinishedListener(input -> {
            if (onInputFinishedListener != null) {
                onInputFinishedListener.onInputFinished(input);
            }
            // Dismisses after every finished input, whether or not a listener is set.
            dismiss();
        });
    }

    public void setOnInputFinishedListener(PayEditText.OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }
}
