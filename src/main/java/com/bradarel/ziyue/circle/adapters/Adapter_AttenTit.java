package com.bradarel.ziyue.circle.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.TitleInfo;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Topic rows (author avatar, title, circle name); the searched text is highlighted in the title.
 */
public class Adapter_AttenTit extends BaseAdapter {
    private final Context context;
    private final List<TitleInfo> list;
    private final String search;

    public Adapter_AttenTit(Context context, List<TitleInfo> list) {
        this(context, list, null);
    }

    public Adapter_AttenTit(Context context, List<TitleInfo> list, String search) {
        this.context = context;
        this.list = list;
        this.search = search;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_row, parent, false);
        }
        TitleInfo bean = list.get(position);
        String title = bean.getTitle();
        if (search != null && search.length() > 0 && title != null) {
            title = title.replace(search, "<font color=#A859FF><b>" + search + "</b></font>");
        }
        ((TextView) convertView.findViewById(R.id.tv_title_row)).setText(Html.fromHtml(title == null ? "" : title));
        ((TextView) convertView.findViewById(R.id.tv_sub_row)).setText(bean.getCir_name());
        Glide.with(context).load(bean.getAvatar()).into((ImageView) convertView.findViewById(R.id.iv_row));
        return convertView;
    }
}
