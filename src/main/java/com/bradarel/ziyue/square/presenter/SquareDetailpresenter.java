/*
 * Presenter for a broadcast's detail screen. Each request method hands SquareDetailMoudle an
 * anonymous OnBaseDataListener, and that listener turns the server's JSON reply into calls on
 * ISquareDetailView. Most success handlers parse the reply first. They treat any "code" other than
 * "0" as a failure and show the server's "msg", and only then pass the raw response or a parsed
 * bean to the view. The constructor casts one view object to both ISquareDetailView and Activity,
 * so the caller must pass an Activity that implements that interface.
 */
package com.bradarel.ziyue.square.presenter;

import android.app.Activity;

import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.square.SquareFragment;
import com.bradarel.ziyue.square.bean.SquareDetailBean;
import com.bradarel.ziyue.square.module.SquareDetailMoudle;
import com.bradarel.ziyue.square.view.ISquareDetailView;

import org.json.JSONException;
import org.json.JSONObject;

public class SquareDetailpresenter extends CpBasePresenter{
    SquareDetailMoudle squareDetailMoudle;
    ISquareDetailView iSquareDetailView;
    public SquareDetailpresenter(IView iView) {
        super(iView);
        iSquareDetailView = (ISquareDetailView)iView;
        // The cast to Activity throws ClassCastException when the view is not an Activity, just as
        // the line above does for a view lacking ISquareDetailView.
        squareDetailMoudle = new SquareDetailMoudle((Activity)iView);
    }

    /**
     * Left empty; the detail is loaded through requestDetail instead.
     */
    @Override
    public void requestData() {

    }

    public void requestDetail(String broId){
        squareDetailMoudle.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String response) {
                // Only requestDetail dismisses the shared progress dialog. It does so before
                // parsing, so the dialog closes on success, on a malformed reply and on a network
                // error alike.
                OkHttpUtils.getInstance().dismissDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // A reply without a "code" field throws JSONException, which the catch below
                    // reports as the generic failure toast.
                    if (!object.getString("code").equals("0")){
                        iSquareDetailView.showToask(object.getString("msg"));
                        return;
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    iSquareDetailView.showToask("获取详情失败");
                    return;
                }
                // The response is parsed twice: once as a JSONObject just for the status check,
                // then by Gson into the bean the view displays.
                SquareDetailBean squareDetailBean = GsonUtils.GsonToBean(response, SquareDetailBean.class);
                iSquareDetailView.setResult(squareDetailBean);
            }

