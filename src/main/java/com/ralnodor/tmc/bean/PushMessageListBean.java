/*
 * Wraps either a section header with its title or one push message item, for a sectioned list
 * adapter.
 */
package com.ralnodor.tmc.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PushMessageListBean extends SectionEntity<PushMessageBean.DataBeanX.DataBean> {
    public PushMessageListBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PushMessageListBean(PushMessageBean.DataBeanX.DataBean bean) {
        super(bean);
    }
}
