/*
 * Contract for loading the type list; it takes only a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface HomeTypeModel {
    void getTypeList(OnBaseDataListener listener);
}
