/*
 * Forwards only the after-change event of one EditText to a listener, passing that EditText along
 * so one listener can serve several fields and tell them apart.
 */
package com.ralnodor.tmc.options.subsidy;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class SubsidyAddTextWatcher implements TextWatcher {

    private EditText editText;
    private TextWatcherListener textWatcherListener;

    public SubsidyAddTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // With no listener set, edits pass without effect.
        if(textWatcherListener != null){
            textWatcherListener.onTextChanged(editText,s);
        }
    }

    public interface TextWatcherListener{
        void onTextChanged(EditText editText, Editable s);
    }

    /**
     * Returns this, so a watcher can be configured and handed to addTextChangedListener in one
     * expression.
     */
    public SubsidyAddTextWatcher setTextWatcherListener(TextWatcherListener textWatcherListener){
        this.textWatcherListener = textWatcherListener;

        return this;
    }
}
