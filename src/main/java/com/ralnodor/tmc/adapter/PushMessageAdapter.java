/*
 * Renders a push-message list with BaseSectionQuickAdapter. Each entry is either a section header,
 * which convertHead binds from its header string, or a message row, which convert binds from the
 * wrapped bean in t.
 */
package com.ralnodor.tmc.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.PushMessageBean;
import com.ralnodor.tmc.bean.PushMessageListBean;

import java.util.List;

/**
 * 推送消息列表：按日期分组，标题行显示日期，消息行显示标题、内容、时间和未读标记
 */
public class PushMessageAdapter extends BaseSectionQuickAdapter<PushMessageListBean, BaseViewHolder> {

    public PushMessageAdapter(int layoutResId, int sectionHeadResId, List<PushMessageListBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PushMessageListBean item) {
        helper.setText(R.id.tv_date, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushMessageListBean item) {
        // Header entries are routed to convertHead, so t here holds the wrapped message bean.
        PushMessageBean.DataBeanX.DataBean bean = item.t;
        // setVisible(false) makes the dot invisible but keeps its space, so read and unread rows
        // share one layout.
        helper.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_content, bean.getContent())
                .setText(R.id.tv_time, bean.getCreate_time())
                // is_read 为 0 时显示未读红点
                .setVisible(R.id.iv_unread, bean.getIs_read() == 0);
    }
}
