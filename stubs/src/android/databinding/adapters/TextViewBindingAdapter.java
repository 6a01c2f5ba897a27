package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Stand-in for android.databinding.adapters.TextViewBindingAdapter of the databinding adapters
 * library (com.android.databinding:adapters, not served): only setText.
 */
public class TextViewBindingAdapter {
    /** Sets the text only when it differs from the shown one (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(old)) {
            return;
        }
        if (TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
