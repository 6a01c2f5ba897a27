/*
 * Gives a single lower-case initial for a name or place. The first trimmed character is checked in
 * order against a small table of special readings, then against ASCII letters, and finally looked
 * up in pinyin4j. The two public methods differ only in which special table they pass.
 */
package com.ralnodor.tmc.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 汉字转拼音首字母（索引字母、排序用），读音取自 pinyin4j (com.belerweb:pinyin4j)。
 * 返回小写字母；首字既不是汉字也不是字母时返回 null，调用方归入 "#"。
 */
public class PinyinUtils {
    /**
     * 作姓氏时读音首字母与常用读音不同的字：单(shan) 曾(zeng) 解(xie) 仇(qiu) 区(ou) 查(zha) 乐(yue)
     * 覃(qin) 长(chang) 重(chong) 秘(bi) 召(shao) 种(chong) 句(gou) 繁(po) 祭(zhai)
     */
    private static final String SURNAME_CHARS = "单曾解仇区查乐覃长重秘召种句繁祭";
    /**
     * Aligned by position with SURNAME_CHARS, so both strings must keep the same length and order;
     * for example 曾 is at index 1 and maps to 'z'.
     */
    private static final String SURNAME_LETTERS = "szxqozyqccbscgpz";
    /**
     * 作地名首字时的读音：长(chang) 重(chong) 厦(xia)
     */
    private static final String PLACE_CHARS = "长重厦";
    /**
     * Aligned by position with PLACE_CHARS; for example 厦 at index 2 maps to 'x'.
     */
    private static final String PLACE_LETTERS = "ccx";

    /**
     * 姓氏拼音首字母，例如 "单雄" -> "s"、"张三" -> "z"
     */
    public static String getSurnameFirstLetter(String name) {
        return firstLetterOf(name, SURNAME_CHARS, SURNAME_LETTERS);
    }

    /**
     * 城市名等首字的拼音首字母，例如 "北京" -> "b"、"厦门" -> "x"
     */
    public static String getPinyinFirstLetter(String text) {
        return firstLetterOf(text, PLACE_CHARS, PLACE_LETTERS);
    }

    private static String firstLetterOf(String text, String specialChars, String specialLetters) {
        // Null, empty and all-whitespace input all return null.
        if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
            return null;
        }
        // Only the first character after trimming decides the result; the rest of the text is
        // ignored.
        char c = text.trim().charAt(0);
        int index = specialChars.indexOf(c);
        // The special table is checked before the general lookup so its reading wins over
        // pinyin4j's first reading.
        if (index >= 0) {
            return String.valueOf(specialLetters.charAt(index));
        }
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            // ASCII letters are lower-cased, for example "Tom" gives "t".
            return String.valueOf(Character.toLowerCase(c));
        }
        // 非汉字时为 null；其余多音字取第一个读音
        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyins == null || pinyins.length == 0 || pinyins[0].isEmpty()) {
            return null;
        }
        // With pinyin4j's default output the reading is lower case with a tone digit, for example
        // "zhang1", so the first char is the initial.
        return String.valueOf(pinyins[0].charAt(0));
    }
}
