/*
 * Builds each square request from the current user id, read from AppState at call time, and hands
 * it to the shared HTTP helper with the caller's listener. The feed fetch, deleteBroadcast and
 * cancleCare also pass the module's activity, while addCare and isCare post without it.
 */
package com.bradarel.ziyue.square.module;

import android.app.Activity;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * Module for the square feed: one page of a tab, deleting an own post, and following its author.
 */
public class BaseSquareModule extends CpBaseModule<String, String> {

    public BaseSquareModule(Activity activity) {
        super(activity);
    }

    /**
     * parm: page, type ("1" all, "2" followed authors, "3" own posts).
     */
    @Override
    public void requestServerDataOne(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        // Needs at least two parm values, page then type; with fewer, it throws
        // ArrayIndexOutOfBoundsException before any request is made.
        OkHttpUtils.getInstance().get(Http.getBroadcastList(AppState.getInstance().getUserId(), parm[0], parm[1]), activity, onBaseDataListener);
    }

    public void deleteBroadcast(OnBaseDataListener<String> onBaseDataListener, String wbId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("wbId", wbId);
        map.put("userId", AppState.getInstance().getUserId());
        // The user id is sent alongside the post id, so the request names both the owner and the
        // post.
        OkHttpUtils.getInstance().delete(Http.DELETEBROADCAST, map, activity, onBaseDataListener);
    }

    public void addCare(OnBaseDataListener<String> onBaseDataListener, String concernId) {
        OkHttpUtils.getInstance().post(Http.ADDCONCERN, careMap(concernId), onBaseDataListener);
    }

    public void cancleCare(OnBaseDataListener<String> onBaseDataListener, String concernId) {
        // concernId is sent twice: appended to the address and again in the body map.
        OkHttpUtils.getInstance().delete(Http.DELETECONCERN + concernId, careMap(concernId), activity, onBaseDataListener);
    }

    public void isCare(OnBaseDataListener<String> onBaseDataListener, String concernId) {
        OkHttpUtils.getInstance().post(Http.ISCONCERN, careMap(concernId), onBaseDataListener);
    }

    /**
     * A new map is built on each call, so no two requests share one.
     */
    private HashMap<String, String> careMap(String concernId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", AppState.getInstance().getUserId());
        map.put("concernId", concernId);
        return map;
    }
}
