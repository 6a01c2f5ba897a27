/*
 * Shows a small chooser with a close icon and two options. Each option opens WebViewActivity with
 * a fixed title and page address, then dismisses. The dialog takes no arguments and reports
 * nothing back to the caller.
 */
package com.ralnodor.tmc.widget;

import android.content.Intent;
import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.common.WebViewActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class SelectHealDialog extends BaseNiceDialog {


    public static SelectHealDialog newInstance() {
        Bundle args = new Bundle();
        SelectHealDialog fragment = new SelectHealDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a margin of 44 and, unlike the list dialogs, never calls setShowBottom.
        setMargin(44);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_select_heal;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.iv_close, v -> dismiss());

        holder.setOnClickListener(R.id.tv_sn, v -> {
            // The page address travels under the extra key "type", so WebViewActivity has to read
            // it from that key.
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("title", "尚宁体检");
            intent.putExtra("type", "https://tmc.travel-portal.example/themes/medical/sn.html");
            startActivity(intent);
            // Called after startActivity, so the activity is launched while this fragment is still
            // attached.
            dismiss();
        });

        holder.setOnClickListener(R.id.tv_mn, v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("title", "美年大健康");
            intent.putExtra("type", "https://tmc.travel-portal.example/themes/medical/health.html");
            startActivity(intent);
            dismiss();
        });
    }
}
