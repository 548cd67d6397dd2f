/*
 * Saves a birthday and sex: both go into a map under the keys birth and sex. The map is posted to
 * the save-birthday address through the shared HTTP helper, which is given the caller's listener.
 */
package com.bradarel.ziyue.pair.presenter;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

public class SaveBirthDayModelImpl implements SaveBirthDayModel {
    @Override
    public void saveBirthDay(String text, String sex, OnBaseDataListener onBaseDataListener) {
        // text is the birthday "yyyy-MM-dd"; sex is "1", "2", or "" to keep it.
        HashMap<String, String> params = new HashMap<>();
        params.put("birth", text);
        params.put("sex", sex);
        OkHttpUtils.getInstance().postHeader(Http.SaveBirthDay(), params, onBaseDataListener);
    }
}
