/*
 * Callback a view implements to receive the parsed short-URL reply.
 */
package com.bradarel.ziyue.pair.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.pair.model.SinaShortConBean;

public interface SinaApiView extends YuBaseView {

    void GetSinaShortCon(SinaShortConBean mSinaShortConBean);
}
