/*
 * Input filter that caps a weighted text length. CJK ideographs, CJK and general punctuation, and
 * half- or full-width forms count 2, every other char counts 1, and the cap defaults to 12. filter
 * weighs the text left after the replaced range is removed. It then either accepts the insertion
 * whole, rejects it, or cuts it to the longest prefix that still fits.
 */
package com.melmera.mogu.client.util;

import android.text.InputFilter;
import android.text.Spanned;

public class SketchLengthFilter implements InputFilter {

    /**
     * Maximum weighted length; a character counted as Chinese uses 2 of it.
     */
    private final int LENGTH_ENGLISH;

    public SketchLengthFilter() {
        this(12);
    }

    public SketchLengthFilter(int lenghtEnglish) {
        LENGTH_ENGLISH = lenghtEnglish;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //1.计算原字符串长度
        int oldLength = calculateLength(dest.toString());
        //2.计算要更改文本长度
        int deletLength=dend-dstart;
        //3.计算改变前文本的长度
        int destLength = oldLength - deletLength;
        //4.要插入字符串的长度
        int insertLength = calculateLength(source.subSequence(start, end).toString());
        int remainingLength = LENGTH_ENGLISH - destLength;
        // Negative when the kept text alone already exceeds the cap, so nothing is inserted.
        if (remainingLength < 0){
            return "";
        }else if (remainingLength >= insertLength){
            // Returning null tells the framework to accept the source unchanged.
            return null;
        }else {
            // Example: cap 12, 10 weighted chars kept, inserting "中文" (weight 4). Remaining is 2,
            // "中" weighs 2 and fits, and "文" would bring the total to 4, so only "中" is inserted.
            int keep = start;
            int used = 0;
            while (keep < end) {
                int weight = isChinese(source.charAt(keep)) ? 2 : 1;
                if (used + weight > remainingLength) {
                    break;
                }
                used += weight;
                keep++;
            }
            return subSequence(source.toString(),start,keep);
        }
    }

    private CharSequence subSequence(String s, int start, int end) {
        // Compares the weighted length of s with a char index; if it, or the char count, is below
        // end, the whole string is returned instead of the slice.
        if (calculateLength(s) < end) {
            return s;
        }
        char[] cs = s.toCharArray();
        if (cs.length < end) {
            return s;
        }
        char[] temp = new char[end-start];
        System.arraycopy(cs,start,temp,0,end-start);
        return new String(temp);
    }

    /**
     * 中文两个字符其余为1个字符
     * @param str 字符窜
     * @return length 总共的字符长度
     */
    private int calculateLength(String str){
        int length = 0;
        for(char c:str.toCharArray()){
            if (isChinese(c)) {
                length += 2;
            } else {
                length += 1;
            }
        }
        return length;
    }

    /**
     *   判断是不是中文符号
     * @param ch 需要判断的字符
     * @return 是否是中文
     */
    private boolean isChinese(char ch) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(ch);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub == Character
                .UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }
}
