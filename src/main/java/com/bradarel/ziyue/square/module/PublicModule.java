/*
 * Wraps the request that publishes a post on the square. publishBroadcast builds a form from the
 * current user id and the post text, and uploads it with a list of picture files through
 * OkHttpUtils. It then passes the server's reply or error to the caller's listener unchanged.
 * requestServerDataOne makes no request and reports null at once, and requestServerDataString
 * defers to the base module.
 */
package com.bradarel.ziyue.square.module;

import android.app.Activity;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PublicModule extends CpBaseModule<String,String> {

    public PublicModule(Activity activity) {
        super(activity);
    }

    @Override
    public void requestServerDataOne(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        // Answers at once with null, so a caller that parses the result must handle a null body.
        onBaseDataListener.onNewData(null);
    }

    public void publishBroadcast(final OnBaseDataListener<String> onBaseDataListener, List<File> pic,String... parm) {
        // With no user id set, the method returns without calling the listener, so the caller gets
        // no callback at all.
        if (AppState.getInstance().getUserId()!=null){
            String url=parm[0];
            // Only parm[1] is posted, as wbContent; the posted wbUser comes from AppState, not
            // from the arguments.
            String wbContent = parm[1];
            HashMap<String,String> content=new HashMap<>();
            content.put("wbUser", AppState.getInstance().getUserId());
            content.put("wbContent",wbContent);

            // pic must be non-null here, since its toString is called before the upload starts.
            DebugUtils.prinlnLog("pic====="+pic.toString());
            OkHttpUtils.getInstance().postFile(Http.PUBLICBROADCAST, content, pic, activity, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    onBaseDataListener.onNewData(data);
                }
                @Override
                public void onError(String from) {
                    onBaseDataListener.onError(from);
                }
            });
        }


    }

    @Override
    public void requestServerDataString(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        super.requestServerDataString(onBaseDataListener, parm);
    }

}
