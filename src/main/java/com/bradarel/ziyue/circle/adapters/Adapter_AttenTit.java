/*
 * Adapts topics to the shared row: the title, with the search text highlighted, the circle name,
 * and the author's avatar as the picture.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;

import com.bradarel.ziyue.circle.bean.TitleInfo;

import java.util.List;

/**
 * Topic rows (author avatar, title, circle name); the searched text is highlighted in the title.
 */
public class Adapter_AttenTit extends CircleRowAdapter<TitleInfo> {
    /**
     * Null or empty turns highlighting off, and because the field is final, changing the search
     * needs a new adapter.
     */
    private final String search;

    public Adapter_AttenTit(Context context, List<TitleInfo> list) {
        this(context, list, null);
    }

    public Adapter_AttenTit(Context context, List<TitleInfo> list, String search) {
        super(context, list);
        this.search = search;
    }

    @Override
    CharSequence title(TitleInfo bean) {
        // Every exact, case-sensitive match of search in the title is wrapped and then parsed as
        // HTML.
        return highlight(bean.getTitle(), search);
    }

    @Override
    String sub(TitleInfo bean) {
        return bean.getCir_name();
    }

    @Override
    String picture(TitleInfo bean) {
        return bean.getAvatar();
    }
}
