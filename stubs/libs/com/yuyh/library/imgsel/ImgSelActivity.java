// Stand-in (small working replacement) for the yuyh ImageSelector library's ImgSelActivity: a grid
// of the device's pictures (MediaStore), drawn by the config's ImageLoader, with an optional camera
// tile first. A single pick returns at once (cut to the crop size when needCrop); a multiple pick
// toggles up to maxNum pictures and returns on 确定. The answer is result code 2 (RESULT_CODE) with
// the file paths under "result" (INTENT_RESULT).
package com.yuyh.library.imgsel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImgSelActivity extends Activity {
    public static final int RESULT_CODE = 2;
    public static final String INTENT_RESULT = "result";
    private static final int REQUEST_CAMERA = 1, REQUEST_PERMISSION = 2;
    /** The config of the run being started; an ImageLoader can't travel in an Intent. */
    private static ImgSelConfig pending;

    private ImgSelConfig config;
    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private BaseAdapter adapter;
    private TextView submit;

    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        pending = config;
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = pending;
        if (config == null) {
            finish();
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= 21) getWindow().setStatusBarColor(config.statusBarColor);
        if (config.multiSelect && config.imageList != null) selected.addAll(config.imageList);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(config.titleBgColor);
        ImageView back = new ImageView(this);
        if (config.backResId != 0) back.setImageResource(config.backResId);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(back);
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        submit = new TextView(this);
        submit.setBackgroundColor(config.btnBgColor);
        submit.setTextColor(config.btnTextColor);
        submit.setPadding(pad, pad / 2, pad, pad / 2);
        submit.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selected.isEmpty()) finishWith(selected);
            }
        });
        bar.addView(submit);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(4);
        grid.setVerticalSpacing(4);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateSubmit();
        loadImages();
    }

    private void loadImages() {
        images.clear();
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).exists()) images.add(path);
            }
        } catch (SecurityException e) {
            String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
            if (Build.VERSION.SDK_INT >= 23) requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) loadImages();
    }

    private void updateSubmit() {
        submit.setText("确定(" + selected.size() + "/" + config.maxNum + ")");
    }

    private void onPicture(String path) {
        if (!config.multiSelect) {
            ArrayList<String> one = new ArrayList<>();
            one.add(config.needCrop ? crop(path) : path);
            finishWith(one);
            return;
        } else if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= config.maxNum) {
            Toast.makeText(this, "最多选择" + config.maxNum + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
        }
        updateSubmit();
        adapter.notifyDataSetChanged();
    }

    /** Cuts the middle of the picture to aspectX:aspectY and scales it to outputX x outputY. */
    private String crop(String path) {
        // Unlike the library, which passes the picture to the system crop activity, this stub
        // crops the picture itself. It cuts the largest centred region of aspectX:aspectY and
        // scales it to outputX by outputY, so a 1000x600 photo at 1:1 becomes its middle 600x600
        // square. If the picture cannot be decoded or written, the original path is returned
        // uncropped.
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) return path;
        int w = src.getWidth(), h = src.getHeight();
        int cw = Math.min(w, h * config.aspectX / config.aspectY), ch = cw * config.aspectY / config.aspectX;
        Bitmap cut = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        Bitmap out = Bitmap.createScaledBitmap(cut, config.outputX, config.outputY, true);
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return path;
        }
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_CODE, new Intent().putStringArrayListExtra(INTENT_RESULT, paths));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the camera returns its picture in the "data" extra; it is kept as a file like the others
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) return;
        Object photo = data.getExtras().get("data");
        if (!(photo instanceof Bitmap)) return;
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            return;
        }
        images.add(0, file.getAbsolutePath());
        onPicture(file.getAbsolutePath());
    }

    private class GridAdapter extends BaseAdapter {
        private int offset() {
            return config.needCamera ? 1 : 0;
        }

        @Override
        public int getCount() {
            return images.size() + offset();
        }

        @Override
        public Object getItem(int position) {
            return position < offset() ? null : images.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getWidth() / 3;
            FrameLayout cell = new FrameLayout(ImgSelActivity.this);
            cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 300));
            final String path = (String) getItem(position);
            if (path == null) {
                TextView camera = new TextView(ImgSelActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setTextColor(Color.WHITE);
                cell.addView(camera);
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the library, which has the camera write a full-size file, no
                        // EXTRA_OUTPUT is set here. The camera app therefore returns only a small
                        // thumbnail bitmap in the "data" extra, and onActivityResult saves that as
                        // the picture.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (intent.resolveActivity(getPackageManager()) != null) startActivityForResult(intent, REQUEST_CAMERA);
                    }
                });
                return cell;
            }
            ImageView iv = new ImageView(ImgSelActivity.this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(Color.LTGRAY);
            if (config.loader != null) config.loader.displayImage(ImgSelActivity.this, path, iv);
            cell.addView(iv);
            if (config.multiSelect) {
                TextView mark = new TextView(ImgSelActivity.this);
                boolean on = selected.contains(path);
                mark.setText(on ? String.valueOf(selected.indexOf(path) + 1) : "");
                mark.setGravity(Gravity.CENTER);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(on ? 0xFF1AAD19 : 0x66000000);
                int d = (int) (24 * getResources().getDisplayMetrics().density);
                cell.addView(mark, new FrameLayout.LayoutParams(d, d, Gravity.TOP | Gravity.END));
            }
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPicture(path);
                }
            });
            return cell;
        }
    }
}
