/*
 * Section adapter over contact entries: header entries show their letter, other entries show the
 * contact's name. getPositionForSection scans the same data and returns the index of the first
 * header whose text matches.
 */
package com.ralnodor.tmc.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.PassengerContactHeadBean;

import java.util.List;

/**
 * 常用出行人分组列表：字母行显示分组字母，出行人行显示姓名和去掉姓氏的名字
 */
public class PassengerContactsListAdapter extends BaseSectionQuickAdapter<PassengerContactHeadBean, BaseViewHolder> {

    public PassengerContactsListAdapter(int layoutResId, int sectionHeadResId, List<PassengerContactHeadBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PassengerContactHeadBean item) {
        helper.setText(R.id.tv_header, item.getHeader());
    }

    @Override
    protected void convert(BaseViewHolder helper, PassengerContactHeadBean item) {
        String name = item.t.getName();
        // The second field drops the first character, so a three-character name shows its last
        // two; a one-character or null name is shown unchanged.
        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_first_name, name != null && name.length() > 1 ? name.substring(1) : name);
    }

    /**
     * 返回该字母分组标题所在的位置，没有该字母时返回 -1
     */
    public int getPositionForSection(String section) {
        List<PassengerContactHeadBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            PassengerContactHeadBean bean = data.get(i);
            // section must not be null, and matching is exact and case-sensitive.
            if (bean.isHeader && section.equals(bean.getHeader())) {
                return i;
            }
        }
        return -1;
    }
}
