/*
 * Contract to fetch an mv code, answered through an OnBaseDataListener.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface MvCodeModel {

    void getMvCode(OnBaseDataListener mListener);
}
