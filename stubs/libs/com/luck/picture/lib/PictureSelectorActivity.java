// Stand-in (small working replacement) for the PictureSelector library's picker screen: offers the
// system's document picker and the camera app (for videos), copies each chosen item into the
// app's cache (callers need a file path), drops videos longer than videoSecond and answers
// RESULT_OK with the LocalMedia list, or RESULT_CANCELED when nothing was chosen.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent in = getIntent();
        boolean video = in.getIntExtra("mimeType", 0) == PictureMimeType.VIDEO;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        // A mimeType other than VIDEO, the default 0 included, lets the system picker offer files
        // of every type. The library's own album screen lists only local media of the chosen kind,
        // so here callers may get back files that are neither pictures nor videos.
        pick.setType(video ? "video/*" : "*/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, in.getBooleanExtra("multiple", false));
        Intent chooser = Intent.createChooser(pick, null);
        if (video) {
            Intent record = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            record.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, in.getIntExtra("videoQuality", 1));
            if (in.hasExtra("recordVideoSecond")) record.putExtra(MediaStore.EXTRA_DURATION_LIMIT, in.getIntExtra("recordVideoSecond", 0));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{record});
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        final int maxSeconds = getIntent().getIntExtra("videoSecond", 0);
        // copying a video can take a while: off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<LocalMedia> media = new ArrayList<>();
                int tooLong = 0;
                for (Uri uri : uris) {
                    String path = toFile(uri);
                    if (path == null) continue;
                    // The library leaves videos longer than videoSecond out of its album list.
                    // This stub finds them only after they are picked and copied, then drops them
                    // with a toast. An item whose length can't be read counts as 0 ms and is kept.
                    if (maxSeconds > 0 && durationMs(path) > maxSeconds * 1000L) {
                        tooLong++;
                        continue;
                    }
                    media.add(new LocalMedia(path));
                }
                final int dropped = tooLong;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dropped > 0) Toast.makeText(PictureSelectorActivity.this, "只能选择" + maxSeconds + "秒以内的视频", Toast.LENGTH_SHORT).show();
                        if (media.isEmpty()) setResult(RESULT_CANCELED);
                        else setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, media));
                        finish();
                    }
                });
            }
        }).start();
    }

    private String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = new File(getCacheDir(), "picked_" + System.nanoTime() + (ext == null ? "" : "." + ext));
        try (InputStream is = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(file)) {
            if (is == null) return null;
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = is.read(buf)) > 0; ) os.write(buf, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** The video's length, or 0 when it can't be read. */
    private static long durationMs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
