/*
 * Lazily created shared instance wrapping one ICU transliterator that chains Han to Latin, Latin
 * to ASCII and lower-casing; parseChineseToPinyin then strips spaces. android.icu needs API level
 * 24 or later.
 */
package com.lanmelor.app.train.city.bean;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音(小写, 无声调, 无空格), 例如 "北京" 为 "beijing"
 */
public class CharacterParser {

    private static CharacterParser instance;
    private final Transliterator mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    /**
     * synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String parseChineseToPinyin(String chinese) {
        return mTransliterator.transliterate(chinese).replace(" ", "");
    }
}
