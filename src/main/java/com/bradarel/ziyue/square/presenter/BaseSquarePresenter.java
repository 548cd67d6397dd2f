/*
 * Drives the square list screen. Each public method sends one request through BaseSquareModule and
 * turns the JSON reply into calls on IBaseSquareView. Several handlers first check the reply's
 * code field: anything but "0" shows the server's msg as a toast and stops. Only then is the body
 * read into beans or flags. requestData and requestDataMore differ in the page they send and in
 * whether results go to setResultList or setResultListMore. The follow and delete methods hand
 * groPos back to the view unchanged.
 */
package com.bradarel.ziyue.square.presenter;

import android.support.v4.app.Fragment;

import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.square.bean.SquareListBean;
import com.bradarel.ziyue.square.module.BaseSquareModule;
import com.bradarel.ziyue.square.view.IBaseSquareView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseSquarePresenter extends CpBasePresenter {

    BaseSquareModule baseSquareModule;
    IBaseSquareView iBaseSquareView;
    /**
     * The view must be a Fragment that implements IBaseSquareView, since it is cast to both; the
     * module is built on the fragment's activity, which getActivity gives only while the fragment
     * is attached.
     */
    public BaseSquarePresenter(IView iView) {
        super(iView);
        iBaseSquareView= (IBaseSquareView) iView;
        baseSquareModule=new BaseSquareModule(((Fragment)iView).getActivity());
    }

    /**
     * Left empty; loading goes through requestData(String), which takes the list type.
     */
    @Override
    public void requestData() {

    }

    /**
     * Always asks for page "1" and passes the type through. The result replaces the list through
     * setResultList.
     */
    public void requestData(String type) {
        baseSquareModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                // The dialog is closed before any parsing, so it goes away on every reply,
                // including the failure paths below.
                OkHttpUtils.getInstance().dismissDialog();
                // A non-"0" code shows msg and returns without ending refresh or load-more; a body
                // that is not JSON, or has no code, is only logged and falls through to the bean
                // parse below.
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    if (!jsonObject.getString("code").equals("0")){
                        iBaseSquareView.showToask(jsonObject.getString("msg"));
                        return;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                SquareListBean squareListBean = GsonUtils.GsonToBean(data, SquareListBean.class);
                // Each level is null-checked so that a reply missing data, params or weBroadcasts
                // ends both loading states instead of throwing; for example {"code":"0","data":{}}
                // leads to finishMore and finishRefresh.
                if (squareListBean!=null&&squareListBean.getData()!=null&&squareListBean.getData().getParams()!=null
                        &&squareListBean.getData().getParams().getWeBroadcasts()!=null
                        ){
                    List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> weBroadcasts = squareListBean.getData().getParams().getWeBroadcasts();
                    iBaseSquareView.setResultList(weBroadcasts);
                }else {
                    iBaseSquareView.finishMore();
                    iBaseSquareView.finishRefresh();
                }
            }

            @Override
            public void onError(String errCode) {
                OkHttpUtils.getInstance().dismissDialog();
                // The error code "0x000" goes to the no-network view; any other code gets a fixed
                // failure toast and ends both loading states.
                if (errCode.equals("0x000")){
                    iBaseSquareView.noNet();
                }else {
                    iBaseSquareView.showToask("\u8bf7\u6c42\u5931\u8d25");
                    iBaseSquareView.finishMore();
                    iBaseSquareView.finishRefresh();
                }
            }
        },"1", type);
    }

    //加载更多
    public void requestDataMore(String type) {
        // The page value is read from the view when the call is made and is not tracked here;
        // unlike the first-page load, no dialog is dismissed, and only the load-more state is
        // ended on an empty reply.
        baseSquareModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    if (!jsonObject.getString("code").equals("0")){
                        iBaseSquareView.showToask(jsonObject.getString("msg"));
                        return;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }


                 SquareListBean squareListBean = GsonUtils.GsonToBean(data, SquareListBean.class);

                if (squareListBean!=null&&squareListBean.getData()!=null&&squareListBean.getData().getParams()!=null
                        &&squareListBean.getData().getParams().getWeBroadcasts()!=null
                        ){
                    List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> weBroadcasts = squareListBean.getData().getParams().getWeBroadcasts();
                    iBaseSquareView.setResultListMore(weBroadcasts);
                }else {
                    iBaseSquareView.finishMore();
                }
            }

            @Override
            public void onError(String from) {
                // Every error, whatever its code, shows the same failure toast; this path has no
                // no-network branch.
                iBaseSquareView.showToask("\u8bf7\u6c42\u5931\u8d25");
                iBaseSquareView.finishMore();
            }
        },iBaseSquareView.getPage(),type);
    }


    //删除动态
    public void deleteBroadcast(String wbId, final String groPos) {
            baseSquareModule.deleteBroadcast(new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        JSONObject jsonObject=new JSONObject(data);
                        if (!jsonObject.getString("code").equals("0")){
                            iBaseSquareView.showToask(jsonObject.getString("msg"));
                            return;
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // Reaching this block means the first check passed, so a body that parses
                    // already has code "0" and deleteSuss runs; a body that fails to parse throws
                    // in both blocks and leads to no view call.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.getString("code").equals("0")) {
                            iBaseSquareView.deleteSuss(groPos);
                        }else {
                            iBaseSquareView.showToask("\u5220\u9664\u5931\u8d25");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String from) {
                    iBaseSquareView.showToask("\u5220\u9664\u5931\u8d25");
                }
            }, wbId);

    }
    //添加关注
    public void addCare(String wbUser, final String groPos) {
        baseSquareModule.addCare(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    if (!jsonObject.getString("code").equals("0")){
                        iBaseSquareView.showToask(jsonObject.getString("msg"));
                        return;
                    }
                } catch (JSONException e1) {
                    // A body that is not JSON, or lacks code, counts as a failed follow: it shows
                    // the failure toast and returns before the success toast.
                    e1.printStackTrace();
                    iBaseSquareView.showToask("\u5173\u6ce8\u5931\u8d25");
                    return;
                }
                // Reached only when the body is JSON with code "0".
                iBaseSquareView.showToask("\u5173\u6ce8\u6210\u529f");
                // true marks the item at groPos as followed.
                iBaseSquareView.isCare(true,groPos);
            }

            @Override
            public void onError(String from) {
                iBaseSquareView.showToask("\u5173\u6ce8\u5931\u8d25");
            }
        },wbUser);
    }

    //取消关注
    public void cancleCare(String wbUser, final String groPos) {
        baseSquareModule.cancleCare(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                // Any delivered body counts as success, because the reply's code is not read; only
                // onError leads to the failure toast.
                iBaseSquareView.showToask("\u53d6\u6d88\u5173\u6ce8");
                iBaseSquareView.isCare(false,groPos);
            }

            @Override
            public void onError(String from) {
                iBaseSquareView.showToask("\u53d6\u6d88\u5931\u8d25");
            }
        },wbUser);
    }

    //判断是不是被关注
    public void isCare(String wbUser, final String groPos) {
        baseSquareModule.isCare(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only code "1" means not followed; any other code, including error codes,
                    // marks the item as followed, so "0" and "2" both call isCare(true, groPos). A
                    // body that fails to parse calls nothing.
                    if (jsonObject.getString("code").equals("1")){
                        iBaseSquareView.isCare(false,groPos);
                    }else {
                        iBaseSquareView.isCare(true,groPos);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String from) {
                iBaseSquareView.showToask("\u5f02\u5e38");

            }
        },wbUser);
    }
}
