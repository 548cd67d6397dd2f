/*
 * Reads and updates the user's profile. getPersonalInfo fetches it with a GET keyed by uid.
 * upDatePersonaInfo sends only the non-empty profile fields plus an optional avatar file as
 * multipart and checks the reply's code before parsing. upLoadUserName posts a name and an
 * optional sex, and upLoadUserHead uploads just an avatar file. Profile replies are parsed into
 * UserInfoBeen and the avatar reply into AddressChangeBeen, and each result goes to the caller's
 * listener.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import android.text.TextUtils;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.UserInfoBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.PersonalInfoModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;
import com.bradarel.ziyue.other.utils.DebugUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoModuleImp implements PersonalInfoModule {
    @Override
    public void getPersonalInfo(String api, String uid, final DataCallBackListener mListener) {

        Map<String,String>tabMap=new HashMap<>();
        tabMap.put("uid",uid);

        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

                // The raw reply is logged before parsing, so the whole profile JSON appears in
                // debug output.
                DebugUtils.prinlnLog(successData);

                    UserInfoBeen mBeen= GsonFormatUtils.getInstance().json2Been(successData,UserInfoBeen.class);
                    mListener.onSuccess(mBeen);

            }
            @Override
            public void onFailuer(String errorMsg) {

                // Transport errors are forwarded unchanged here, unlike upDatePersonaInfo, which
                // substitutes a generic message.
                mListener.onFailuer(errorMsg);

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });



    }

    @Override
    public void upDatePersonaInfo(String api, String uid, String nickName, String sex, String districtc, String district, String cityc, String city, String provincec, String province, String selfhoodSign, String email, String filePath, final DataCallBackListener mListener) {

        // uid is always sent; every other field is added only when non-empty, so a null or ""
        // argument leaves that key out of the request.
        Map<String,String>tabMap=new HashMap<>();
        tabMap.put("uid",uid);
        if (!TextUtils.isEmpty(nickName)){
            tabMap.put("nickName",nickName);
        }
        // "-1" counts as no choice, so a sex of "-1" is omitted just like an empty one; any other
        // non-empty value is sent.
        if (!TextUtils.isEmpty(sex)&&!sex.equals("-1")){
            tabMap.put("sex",sex);
        }
        if (!TextUtils.isEmpty(districtc)){
            tabMap.put("districtc",districtc);
        }
        if (!TextUtils.isEmpty(district)){
            tabMap.put("district",district);
        }
        if (!TextUtils.isEmpty(cityc)){
            tabMap.put("cityc",cityc);
        }
        if (!TextUtils.isEmpty(city)){
            tabMap.put("city",city);
        }
        if (!TextUtils.isEmpty(provincec)){
            tabMap.put("provincec",provincec);
        }
        if (!TextUtils.isEmpty(province)){
            tabMap.put("province",province);
        }
        if (!TextUtils.isEmpty(selfhoodSign)){
            tabMap.put("selfhoodSign",selfhoodSign);
        }
        if (!TextUtils.isEmpty(email)){
            tabMap.put("email",email);
        }


        // With an empty file map the multipart request carries only the text fields; with a path,
        // the image goes under the part name "file".
        Map<String,String>fileMap=new HashMap<>();
        if (!TextUtils.isEmpty(filePath)){
            fileMap.put("file",filePath);
        }

        DebugUtils.prinlnLog(sex);

        OkGoUtils.methodPostTabsAndFiles(api, tabMap, fileMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

                DebugUtils.prinlnLog(successData.toString());
                try {
                    // Only a code equal to the string "200" counts as success: {"code":"200",...}
                    // is parsed into UserInfoBeen, while {"code":"500","msg":"x"} passes "x" to
                    // onFailuer. A missing code or msg throws JSONException into the catch below.
                    JSONObject root = new JSONObject(successData);
                    String code = root.getString("code");
                    String msg = root.getString("msg");
                    if ("200".equals(code)) {

                        UserInfoBeen mBeen=GsonFormatUtils.getInstance().json2Been(successData,UserInfoBeen.class);
                        mListener.onSuccess(mBeen);
                    } else {
                        mListener.onFailuer(msg);

                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                    // A reply that is not JSON, or lacks code or msg, becomes the generic failure
                    // message instead of an exception escaping the callback.
                    mListener.onFailuer("网络或服务器错误");

                }



            }

            @Override
            public void onFailuer(String errorMsg) {

                mListener.onFailuer("网络或服务器错误");

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });

    }

    @Override
    public void upLoadUserName(String api, String uid, String userName, String sex, final DataCallBackListener mListener) {

        Map<String,String>tabMap=new HashMap<>();
        tabMap.put("uid",uid);
        // The key here is "username", not the "nickName" field that upDatePersonaInfo sends.
        tabMap.put("username",userName);
        // equals is called on sex directly, so sex must not be null; "-1" leaves sex out, as in
        // upDatePersonaInfo.
        if (!sex.equals("-1")){
            tabMap.put("sex",sex);
        }

        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

                UserInfoBeen mBeen= GsonFormatUtils.getInstance().json2Been(successData,UserInfoBeen.class);
                mListener.onSuccess(mBeen);

            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });

    }

    @Override
    public void upLoadUserHead(String api, String uid, String file, final DataCallBackListener mListener) {

        Map<String,String>tabmap=new HashMap<>();
        tabmap.put("uid",uid);

        Map<String,String>fileMap=new HashMap<>();
        // The file part is put whatever file holds, unlike upDatePersonaInfo, where an empty path
        // drops the part.
        fileMap.put("file",file);

        OkGoUtils.methodPostTabsAndFiles(api, tabmap, fileMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

               // The reply is parsed into AddressChangeBeen rather than UserInfoBeen, so the
               // listener gets only that type's fields.
               AddressChangeBeen mBeen=GsonFormatUtils.getInstance().json2Been(successData,AddressChangeBeen.class);
               mListener.onSuccess(mBeen);

            }

            @Override
            public void onFailuer(String errorMsg) {

                mListener.onFailuer(errorMsg);

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });

    }
}
