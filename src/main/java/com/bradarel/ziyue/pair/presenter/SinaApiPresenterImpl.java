/*
 * Links SinaApiView to SinaApiModelImpl. GetSinaShortCon forwards the long URL with this object as
 * the listener, and onNewData maps the reply onto SinaShortConBean for the view.
 */
package com.bradarel.ziyue.pair.presenter;

import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.pair.model.SinaShortConBean;
import com.bradarel.ziyue.pair.view.SinaApiView;

public class SinaApiPresenterImpl implements SinaApiPresenter,OnBaseDataListener {
    private SinaApiView mSinaApiView;
    private SinaApiModelImpl mSinaApiModelImpl;
    public SinaApiPresenterImpl(SinaApiView mSinaApiView){
        this.mSinaApiView=mSinaApiView;
        mSinaApiModelImpl   = new SinaApiModelImpl();
    }
    @Override
    public void GetSinaShortCon(String longUlr) {
        mSinaApiModelImpl.GetSinaShortCon(longUlr,this);

    }
    @Override
    public void onNewData(Object data) {
        // No code field is checked here. Any exception from the mapping or from the view call is
        // printed, and the view hears nothing.
        try {
            SinaShortConBean mSinaShortConBean = GsonUtils.GsonToBean(data.toString(),SinaShortConBean.class);
            mSinaApiView.GetSinaShortCon(mSinaShortConBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        if ("0x000".equals(code)) {
            mSinaApiView.showLoadFailMsg("无网络");
        }
    }
}
