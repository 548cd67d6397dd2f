// Stand-in (small working replacement) for the NineGridView library: shows up to nine thumbnails
// in a grid (one picture large, four in two columns, otherwise three columns) through the image
// loader set once with setImageLoader; a tap goes to the adapter (NineGridViewClickAdapter opens
// the preview).
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

public class NineGridView extends ViewGroup {
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        /** A bitmap already at hand for url, or null. */
        Bitmap getCacheImage(String url);
    }

    private static ImageLoader imageLoader;
    private final int gap;
    private List<ImageInfo> images;
    private int columns;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setAdapter(final NineGridViewClickAdapter adapter) {
        removeAllViews();
        images = adapter.getImageInfo();
        int count = Math.min(images.size(), 9);
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        setVisibility(count == 0 ? GONE : VISIBLE);
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(0xFFE0E0E0);
            final int index = i;
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(v.getContext(), NineGridView.this, index, images);
                }
            });
            addView(iv);
            if (imageLoader != null) imageLoader.onDisplayImage(getContext(), iv, images.get(i).getThumbnailUrl());
        }
        requestLayout();
    }

    private int cellSize(int width) {
        // a single picture takes two thirds of the width, the others a third each
        return getChildCount() == 1 ? width * 2 / 3 : (width - 2 * gap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int n = getChildCount(), height = 0;
        if (n > 0) {
            int cell = cellSize(width), rows = (n + columns - 1) / columns;
            int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < n; i++) getChildAt(i).measure(spec, spec);
            height = rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns) * (cell + gap), top = getPaddingTop() + (i / columns) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
