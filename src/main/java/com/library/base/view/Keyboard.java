/*
 * Grid keyboard whose keys come from a string array supplied by the caller. setKeyboardKeys stores
 * the keys and only then inflates the layout and attaches the adapter, so the view shows nothing
 * until it is called. Position 9 is a blank cell, position 11 is a backspace cell, and every other
 * position is a text key labelled from the array. Clicks are routed to the listener by that cell
 * type.
 */
package com.library.base.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.base.R;

/**
 * Description：自定义通用键盘
 */
public class Keyboard extends LinearLayout {

    /*键盘点击*/
    private OnKeyboardClickListener keyboardClickListener;
    /*上下文*/
    private Context context;
    /*键盘*/
    private GridView gvKeyboard;
    /*键盘适配器*/
    private BaseAdapter keyboardAdapter = new BaseAdapter() {

        // One cell per array entry, including positions 9 and 11 whose strings are never shown.
        @Override
        public int getCount() {
            return key.length;
        }

        @Override
        public String getItem(int position) {
            return key[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Three types are declared and returned, with values 0 to 2.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // The type depends on position only, e.g. in a 12-key array positions 0 to 8 and 10
            // are numbers, 9 is empty and 11 is backspace.
            if (position == 11) {
                return KeyboardItemType.BACKSPACE;
            } else if (position == 9) {
                return KeyboardItemType.EMPTY;
            } else {
                return KeyboardItemType.NUMBER;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are inflated only when the grid offers none to reuse; a reused view matches
            // the type because the grid recycles per view type.
            if (convertView == null) {
                switch (getItemViewType(position)) {
                    case KeyboardItemType.NUMBER:
                        convertView = LayoutInflater.from(context).inflate(R.layout.keyboard_item_normal, parent, false);
                        // The holder stores itself as the view's tag, so the returned reference is
                        // not needed.
                        new ViewHolder(convertView);
                        break;
                    case KeyboardItemType.EMPTY:
                        convertView = LayoutInflater.from(context).inflate(R.layout.keyboard_item_empty, parent, false);
                        break;
                    case KeyboardItemType.BACKSPACE:
                        convertView = LayoutInflater.from(context).inflate(R.layout.keyboard_item_delete, parent, false);
                        break;
                    default:
                        break;
                }
            }
            // Labels are set on every call because a recycled number cell may still show another
            // key's text.
            if (getItemViewType(position) == KeyboardItemType.NUMBER) {
                ViewHolder viewHolder = (ViewHolder) convertView.getTag();
                viewHolder.tvKey.setText(key[position]);
            }
            return convertView;
        }
    };

    /**
     * 键盘key
     */
    private String[] key;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        gvKeyboard.setOnItemClickListener((parent, view, position, id) -> {
            // Clicks arriving before a listener is set are dropped, and the blank cell never
            // reports anything.
            if (keyboardClickListener != null && position >= 0) {
                switch (keyboardAdapter.getItemViewType(position)) {
                    case KeyboardItemType.NUMBER:
                        // The listener gets both the index and the key string at that index.
                        keyboardClickListener.onNumberKeyClick(position, key[position]);
                        break;
                    case KeyboardItemType.EMPTY:
                        break;
                    case KeyboardItemType.BACKSPACE:
                        keyboardClickListener.onBackspaceClick();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 初始化键盘
     */
    private void initKeyboardView() {
        setOrientation(VERTICAL);
        // Inflation happens here rather than in the constructor, so the layout and listener wiring
        // wait until keys exist.
        inflate(context, R.layout.widget_keyboard, this);
        gvKeyboard = findViewById(R.id.gv_keyboard);
        // The adapter is attached only after key is assigned, because getCount reads its length.
        gvKeyboard.setAdapter(keyboardAdapter);
        initEvent();
    }

    /**
     * 设置点击事件
     */
    public void setKeyboardClickListener(OnKeyboardClickListener keyboardClickListener) {
        this.keyboardClickListener = keyboardClickListener;
    }

    /**
     * 设置键盘key
     */
    public void setKeyboardKeys(String[] keys) {
        // Required before use; the array is kept by reference, not copied.
        this.key = keys;
        initKeyboardView();
    }

    /**
     * 键盘item类型
     */
    private interface KeyboardItemType {
        /*数字*/
        int NUMBER = 0;
        /*空*/
        int EMPTY = 1;
        /*删除*/
        int BACKSPACE = 2;
    }

    /**
     * 键盘点击事件接口
     */
    public interface OnKeyboardClickListener {
        /*键盘数字点击*/
        void onNumberKeyClick(int position, String key);

        /*键盘删除点击*/
        void onBackspaceClick();
    }

    /**
     * Description：键盘viewholder
     */
    class ViewHolder {
        private TextView tvKey;

        /**
         * Private constructor, called only from getView for number cells.
         */
        private ViewHolder(View convertView) {
            tvKey = convertView.findViewById(R.id.tv_keyboard_keys);
            convertView.setTag(this);
        }
    }

}
