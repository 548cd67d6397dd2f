// Stand-in (small working replacement) for the zzhoujay RichText library: renders an HTML text
// into a TextView through android.text.Html; <img> pictures are loaded with Glide and fitted to
// the TextView's width; they are not tied to the activity, clear() (from onDestroy) stops them.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class RichText {
    private final String html;
    private TextView textView;
    private final List<SimpleTarget<Bitmap>> loads = new ArrayList<>();

    private RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText into(final TextView textView) {
        this.textView = textView;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                final LevelListDrawable holder = new LevelListDrawable();
                SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        if (width <= 0) width = bitmap.getWidth();
                        int height = width * bitmap.getHeight() / Math.max(1, bitmap.getWidth());
                        holder.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
                        holder.setBounds(0, 0, width, height);
                        holder.setLevel(1);
                        textView.setText(textView.getText()); // lay the text out again around the picture
                    }
                };
                loads.add(target);
                Glide.with(textView.getContext().getApplicationContext()).asBitmap().load(source).into(target);
                return holder;
            }
        }, null));
        return this;
    }

    /** Stops the picture loads still running. */
    public void clear() {
        if (textView == null) return;
        for (SimpleTarget<Bitmap> target : loads) Glide.with(textView.getContext().getApplicationContext()).clear(target);
        loads.clear();
    }
}
