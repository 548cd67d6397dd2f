/*
 * Launches the camera or an image picker from an activity and saves a camera result to disk. The
 * camera only starts when external storage is mounted, and the caller gets its result in
 * onActivityResult under the request code it passed. That result Intent then goes to SavePic,
 * which writes its bitmap as a JPEG named after the current time and returns the file's path.
 */
package com.bradarel.ziyue.mine.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;

import com.bradarel.ziyue.mall.activitiy.SellerEnterActivity;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class TackTpicUtils {
    /**
     * Opens the camera only when external storage is mounted; otherwise nothing starts and no
     * result arrives for request code requestCode.
     */
    public static void tackPicture(Activity mContext ,int requestCode){
        if (isSdcardOk()){
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mContext.startActivityForResult(intent,requestCode);
        }
    }
    /**
     * Returns true only for the MEDIA_MOUNTED state, so read-only or removed storage counts as
     * unavailable.
     */
    public static boolean isSdcardOk(){
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }
    /**
     * Expects a camera result Intent whose "data" extra holds the captured Bitmap.
     */
    public static String SavePic(Intent data){
        DateFormat formatter = new DateFormat();
        // The name is built from the time down to the second, so two saves in the same second get
        // the same name and the later one replaces the earlier file.
        String date = formatter.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)).toString();
        String filename = date +".jpg";
        Log.d("SavePic", "SavePic: "+filename);
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        FileOutputStream fos = null;
        File filepath = new File("/sdcard/Image/");
        // The result of mkdirs is ignored; it is false when the directory already exists, and
        // writing still goes ahead.
        filepath.mkdirs();
        String path ="/sdcard/Image/"+filename;
        // If the file cannot be opened, the stack trace is printed and the path is still returned
        // even though no file was written.
        try{
            fos = new FileOutputStream(path);
            // A quality of 100 is the highest JPEG setting.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        }catch (FileNotFoundException e) {
            e.printStackTrace();
        }finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }
    /**
     * Starts the image selector with the given config, and its result comes back under
     * requestCode.
     */
    public static void chosePic(ImgSelConfig mConfig, Activity mActivity, int requestCode){
        ImgSelActivity.startActivity(mActivity, mConfig, requestCode);
    }
    /**
     * Does the same as the Activity version, starting the camera under code when storage is
     * mounted.
     */
    public static void tackPicture(SellerEnterActivity mContext , int code, int i) {
        if (isSdcardOk()){
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mContext.startActivityForResult(intent,code);
        }

    }
}
