/*
 * Runs a keyword search over broadcasts: requestData asks SearchSquareMoule for results with the
 * view's keyword and "1", then filters them here. An item matches when its sender nickname or its
 * content contains the keyword, ignoring case, either directly or in its
 * CharacterParser.getSelling form. The matched text is wrapped in an HTML font tag before the list
 * goes to setSearchResult. Matched beans are changed in place, and each appears once in the
 * result.
 */
package com.bradarel.ziyue.square.presenter;

import android.app.Activity;

import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.square.bean.SearchSquareBean;
import com.bradarel.ziyue.square.module.SearchSquareMoule;
import com.bradarel.ziyue.square.utils.CharacterParser;
import com.bradarel.ziyue.square.view.ISearchSquareView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchSquarePresenter extends CpBasePresenter {

    SearchSquareMoule searchSquareMoule;
    ISearchSquareView iSearchSquareView;
    CharacterParser characterParser;

    public SearchSquarePresenter(IView iView) {
        super(iView);
        iSearchSquareView = (ISearchSquareView) iView;
        searchSquareMoule = new SearchSquareMoule((Activity) iView);
        characterParser=CharacterParser .getInstance();
    }

    @Override
    public void requestData() {
        searchSquareMoule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {//获取到数据 并且进行转拼音 进行匹配

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    if (!jsonObject.getString("code").equals("0")){
                        iSearchSquareView.showToask(jsonObject.getString("msg"));
                        return;
                    }
                } catch (JSONException e) {
                    // A body that does not parse, or has no code, ends the search without any view
                    // call.
                    e.printStackTrace();
                    return;
                }

                // The parsed bean must have data and params, and every broadcast needs a sendUser
                // with a nickname and non-null content, since each is used without a null check.
                SearchSquareBean searchResult = GsonUtils.GsonToBean(data, SearchSquareBean.class);
                List<SearchSquareBean.DataBean.ParamsBean.BroadcastsBean> matchList=new ArrayList<>();
                for (SearchSquareBean.DataBean.ParamsBean.BroadcastsBean searchSquareBean : searchResult.getData().getParams().getBroadcasts()) {
                    boolean isAdd=false;//表示 这条内容是否已经加入到列表中 如果又符合 则执行移除 重新加入排在末尾
                    String tempNick = searchSquareBean.getSendUser().getNickname();
                    DebugUtils.prinlnLogRe("getUsername"+searchSquareBean.getSendUser().getNickname());
                    String tempContent = searchSquareBean.getWbContent();
                    if (tempNick.toUpperCase().contains(iSearchSquareView.getKeyWork().toUpperCase())||
                            characterParser.getSelling(tempNick).toUpperCase().contains(iSearchSquareView.getKeyWork().toUpperCase())){
                        String highlightedKeyword = ("<font color=#ff415b><b>" + iSearchSquareView.getKeyWork().toString() + "</b></font>");
                        // replace is literal and case-sensitive, so a match found only through
                        // upper-casing or getSelling leaves the text unmarked: for nickname "Tom"
                        // and keyword "tom", "TOM" contains "TOM" and the item is added, but
                        // "Tom".replace("tom", ...) changes nothing.
                        tempNick=tempNick.replace(iSearchSquareView.getKeyWork().toString(),highlightedKeyword);
                        searchSquareBean.getSendUser().setNickname(tempNick);
                        matchList.add(searchSquareBean);
                        isAdd=true;
                    }
                    if (tempContent.toUpperCase().contains(iSearchSquareView.getKeyWork().toUpperCase())||
                            characterParser.getSelling(tempContent).toUpperCase().contains(iSearchSquareView.getKeyWork().toUpperCase())){
                        String highlightedKeyword = ("<font color=#ff415b><b>" + iSearchSquareView.getKeyWork().toString() + "</b></font>");
                        tempContent=tempContent.replace(iSearchSquareView.getKeyWork().toString(),highlightedKeyword);
                        searchSquareBean.setWbContent(tempContent);
                        // The item was added earlier in this same pass and is still last, so
                        // removing and re-adding keeps a single copy at the end rather than a
                        // duplicate.
                        if (isAdd){
                            matchList.remove(searchSquareBean);//如果 之前加入过 则进行移除 重新加入
                            matchList.add(searchSquareBean);
                        }else {
                            matchList.add(searchSquareBean);
                        }
                    }

                }

                iSearchSquareView.setSearchResult(matchList);


            }

            @Override
            public void onError(String from) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }

        }, iSearchSquareView.getKeyWork(), "1");
    }
}
