/*
 * Posts a join-circle request through OkGoUtils, with wcId and userId as form fields, and hands
 * the caller either an AddressChangeBeen parsed from the reply or the failure message. The module
 * does not judge whether the join worked; the caller reads the bean's fields for that.
 */
package com.bradarel.ziyue.circle.module.module_imp;

import com.bradarel.ziyue.circle.module.HomePagerModule;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class HomePagerModuleImp implements HomePagerModule {
    @Override
    public void joinToCircle(String api, String wcId, String userId, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<String, String>();
        tabMap.put("wcId", wcId);
        tabMap.put("userId", userId);
        // Uses POST rather than the GET used by the circle detail loaders; progress updates are
        // ignored.
        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, AddressChangeBeen.class);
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