            @Override
            public void onError(String msg) {
                OkHttpUtils.getInstance().dismissDialog();
                iSquareDetailView.showToask("获取详情失败");
            }
        },broId);
    }

    /**
     * Always requests comment page "1" and gives the raw JSON string to setCommitResult, leaving
     * parsing to the view.
     */
    public void broCommit(String wbId){
        squareDetailMoudle.broCommit(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getString("code").equals("0")){
                        iSquareDetailView.showToask(object.getString("msg"));
                        return;
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    iSquareDetailView.showToask("获取评论失败");
                    return;
                }

                iSquareDetailView.setCommitResult(response);

            }

            @Override
            public void onError(String msg) {
                iSquareDetailView.showToask("获取评论失败");
            }
        }, wbId,"1");
    }

    /**
     * Same request as broCommit, but the page number comes from the view's getPage(). It is read
     * when this method is called, not when the reply arrives, and the result goes to
     * setCommitResultMore.
     */
    public void broCommitMore(String wbId){
            squareDetailMoudle.broCommit(new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (!object.getString("code").equals("0")){
                            iSquareDetailView.showToask(object.getString("msg"));
                            return;
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                        iSquareDetailView.showToask("加载评论失败");
                        return;
                    }

                    iSquareDetailView.setCommitResultMore(response);

                }

                @Override
                public void onError(String msg) {
                    iSquareDetailView.showToask("加载评论失败");
                }
            }, wbId, iSquareDetailView.getPage());

    }

    /**
     * A non-"0" code stops with the server message. Otherwise the integer "data" field is passed
     * to zanOrCancle as text; for example, data 1 becomes "1". Parse failures are only printed,
     * and the view hears nothing of them.
     */
    public void zanBro(String wbId){
        squareDetailMoudle.requestServerDataString(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getString("code").equals("0")){
                        iSquareDetailView.showToask(object.getString("msg"));
                        return;
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }

                // The reply is parsed again here because the JSONObject from the block above is
                // out of scope.
                try {
                    JSONObject object = new JSONObject(response);
                    int stutas = object.getInt("data");
                    iSquareDetailView.zanOrCancle(stutas+"");
                }catch (JSONException e){
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(String msg) {
                iSquareDetailView.showToask("点赞失败");
            }
        },wbId);
    }

    public void cancleZan(String wbId,String blId){
        squareDetailMoudle.cancleZan(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String response) {

            }

            @Override
            public void onError(String msg) {

            }
        }, wbId, blId);
    }

    //评论
    public void goToCommit(String wbId, String content, String replyid, String bcId){
        // Reports the outcome as a number: toResult(0) on success, toResult(1) on a parse or
        // network failure. A non-"0" code shows the server message instead and never calls
        // toResult.
        squareDetailMoudle.goToCommit(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getString("code").equals("0")){
                        iSquareDetailView.showToask(object.getString("msg"));
                        return;
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    iSquareDetailView.toResult(1);
                    return;
                }
                iSquareDetailView.toResult(0);

            }

            @Override
            public void onError(String msg) {
                iSquareDetailView.toResult(1);
            }
        }, wbId, content, replyid, bcId);

    }

    //删评论
    public void deleteCommit(String bcId, int position){
        // The position is not sent to the server. The callback captures it so the view receives it
        // back as a string together with the response.
        squareDetailMoudle.deleteCommit(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getString("code").equals("0")){
                        iSquareDetailView.showToask(object.getString("msg"));
                        return;
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    iSquareDetailView.showToask("删除失败");
                    return;
                }
                // Logs the list position of the deleted comment before the view is updated.
                DebugUtils.prinlnLogRe(""+position);
                iSquareDetailView.deleteResultData(response, position+"");

            }

            @Override
            public void onError(String msg) {
                iSquareDetailView.showToask("删除失败");
            }
        }, bcId);
    }

    //删除广播
    public void deleteWb(String wbId){
        // On success it shows a toast, refreshes the square list and closes the screen. A network
        // error also closes the screen, but a bad code or an unparsable reply leaves it open.
        squareDetailMoudle.deleteWb(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getString("code").equals("0")){
                        iSquareDetailView.showToask(object.getString("msg"));
                        return;
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    iSquareDetailView.showToask("广播删除失败");
                    return;
                }
                iSquareDetailView.showToask("广播已删除");
                // Asks the first fragment held by SquareFragment's shared instance to reload page
                // "1". This requires that instance and its fragments list to be populated at this
                // point.
                SquareFragment.getInstance().fragments.get(0).refreshData("1");
                // Runs after the refresh call so the list update is requested before this screen
                // finishes.
                iSquareDetailView.toFinishActivity();

            }

            @Override
            public void onError(String msg) {
                iSquareDetailView.showToask("广播删除失败");
                iSquareDetailView.toFinishActivity();
            }
        }, wbId);
    }

    //加关注
    public void addCare(String concernId, final String groPos){
        squareDetailMoudle.addCare(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getString("code").equals("0")){
                        iSquareDetailView.showToask(object.getString("msg"));
                        return;
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    iSquareDetailView.showToask("关注失败");
                    return;
                }
                iSquareDetailView.showToask("关注成功");
                iSquareDetailView.isCare(true, groPos);
            }

            @Override
            public void onError(String msg) {
                iSquareDetailView.showToask("关注失败");
            }
        }, concernId);
    }
    //取消关注
    public void cancleCare(String concernId, final String groPos){
        // The reply is never inspected, so any response counts as success and marks the item as
        // not followed. On a network error the same toast appears but isCare is not called.
        squareDetailMoudle.cancleCare(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String response) {
                    iSquareDetailView.showToask("取消关注");
                    iSquareDetailView.isCare(false, groPos);
            }

            @Override
            public void onError(String msg) {
                iSquareDetailView.showToask("取消关注");
            }
        }, concernId);
    }

    //是否已关注
    public void isCare(String concernId, final String groPos){
        // Note the inverted check: code "1" means not followed, and any other code, including "0",
        // means followed. Unparsable replies leave the view unchanged.
        squareDetailMoudle.isCare(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("code").equals("1")) {
                        iSquareDetailView.isCare(false, groPos);
                    } else {
                        iSquareDetailView.isCare(true, groPos);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                iSquareDetailView.showToask("异常");
            }
        }, concernId);
    }
}
