/*
 * Lists circles from a list of ShowCricle in a RecyclerView. Each row shows the circle title and,
 * when a URL is present, an image loaded with Glide. Tapping a row first passes the view and the
 * holder's current layout position to the optional OnItemClickListener. It then opens
 * HomePageActivity, passing the circle's id, image URL, title, description, member count and
 * validation value as string extras. The list is held by reference and the adapter never copies or
 * refreshes it itself.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.HomePageActivity;
import com.bradarel.ziyue.circle.bean.ShowCricle;

import java.util.List;

/**
 * 圈子选择适配器
 */
public class Selector_cricle_adapter extends RecyclerView.Adapter<Selector_cricle_adapter.MyViewHolder> {

    private List<ShowCricle> circleList;
    private Context context;

    public Selector_cricle_adapter(Context context, List<ShowCricle> list) {
        this.circleList = list;
        this.context = context;
    }

    @Override
    public Selector_cricle_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(context).inflate(R.layout.select_cricle_adapter, parent, false);
        return new MyViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        String cricletitle = circleList.get(position).getCricletitle();
        String url = circleList.get(position).getUrl();
        // A null or empty URL skips the Glide load, so no request is made for circles without an
        // image.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(holder.iv_content_cricle);
        }
        holder.tv_content_cricle.setText(cricletitle);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the holder's layout position at click time instead of the position
                    // captured when the row was bound.
                    onItemClickListener.OnItemClick(v, holder.getLayoutPosition());
                }
            }
        });

        // holder.view is the row view passed to the holder's constructor. Its listener notifies
        // the callback and then launches the circle home page.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, holder.getLayoutPosition());
                }
                // Extras are read using the bind-time position captured by this listener, not the
                // position sent to the callback.
                String cid = circleList.get(position).getcId();
                String url = circleList.get(position).getUrl();
                String title = circleList.get(position).getCricletitle();
                String description = circleList.get(position).getcDescription();
                String people = circleList.get(position).getPeople();
                String isValidate = circleList.get(position).getIsValidate();
                Intent intent = new Intent(context, HomePageActivity.class);

                intent.putExtra("cid", cid);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("description", description);
                intent.putExtra("people", people);
                intent.putExtra("isValidate", isValidate);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry, with no header or footer rows.
        return circleList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content_cricle;
        ImageView iv_content_cricle;
        View view;

        /**
         * Keeps the row view in its own field as well as in itemView and finds the two child views
         * once, so onBindViewHolder never searches the layout.
         */
        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            tv_content_cricle = (TextView) view.findViewById(R.id.tv_content_cricle);
            iv_content_cricle = (ImageView) view.findViewById(R.id.iv_content_cricle);
        }
    }

    /**
     * Callback for row taps, given the tapped view and the adapter position.
     */
    public static interface OnItemClickListener {
        void OnItemClick(View view, int position);

    }

    /**
     * Stays null until setOnItemClickListener is called. Both click paths check it before calling,
     * so taps work without a listener.
     */
    public OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
