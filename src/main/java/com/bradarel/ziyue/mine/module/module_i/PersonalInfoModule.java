/*
 * Declares profile operations that each report back through the DataCallBackListener passed last:
 * a read by uid and three writes, for the full profile, the name with sex, and the head image.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

/**
 * Reads and updates the user's profile. Results come back through the listener.
 */
public interface PersonalInfoModule {

    void getPersonalInfo(String api, String uid, DataCallBackListener mListener);

    /**
     * Each region level comes as a pair, the value suffixed c and the plain one, for district,
     * city and province.
     */
    void upDatePersonaInfo(String api, String uid, String nickName, String sex, String districtc, String district, String cityc, String city, String provincec, String province, String selfhoodSign, String email, String filePath, DataCallBackListener mListener);

    void upLoadUserName(String api, String uid, String userName, String sex, DataCallBackListener mListener);

    void upLoadUserHead(String api, String uid, String file, DataCallBackListener mListener);
}
