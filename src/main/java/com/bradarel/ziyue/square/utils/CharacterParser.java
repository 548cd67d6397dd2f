/*
 * One shared instance holds a pinyin4j output format that the private constructor sets once.
 * getSelling walks the input one char at a time and asks pinyin4j for that char's readings in that
 * format, building the result in a StringBuilder.
 */
package com.bradarel.ziyue.square.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese characters into their pinyin (first reading, no tones), so a search can match
 * "zhang" against 张. Other characters are kept as they are.
 */
public class CharacterParser {

    private static CharacterParser characterParser = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as "v", so 女 comes out as "nv" rather than with a ü, and LOWERCASE with
        // WITHOUT_TONE gives "zhang", not "Zhang1".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return characterParser;
    }

    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // A null chs throws here. The result has one piece per input char, e.g. "张3" gives "zhang"
        // + "3" = "zhang3".
        for (char c : chs.toCharArray()) {
            String[] spells = null;
            try {
                spells = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // A char with several readings keeps only the first pinyin4j returns. A null or empty
            // array, or the exception path leaving spells null, appends the char itself.
            buffer.append(spells == null || spells.length == 0 ? String.valueOf(c) : spells[0]);
        }
        return buffer.toString();
    }
}
