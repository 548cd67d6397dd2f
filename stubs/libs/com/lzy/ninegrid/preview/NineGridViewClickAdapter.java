// Stand-in (small working replacement) for the NineGridView library's click adapter: holds a
// grid's pictures; a tap on one opens a full-screen preview that pages through the big pictures
// (tap to close).
package com.lzy.ninegrid.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.List;

public class NineGridViewClickAdapter {
    private final List<ImageInfo> imageInfo;

    /** context may be the application's: the preview opens on the tapped view's activity. */
    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** Opens the preview at index; context is the tapped view's (an activity's). */
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, final List<ImageInfo> imageInfo) {
        // The library starts its own preview activity and positions the preview from the tapped
        // cell's place in nineGridView. This stub ignores nineGridView and shows a plain
        // full-screen dialog instead.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        final TextView counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageInfo.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                String url = imageInfo.get(position).getBigImageUrl();
                NineGridView.ImageLoader loader = NineGridView.getImageLoader();
                Bitmap cached = loader == null ? null : loader.getCacheImage(url);
                if (cached != null) iv.setImageBitmap(cached);
                else if (loader != null) loader.onDisplayImage(container.getContext(), iv, url);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + imageInfo.size());
            }
        });
        pager.setCurrentItem(index);
        counter.setText((index + 1) + "/" + imageInfo.size());
        root.addView(pager);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }
}
