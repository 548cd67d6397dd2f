/*
 * Loads image URLs into ImageViews with Glide, and each method pairs its own placeholder, error
 * image and crop or shape. getInstance keeps one shared instance but overwrites the static context
 * on every call. Each load therefore uses the context from the most recent getInstance, and every
 * load does nothing while that context is null.
 */
package com.bradarel.ziyue.other.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.GlideRoundTransform;
import com.bradarel.ziyue.other.wight.GlideCircleTransform;

public class GlideUtils {


    static GlideUtils glideUtils;
    static Context activity;

    /**
     * Not synchronized. The instance is created on the first call, but the context is replaced on
     * every call, including with null.
     */
    public static GlideUtils getInstance(Context mactivity) {
        if (glideUtils == null) {
            glideUtils = new GlideUtils();
        }
        activity=mactivity;
        return glideUtils;

    }

    /**
     * Glide.with binds the request to the lifecycle of the stored context, not to any context of
     * the target view.
     */
    public void loadView(String head, ImageView view) {
        if(activity!=null){
        Glide.with(activity).load(head)
                .apply(new RequestOptions()
                .error(R.drawable.bg_holder)
                        .placeholder(R.drawable.shape_default_circle)
                .transform(new GlideCircleTransform(activity)))
                .into(view);
        }

    }

    public void load(String head, ImageView view) {
        if(activity!=null) {
            Glide.with(activity).load(head)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .error(R.mipmap.ic_image_default_error)
                            .placeholder(R.mipmap.ic_image_default)).into(view);
        }
    }

    /**
     * Uses the same default head image both while loading and on error, so an empty or failing URL
     * still shows a head.
     */
    public void loadCircle(String head, ImageView view) {
        if(activity!=null) {
            Glide.with(activity).load(head)
                    .apply(
                            new RequestOptions()
                                    .transform(new GlideCircleTransform(activity))
                                    .error(R.mipmap.mine_defhead)
                                    .placeholder(R.mipmap.mine_defhead)).into(view);
        }
    }

    /**
     * riadu goes straight to GlideRoundTransform; the overload below lets that class pick its own
     * value.
     */
    public void loadRound(String head, ImageView view, int riadu) {
        if(activity!=null) {
            Glide.with(activity)
                    .load(head).apply(
                    new RequestOptions()
                            .transform(new GlideRoundTransform(activity, riadu))
                            .error(R.mipmap.ic_image_default_error)
                            .placeholder(R.mipmap.ic_image_default))
                    .into(view);
        }
    }
    public void loadRound(String head, ImageView view) {
        if(activity!=null) {
            Glide.with(activity)
                    .load(head).apply(
                    new RequestOptions()
                            .transform(new GlideRoundTransform(activity))
                            .error(R.mipmap.ic_image_default_error)
                            .placeholder(R.mipmap.ic_image_default))
                    .into(view);
        }
    }

}
