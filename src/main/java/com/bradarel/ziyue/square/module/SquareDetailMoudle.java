package com.bradarel.ziyue.square.module;

import android.app.Activity;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * Module for one post: its detail and comments, like, comment or reply, deletions, and the
 * follow calls it shares with the feed.
 */
public class SquareDetailMoudle extends BaseSquareModule {

    public SquareDetailMoudle(Activity activity) {
        super(activity);
    }

    /**
     * parm: wbId.
     */
    @Override
    public void requestServerDataOne(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        OkHttpUtils.getInstance().get(Http.getBroadcastDetail(parm[0], "1", AppState.getInstance().getUserId()), activity, onBaseDataListener);
    }

    public void broCommit(OnBaseDataListener<String> onBaseDataListener, String wbId, String page) {
        OkHttpUtils.getInstance().get(Http.CPCOMMENTS + "?wbId=" + wbId + "&pageId=" + page, activity, onBaseDataListener);
    }

    /**
     * Likes the post, or takes the like back when it is already liked; "data" is 1 after a like.
     */
    @Override
    public void requestServerDataString(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        HashMap<String, String> map = new HashMap<>();
        map.put("wbId", parm[0]);
        map.put("userId", AppState.getInstance().getUserId());
        OkHttpUtils.getInstance().post(Http.ZANBROADCAST, map, onBaseDataListener);
    }

    public void cancleZan(OnBaseDataListener<String> onBaseDataListener, String wbId, String blId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("wbId", wbId);
        map.put("blId", blId);
        map.put("userId", AppState.getInstance().getUserId());
        OkHttpUtils.getInstance().delete(Http.ZANBROADCAST, map, activity, onBaseDataListener);
    }

    /**
     * A reply names the user and the comment (bcId) it answers; a plain comment passes null for both.
     */
    public void goToCommit(OnBaseDataListener<String> onBaseDataListener, String wbId, String content, String replyId, String bcId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("wbId", wbId);
        map.put("commentUser", AppState.getInstance().getUserId());
        map.put("bcContent", content);
        if (replyId != null) {
            map.put("replyUser", replyId);
            map.put("parentBroad", bcId);
        }
        OkHttpUtils.getInstance().post(Http.ADDCOMMENTS, map, onBaseDataListener);
    }

    public void deleteCommit(OnBaseDataListener<String> onBaseDataListener, String bcId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bcId", bcId);
        map.put("userId", AppState.getInstance().getUserId());
        OkHttpUtils.getInstance().delete(Http.DELETECOMMENTS, map, activity, onBaseDataListener);
    }

    public void deleteWb(OnBaseDataListener<String> onBaseDataListener, String wbId) {
        deleteBroadcast(onBaseDataListener, wbId);
    }
}
