/*
 * Notice dialog that shows one text passed in through newInstance and closes on its confirm
 * button, reporting no result to the caller. The text is carried in the fragment arguments under
 * the key content and bound in convertView.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.view.View;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ChangeTrainTicketDialog extends BaseNiceDialog {



    private static String parma = "content";

    private String content;

    public ChangeTrainTicketDialog() {
    }

    public static ChangeTrainTicketDialog newInstance(String content) {

        ChangeTrainTicketDialog fragment = new ChangeTrainTicketDialog();

        Bundle args = new Bundle();
        args.putString(parma, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Missing arguments leave content null, so the text view is then set with null.
            content = getArguments().getString(parma);
        }

        setMargin(60);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_change_train_ticket;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_content, content);
        holder.setOnClickListener(R.id.tv_confirm, view -> dismiss());
    }
}
