/*
 * Holds one ICU Transliterator, built lazily behind double-checked locking. getPinyin runs text
 * through it and strips the spaces the transform puts between syllables.
 */
package com.lornenex.library.utils;

import android.icu.text.Transliterator;

/**
 * Chinese characters to toneless pinyin through the platform's ICU transliterator
 * ("沈阳市" gives "shenyangshi"); other characters pass through unchanged.
 */
public class HanziToPinyin {

    /**
     * volatile so that threads reaching the unsynchronized first check in getInstance see a fully
     * constructed instance.
     */
    private static volatile HanziToPinyin instance;

    private final Transliterator transliterator;

    private HanziToPinyin() {
        // Han-Latin yields pinyin with tone marks; the chained Latin-ASCII step then removes them.
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static HanziToPinyin getInstance() {
        if (instance == null) {
            synchronized (HanziToPinyin.class) {
                if (instance == null) {
                    instance = new HanziToPinyin();
                }
            }
        }
        return instance;
    }

    /**
     * The pinyin of every character, joined without spaces; "" for null.
     */
    public String getPinyin(String input) {
        if (input == null) {
            return "";
        }
        return transliterator.transliterate(input).replace(" ", "");
    }
}
