package com.ralnodor.tmc.utils;

import com.ralnodor.tmc.bean.CompanyAduitBean;

import java.util.Comparator;

/**
 * Orders by first letter, pushing "#" after everything; "@" goes before all other letters, and the
 * rule is symmetric.
 */
public class AduitComparator implements Comparator<CompanyAduitBean.DataBean> {
    @Override
    public int compare(CompanyAduitBean.DataBean o1, CompanyAduitBean.DataBean o2) {
        if (o1.getFirstLetter().equals(o2.getFirstLetter())) {
            return 0;
        } else if (o1.getFirstLetter().equals("#") || o2.getFirstLetter().equals("@")) {
//这里面排序规则中，将#号放队尾
            return 1;
        } else if (o2.getFirstLetter().equals("#") || o1.getFirstLetter().equals("@")) {
            return -1;
        } else {
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
//根据姓名的拼音首字母排序
        }
    }
}
