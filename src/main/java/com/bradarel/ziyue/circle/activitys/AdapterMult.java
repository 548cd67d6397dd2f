/*
 * Shows a list of PerPageInfo entries in a RecyclerView with two row layouts, chosen by each
 * entry's getType(). getItemViewType returns that type, and onCreateViewHolder inflates the
 * matching layout into an AttenViewHolder or a SendViewHolder. onBindViewHolder switches on the
 * same type again, casts the holder and copies the entry's text fields into its views. The list is
 * held by reference, so later changes to it show only after the adapter is notified.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.PerPageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.List;

public class AdapterMult extends  RecyclerView.Adapter<AdapterMult.BaseViewHolder> {

    private Context context;
    /**
     * Backing data; its size is the item count, and each entry's type selects the row layout.
     */
    private List<PerPageInfo> list;

    public AdapterMult(Context context, List<PerPageInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        View itemView = null;
        switch (viewType) {
            case PerPageInfo.NewsTypes.NEWS_TYPE_ATTEN:
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // still passed so the root's layout params from the XML are kept.
                itemView = LayoutInflater.from(context).inflate(R.layout.adapter_atten_left, parent, false);
                holder = new AttenViewHolder(itemView);
                break;

            case PerPageInfo.NewsTypes.NEWS_TYPE_SEND:
                itemView = LayoutInflater.from(context).inflate(R.layout.adapter_send_left, parent, false);
                holder = new SendViewHolder(itemView);
                break;


        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // This switches on the entry's type, not the holder's class. The casts below hold because
        // getItemViewType returned that same type when the holder was created.
        switch (list.get(position).getType()) {

            case PerPageInfo.NewsTypes.NEWS_TYPE_SEND://发表
                PerPageInfo perPageInfo1 = list.get(position);
                SendViewHolder sendViewHolder = ((SendViewHolder) holder);
                sendViewHolder.tv_date2_perpage.setText(perPageInfo1.getAtten_date());
                sendViewHolder.tv_comment_perpage.setText(perPageInfo1.getComment_num());
                sendViewHolder.tv_recom_perpage.setText(perPageInfo1.getRecom_num());
                sendViewHolder.tv_title2_perpage.setText(perPageInfo1.getTitle_send());
                sendViewHolder.tv_type2_perpage.setText(perPageInfo1.getTitle_type());
                break;

            case PerPageInfo.NewsTypes.NEWS_TYPE_ATTEN://互动
                PerPageInfo perPageInfo = list.get(position);
                AttenViewHolder attenHolder = ((AttenViewHolder) holder);

                attenHolder.tv_type_perpage.setText(perPageInfo.getTitle_type());
                attenHolder.tv_title_perpage.setText(perPageInfo.getTitle_attem());
                attenHolder.tv_attennum_perpage.setText(perPageInfo.getNum_attem());
                attenHolder.tv_date_perpage.setText(perPageInfo.getAtten_date());
                // The icon is always the same bundled mipmap, whatever the entry holds.
                attenHolder.iv_homeicon_perpage.setImageResource(R.mipmap.background1);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    /**
     * Common base so the adapter's single type parameter can carry both row holders.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Decodes the drawable resource at a quarter of its width and height (inSampleSize 4, so
         * 800x600 becomes 200x150) and shows it in the ImageView with viewId inside this row.
         */
        public void setImageUrl(int viewId, int resourceId) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inSampleSize = 4;
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
            ImageView iv = (ImageView) itemView.findViewById(viewId);
            iv.setImageBitmap(bitmap);
        }
    }

    /**
     * Holder for NEWS_TYPE_ATTEN rows; it looks up its views once, so binding needs no further
     * findViewById calls.
     */
    public class AttenViewHolder extends BaseViewHolder {
        public ImageView iv_homeicon_perpage;
        public TextView  tv_type_perpage,tv_title_perpage,tv_attennum_perpage,tv_date_perpage;
        public AttenViewHolder(View itemView) {
            super(itemView);


            tv_type_perpage = (TextView) itemView.findViewById(R.id.tv_type_perpage);
            tv_title_perpage = (TextView) itemView.findViewById(R.id.tv_title_perpage);
            tv_attennum_perpage = (TextView) itemView.findViewById(R.id.tv_attennum_perpage);
            tv_date_perpage = (TextView) itemView.findViewById(R.id.iv_date_perpage);
            iv_homeicon_perpage  = (ImageView) itemView.findViewById(R.id.iv_homeicon_perpage);
        }
    }

    /**
     * Holder for NEWS_TYPE_SEND rows, with its views looked up once at creation.
     */
    public class SendViewHolder extends BaseViewHolder {
       public TextView tv_date2_perpage,tv_type2_perpage,tv_title2_perpage,tv_recom_perpage, tv_comment_perpage;
        public NineGridView item_allPic_perpage;
        public SendViewHolder(View itemView) {
            super(itemView);

            tv_date2_perpage = (TextView) itemView.findViewById(R.id.tv_date2_perpage);
            tv_type2_perpage = (TextView) itemView.findViewById(R.id.tv_type2_perpage);
            tv_title2_perpage = (TextView) itemView.findViewById(R.id.tv_title2_perpage);
            tv_recom_perpage = (TextView) itemView.findViewById(R.id.tv_recom_perpage);
            tv_comment_perpage = (TextView) itemView.findViewById(R.id.tv_comment_perpage);
            item_allPic_perpage = (NineGridView) itemView.findViewById(R.id.item_allPic_perpage);
        }
    }
}
