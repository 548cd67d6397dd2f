/*
 * Shows a list of image paths full screen, one per page, with a position title such as 2/5 and a
 * delete action on the title bar. The caller passes the list and starting index through static
 * fields rather than the intent. The activity works on that same list object, so its deletions
 * also change the caller's list. Every exit goes through finish, which returns a copy of the
 * remaining paths under the extra "hehe" with result code 3.
 */
package com.bradarel.ziyue.square.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.square.wights.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

public class MyPreviewActivity extends CpBaseActivty implements ZoomImageView.ZoomOnclick{
    /**
     * Stores the arguments before starting, so they are in place when onCreate runs; the caller
     * gets the result in onActivityResult with the given requestCode.
     */
    public static void startActivity(Activity context, List<String> piclist, int picnum, int requestCode) {
        Intent intent = new Intent(context, MyPreviewActivity.class);
        list = piclist;
        num = picnum;
        context.startActivityForResult(intent,requestCode);
    }

    static int num;
    /**
     * Shared by reference with the caller, and null after a process restart, when onCreate reloads
     * it from saved state.
     */
    static List<String> list;

    private ViewPager viewPager;
    /**
     * Sized once in onCreate to the starting list length; instantiateItem stores each page's view
     * at its position so destroyItem can remove it.
     */
    private ZoomImageView[] mImageViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the static fields were lost and a saved state exists; num then holds the
        // page that was showing when state was saved.
        if (list == null && savedInstanceState != null) {
            list = savedInstanceState.getStringArrayList("list");
            num = savedInstanceState.getInt("num");
        }
        setContentView(R.layout.activity_my_preview);
        mImageViews=new ZoomImageView[list.size()];
        findViews();
        initialize();
        bindEvent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves a copy of the list and the current page, so a restored activity reopens on the
        // same image.
        outState.putStringArrayList("list", new ArrayList<>(list));
        outState.putInt("num", viewPager.getCurrentItem());
    }

    @Override
    protected void findViews() {
        super.findViews();
        viewPager= (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        // Deletes the image on screen. Because getItemPosition returns POSITION_NONE,
        // notifyDataSetChanged rebuilds every page, so the removed image disappears. Emptying the
        // list closes the activity and returns an empty list.
        list.remove(viewPager.getCurrentItem());
        adapter.notifyDataSetChanged();
        if (list.size()==0) {
            finish();
        }
        // The title is the current index plus one, over the count; at index 0 of 4 images it reads
        // 1/4.
        title.setTitleText(viewPager.getCurrentItem() + 1 + "/" + list.size());
    }

    @Override
    public void finish() {
        // Copies into an ArrayList because putStringArrayListExtra needs that type.
        Intent intent=new Intent();
        ArrayList<String> arrayList=new ArrayList<>();
        arrayList.addAll(list);
        intent.putStringArrayListExtra("hehe", arrayList);
        setResult(3,intent);
        super.finish();
    }

    @Override
    protected void initialize() {
        supportTitle(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText((num + 1) + "/" + list.size());
        title.setRightText("删除");
        // The adapter is set before setCurrentItem so the starting index falls within the page
        // count.
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(num);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the position text in step with swipes.
                title.setTitleText((position + 1) + "/" + list.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Builds pages from list on demand. Each page is a fresh ZoomImageView loaded through Glide
     * with center crop and a fallback image on error.
     */
    PagerAdapter adapter=new PagerAdapter() {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ZoomImageView imageView = new ZoomImageView(getApplicationContext());
            Glide.with(MyPreviewActivity.this)
                    .load(list.get(position))
                    .apply(new RequestOptions().dontAnimate().centerCrop().error(R.drawable.ic_default_image))
                    .into(imageView);
            imageView.setZoomOnclick(MyPreviewActivity.this);
            container.addView(imageView);
            mImageViews[position] = imageView;
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mImageViews[position]);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    /**
     * Taps on an image do nothing here.
     */
    @Override
    public void Onclick(View view) {

    }
}
