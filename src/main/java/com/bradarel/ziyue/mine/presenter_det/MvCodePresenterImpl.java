/*
 * Asks a model for a token and parses the raw reply as JSON before telling the view. The presenter
 * passes itself to the model as the OnBaseDataListener, so the result comes back to onNewData or
 * onError. Only a "code" string equal to "200" yields getToken with the "data" field, and anything
 * else shows "msg". Unlike the Handler-based presenters beside it, it calls the view directly on
 * the thread that invokes the listener.
 */
package com.bradarel.ziyue.mine.presenter_det;

import com.bradarel.ziyue.mine.module.module_i.MvCodeModel;
import com.bradarel.ziyue.mine.module.module_impl.MvCodeModelImpl;
import com.bradarel.ziyue.mine.view.MvCodeView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MvCodePresenterImpl implements MvCodePresfenter, OnBaseDataListener {
    private final MvCodeView mvCodeView;
    private final MvCodeModel mvCodeModel;

    public MvCodePresenterImpl(MvCodeView mvCodeView) {
        this.mvCodeView = mvCodeView;
        mvCodeModel = new MvCodeModelImpl();
    }

    @Override
    public void getMvCode() {
        mvCodeModel.getMvCode(this);
    }

    @Override
    public void onNewData(Object data) {
        // A missing "code" or "msg" throws JSONException, as does a missing "data" on 200. The
        // exception is printed and reported to the view as a load failure.
        try {
            // The reply is parsed from data.toString(), so the listener accepts any object whose
            // text form is a JSON object.
            JSONObject object = new JSONObject(data.toString());
            String code = object.getString("code");
            String msg = object.getString("msg");
            if ("200".equals(code)) {
                String token = object.getString("data");
                mvCodeView.getToken(token);
            } else {
                mvCodeView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mvCodeView.showLoadFailMsg("数据解析失败");
        }
    }

    @Override
    public void onError(String code) {
        // The error code string itself is shown as the failure message, without any parsing.
        mvCodeView.showLoadFailMsg(code);

    }
}
