/*
 * Sorts company users by comparing their initials with PinyinComparator.compareLetters.
 */
package com.ralnodor.tmc.utils;

import com.ralnodor.tmc.bean.CompanyUserBean;

import java.util.Comparator;

/**
 * 公司员工按姓氏拼音首字母排序，"#" 排在最后
 */
public class PinyinCompanyUserComparator implements Comparator<CompanyUserBean.DataBean> {
    @Override
    public int compare(CompanyUserBean.DataBean o1, CompanyUserBean.DataBean o2) {
        // Null or "#" initials sort after all letters, and two of them compare as equal.
        return PinyinComparator.compareLetters(o1.getFirstLetter(), o2.getFirstLetter());
    }
}
