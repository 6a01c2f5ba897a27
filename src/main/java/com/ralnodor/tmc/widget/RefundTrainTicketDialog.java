/*
 * Confirmation dialog for refunding a train ticket: it shows a message passed to newInstance and
 * offers two buttons. The cancel button only dismisses, and the confirm button notifies the
 * listener and then dismisses. The message travels through the argument Bundle under the "content"
 * key, while the listener is a plain field set through setOnConfirmListener and is lost if the
 * fragment is re-created.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.view.View;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class RefundTrainTicketDialog extends BaseNiceDialog {

    private static String parma = "content";
    private OnConfirmListener confirmListener;
    private String content;

    public static RefundTrainTicketDialog newInstance(String content){
        Bundle args = new Bundle();
        RefundTrainTicketDialog fragment = new RefundTrainTicketDialog();
        args.putString(parma,content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString(parma);
        }
        // This margin of 60 is wider than the 40 used by most of the other dialogs here.
        setMargin(60);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_refund_train_ticket;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_content,content);
        holder.setOnClickListener(R.id.tv_check,view -> dismiss());
        holder.setOnClickListener(R.id.tv_confirm,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, confirm behaves exactly like the cancel button.
                if (confirmListener != null) {
                    confirmListener.onConfirmListener();
                }
                dismiss();
            }
        });
    }

    public interface OnConfirmListener{
        void onConfirmListener();
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
