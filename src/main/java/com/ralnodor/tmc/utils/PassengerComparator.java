/*
 * Sorts frequent-traveller entries by comparing their initials with
 * PinyinComparator.compareLetters.
 */
package com.ralnodor.tmc.utils;

import com.ralnodor.tmc.bean.CommonTravelBean;

import java.util.Comparator;

/**
 * 常用出行人按姓氏拼音首字母排序，"#" 排在最后
 */
public class PassengerComparator implements Comparator<CommonTravelBean.DataBean> {
    @Override
    public int compare(CommonTravelBean.DataBean o1, CommonTravelBean.DataBean o2) {
        // Null or "#" initials sort after all letters, and two of them compare as equal.
        return PinyinComparator.compareLetters(o1.getFirstLetter(), o2.getFirstLetter());
    }
}
