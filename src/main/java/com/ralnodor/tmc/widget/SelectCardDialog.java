/*
 * Shows a bottom sheet of card entries loaded from the file named card.json and returns the tapped
 * entry. The dialog takes no arguments. Each convertView call reads the file through
 * LocalJsonResolutionUtils, parses it with Gson into SelectCardBean and binds its data list to a
 * SelectCardAdapter. A tap passes the entry at that position to OnItemSelectListener, if set, and
 * dismisses.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.SelectCardAdapter;
import com.ralnodor.tmc.bean.SelectCardBean;
import com.ralnodor.tmc.utils.LocalJsonResolutionUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.List;

public class SelectCardDialog extends BaseNiceDialog {
    private OnItemSelectListener onItemSelectListener;
    private SelectCardBean selectCardBean;


    /**
     * The Bundle is empty because the list comes from the JSON file, not from the caller.
     */
    public static SelectCardDialog newInstance() {
        Bundle args = new Bundle();
        SelectCardDialog fragment = new SelectCardDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBottom(true);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_select_card;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Reading and parsing happen on each convertView call, so every fresh view reloads the
        // file.
        String json = LocalJsonResolutionUtils.getJson(getContext(), "card.json");
        selectCardBean = GsonUtils.fromJson(json, SelectCardBean.class);
        List<SelectCardBean.DataBean> data = selectCardBean.getData();
        RecyclerView recyclerView = holder.getView(R.id.recycler_card);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter and the click lambda share this same data list, so a tapped position maps
        // straight to its entry.
        SelectCardAdapter adapter = new SelectCardAdapter(R.layout.item_card, data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            SelectCardBean.DataBean bean = data.get(position);
            // With no listener registered, a tap only dismisses. Note that its callback method is
            // named setOnItemSelectListener.
            if (onItemSelectListener != null) {
                onItemSelectListener.setOnItemSelectListener(bean);
            }
            dismiss();
        });

    }

    public interface OnItemSelectListener {
        void setOnItemSelectListener(SelectCardBean.DataBean dataBean);
    }

    /**
     * The field is read at tap time, so the listener may be set after show() as long as that
     * happens before a row is tapped.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
