/*
 * Handles profile completion. The overload that takes a file list uploads nickname, sex and files
 * for the stored user id, and on success copies those values into AppState. The overridden
 * requestServerDataOne and requestServerDataString make no network call and deliver null to their
 * listeners right away.
 */
package com.bradarel.ziyue.other.module;

import android.app.Activity;
import android.text.TextUtils;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.CompleteInfoBean;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

    public class ComleteInfoModule extends CpBaseModule<String,CompleteInfoBean> {
    public ComleteInfoModule(Activity activity) {
        super(activity);
    }

    @Override
    public void requestServerDataOne(OnBaseDataListener<CompleteInfoBean> onBaseDataListener, String... parm) {
        // A missing user id only shows a toast. The listener still receives null afterwards.
        if(AppState.getInstance().getUserId() == null){
            ToastUtil.getInstance(activity).shortToast("用户Id为空");
        }
        onBaseDataListener.onNewData(null);
    }


    /**
     * This overload takes the files to upload. parm must hold the nickname at index 0 and the sex
     * at index 1.
     */
    public void requestServerDataOne(final OnBaseDataListener<String> onBaseDataListener, final List<File> list, final String... parm) {

        if(AppState.getInstance().getUserId() == null){
            ToastUtil.getInstance(activity).shortToast("用户Id为空");
        }
        final String nickName = parm[0];
        final String sex = parm[1];
        HashMap<String,String> map = new HashMap<>();
        map.put("uid",AppState.getInstance().getUserId());
        // TextUtils.isEmpty also treats null as empty, so a blank nickname or sex is left out of
        // the form and only the provided fields are sent.
        if (!TextUtils.isEmpty(nickName)) {
            map.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(sex)) {
            map.put("sex", sex);
        }

        // Sends the form fields together with the files in list through postFile to the
        // profile-update endpoint.
        OkHttpUtils.getInstance().postFile(MinePartApi.UPDATEPERSONALINFOAPI, map, list, activity, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                onBaseDataListener.onNewData(data);
                // AppState is updated with the values as they were passed in, not with anything
                // read from the response.
                AppState.getInstance().setUserName(nickName);
                AppState.getInstance().setSex(""+sex);
                // The head image is set only when at least one file was uploaded, using the first
                // file's absolute path. list must not be null.
                if(list.size() > 0)
                    AppState.getInstance().setUserHead(""+list.get(0).getAbsolutePath());
            }

            @Override
            public void onError(String code) {
                onBaseDataListener.onError(code);
            }

        });
    }



    @Override
    public void requestServerDataString(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        super.requestServerDataString(onBaseDataListener, parm);
        // No request is made. The listener receives null right after the superclass call.
        onBaseDataListener.onNewData(null);
    }

    }
