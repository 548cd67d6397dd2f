/*
 * Adapts circles to the shared row: the title, with the searched text highlighted, the
 * description, and the cover URL.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;

import com.bradarel.ziyue.circle.bean.ShowCricle;

import java.util.List;

/**
 * Circle rows (cover, title, description); the searched text is highlighted in the title.
 */
public class Adapter_AttenCri extends CircleRowAdapter<ShowCricle> {
    /**
     * Null or empty means no highlight. The value is fixed for the adapter's life, so a new search
     * text needs a new adapter.
     */
    private final String search;

    public Adapter_AttenCri(Context context, List<ShowCricle> list) {
        this(context, list, null);
    }

    public Adapter_AttenCri(Context context, List<ShowCricle> list, String search) {
        super(context, list);
        this.search = search;
    }

    @Override
    CharSequence title(ShowCricle bean) {
        // The title passes through highlight, so every exact match of search is shown in bold and
        // colour.
        return highlight(bean.getCricletitle(), search);
    }

    @Override
    String sub(ShowCricle bean) {
        return bean.getcDescription();
    }

    @Override
    String picture(ShowCricle bean) {
        return bean.getUrl();
    }
}
