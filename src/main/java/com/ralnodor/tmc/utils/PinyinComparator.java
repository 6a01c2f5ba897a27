/*
 * Orders contacts by initial letter, and its static compareLetters is the shared rule that the
 * passenger and company-user comparators also call. The rule is plain string order for letters,
 * with every null or "#" initial moved to the end.
 */
package com.ralnodor.tmc.utils;

import com.ralnodor.tmc.bean.ContactsListBean;

import java.util.Comparator;

/**
 * 联系人按姓氏拼音首字母排序，"#" 排在最后
 */
public class PinyinComparator implements Comparator<ContactsListBean.DataBean> {
    @Override
    public int compare(ContactsListBean.DataBean o1, ContactsListBean.DataBean o2) {
        return compareLetters(o1.getFrisrtLetter(), o2.getFrisrtLetter());
    }

    /**
     * 字母升序，"#"（及空值）放队尾
     */
    public static int compareLetters(String letter1, String letter2) {
        // A null initial is treated the same as "#", so entries with no initial sort last instead
        // of throwing.
        boolean last1 = letter1 == null || "#".equals(letter1);
        boolean last2 = letter2 == null || "#".equals(letter2);
        if (last1 || last2) {
            // For example, ("#", "a") gives 1 and ("a", null) gives -1, while two end-of-list
            // values give 0.
            return last1 == last2 ? 0 : (last1 ? 1 : -1);
        }
        // compareTo is case-sensitive, so upper-case initials sort before all lower-case ones.
        return letter1.compareTo(letter2);
    }
}
