package com.bradarel.ziyue.circle.controller;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * The circle requests shared by several screens: create a circle, its members, a user's page and
 * a dynamic's photo. Answers go to the listener as the raw body.
 */
public class CircleController {

    private static CircleController instance;

    public static synchronized CircleController getInstance() {
        if (instance == null) instance = new CircleController();
        return instance;
    }

    /**
     * Creates a circle (cId "0") or changes the user's circle cId: name, type (0 public, 1 private,
     * 2 closed), label ids joined by "," and the background image, if one was picked.
     */
    public void createMineCircle(String cId, String userId, String title, String type, String signs, List<File> files, OnBaseDataListener<String> l) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cId", cId);
        map.put("userId", userId);
        map.put("cTitle", title);
        map.put("cType", type);
        map.put("signs", signs);
        OkHttpUtils.getInstance().postFile(Http.CREATEMINECIRCLE, map, files, l);
    }

    /** The older form of creating a circle: title, description, whether joining needs approval, image. */
    public void createCircle(String userId, String title, String content, String validate, List<File> files, OnBaseDataListener<String> l) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("cTitle", title);
        map.put("cDescription", content);
        map.put("isValidate", validate);
        OkHttpUtils.getInstance().postFile(Http.CREATECIRCLE, map, files, l);
    }

    /** One page of a circle's members whose nickname holds the keyword (all for ""). */
    public void searchCircleMenber(String keyword, String wcId, String page, OnBaseDataListener<String> l) {
        HashMap<String, String> map = new HashMap<>();
        map.put("wcId", wcId);
        map.put("pageId", page);
        map.put("nickName", keyword);
        OkHttpUtils.getInstance().getTemp(Http.CIRCLEMEMBER, map, l);
    }

    /** A user's page as the signed-in user sees it: profile, follow and blacklist state, and one page of his records. */
    public void requestPersonDetail(String userId, String pageId, OnBaseDataListener<String> l) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageId", pageId);
        map.put("myUserId", AppState.getInstance().getUserId());
        OkHttpUtils.getInstance().getTemp(Http.PERSONHOMEPAGE, map, l);
    }

    /** Uploads a dynamic's photo; the answer's data.purl is its address. */
    public void sendCirclePhoto(List<File> files, OnBaseDataListener<String> l) {
        OkHttpUtils.getInstance().postFile(Http.releaseCircleDynamic() + "/photo", new HashMap<String, String>(), files, l);
    }
}
