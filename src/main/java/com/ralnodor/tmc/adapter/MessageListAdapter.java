/*
 * Binds push-message beans to rows with a one-letter type badge, a title naming the booker and the
 * message type, a status and the message text.
 */
package com.ralnodor.tmc.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.MessageListBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.DataBean, BaseViewHolder> {
    public MessageListAdapter(int layoutResId, List<MessageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public MessageListAdapter(List<MessageListBean.DataBean> data) {
        super(data);
    }

    public MessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean item) {
        TextView tv_type = helper.getView(R.id.tv_type);
        // Both drawables load the same circle_blue resource, so all four recognised types get the
        // same badge background.
        Drawable drawable4 = mContext.getDrawable(R.drawable.circle_blue);
        Drawable drawable1 = mContext.getDrawable(R.drawable.circle_blue);

        String book_user_name = item.getBook_user_name();
        String type_name_cn = item.getType_name_cn();
        String typeName = item.getType_name();

        // The badge shows the first character of the Chinese type name, so that name must be
        // non-empty.
        tv_type.setText(type_name_cn.substring(0, 1));
        // Gives "{booker}的{type}" when a booker name exists, otherwise an empty title.
        helper.setText(R.id.tv_title, book_user_name == null ?  "" : book_user_name + "的" + type_name_cn);
        // Type names other than the four listed leave the badge background as the view already had
        // it.
        switch (typeName) {
            case "allowance":
                tv_type.setBackground(drawable4);
                break;
            case "expense":
                tv_type.setBackground(drawable1);
                break;
            case "apply":
                tv_type.setBackground(drawable4);
                break;
            case "order":
                tv_type.setBackground(drawable1);
                break;
        }

        String status = item.getStatus();
        // A null status or push detail is shown as empty text.
        helper.setText(R.id.tv_state,status == null ? "" : status);


        String pushMessage = item.getPush_detail();
        helper.setText(R.id.tv_message_detail,pushMessage == null ? "" : pushMessage);
    }
}
