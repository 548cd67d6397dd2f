package com.bradarel.ziyue.live.rongyun;

import android.text.SpannableString;

/**
 * Emoji in chat text. The board inserts the emoji characters themselves, which the system font
 * draws, so parsing keeps the text as it is (as a spannable).
 */
public class EmojiManager {
    static final String[] EMOJIS = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE0E", "\uD83D\uDE2D",
            "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83C\uDF39", "\u2764", "\uD83C\uDF89"};

    public static CharSequence parse(String text, float textSize) {
        return new SpannableString(text == null ? "" : text);
    }
}
