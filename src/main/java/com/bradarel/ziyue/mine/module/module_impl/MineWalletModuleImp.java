/*
 * Reads a wallet and changes its two amounts through OkGoUtils. getMineWalletData GETs the wallet
 * by wnId and delivers a MineWalletBeen. modifyWeMoney and modifyCoin each send an HTTP PUT with
 * an id, an amount and a type, delivering AddressChangeBeen and ModifyCoinBeen respectively. All
 * three forward the OkGoUtils error text unchanged. Amounts are passed as strings and sent as
 * given; nothing here parses or checks them.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.MineWalletBeen;
import com.bradarel.ziyue.mine.beens.ModifyCoinBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.MineWalletModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class MineWalletModuleImp implements MineWalletModule {
    @Override
    public void getMineWalletData(String api, String wnId, final DataCallBackListener mListener) {
        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("wnId",wnId);

        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                MineWalletBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,MineWalletBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }
        });

    }

    @Override
    public void modifyWeMoney(String api,String id, String coinsNum, String type,
                                    final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("id",id);
        tabMap.put("coinsNum",coinsNum);
        tabMap.put("type",type);

        OkGoUtils.methodPut(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,AddressChangeBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }
        });
    }

    @Override
    public void modifyCoin(String api,String id, String accumulate, String type, final DataCallBackListener mListener) {

        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("accumulate",accumulate);
        map.put("type",type);

        OkGoUtils.methodPut(api, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                ModifyCoinBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,ModifyCoinBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }
        });
    }
}
