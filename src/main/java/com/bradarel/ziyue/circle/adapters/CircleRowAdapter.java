/*
 * Base for list adapters that use item_circle_row. getView inflates or reuses a row, then asks the
 * subclass for the row's title, the line below it and the picture URL, which Glide loads into the
 * row's image. highlight helps subclasses mark a searched text in a title with HTML before it is
 * parsed.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Rows of item_circle_row: a picture, a title and one line below it.
 */
abstract class CircleRowAdapter<T> extends BaseJlkfAdapter<T> {

    CircleRowAdapter(Context context, List<T> list) {
        // The arguments are swapped for BaseJlkfAdapter, which takes the list first and the
        // context second.
        super(list, context);
    }

    /**
     * Returns styled text so that subclasses can hand back a parsed HTML title.
     */
    abstract CharSequence title(T bean);

    abstract String sub(T bean);

    abstract String picture(T bean);

    /** The title with the searched text highlighted. */
    static CharSequence highlight(String title, String search) {
        // Replaces every exact, case-sensitive occurrence. For example, title "abcab" with search
        // "ab" gives two bold, coloured "ab" runs around "c". Any markup already in the title is
        // parsed as well.
        if (search != null && search.length() > 0 && title != null) {
            title = title.replace(search, "<font color=#A859FF><b>" + search + "</b></font>");
        }
        // A null title becomes an empty string before parsing, so the row shows nothing rather
        // than failing.
        return Html.fromHtml(title == null ? "" : title);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated, and a recycled row keeps its views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_row, parent, false);
        }
        T bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title_row)).setText(title(bean));
        ((TextView) convertView.findViewById(R.id.tv_sub_row)).setText(sub(bean));
        // Glide loads the URL asynchronously. Targeting the reused ImageView replaces its earlier
        // request, so the row ends up with its own picture.
        Glide.with(context).load(picture(bean)).into((ImageView) convertView.findViewById(R.id.iv_row));
        return convertView;
    }
}
