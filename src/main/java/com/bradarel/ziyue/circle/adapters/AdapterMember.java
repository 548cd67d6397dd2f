/*
 * Fills member rows of the shared item_circle_row layout from the list held by BaseJlkfAdapter.
 * Each row shows the nickname, parsed as HTML, and the avatar loaded by Glide with
 * GlideCircleTransform. Rows passed back as convertView are reused rather than inflated again.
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
import com.bradarel.ziyue.circle.bean.CircleMemberBean;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.wight.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Member rows: avatar and nickname (the nickname may carry the search's highlight markup).
 */
public class AdapterMember extends BaseJlkfAdapter<CircleMemberBean.DataBean.ParamsBean.VCircleMemberBean> {

    public AdapterMember(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only for a new row, and a recycled row keeps its views and just gets
        // new content.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_row, parent, false);
        }
        // A null nickname is replaced by an empty string before parsing, so markup such as a
        // search highlight is shown as styled text.
        CircleMemberBean.DataBean.ParamsBean.VCircleMemberBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title_row)).setText(Html.fromHtml(bean.getNickName() == null ? "" : bean.getNickName()));
        // Glide loads asynchronously. Calling into() on a reused ImageView replaces the request it
        // had before, so a scrolled row ends up with its own avatar.
        Glide.with(context).load(bean.getAvatar()).apply(new RequestOptions().transform(new GlideCircleTransform(context)))
                .into((ImageView) convertView.findViewById(R.id.iv_row));
        return convertView;
    }
}
