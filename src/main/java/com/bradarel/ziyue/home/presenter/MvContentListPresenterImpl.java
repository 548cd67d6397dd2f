/*
 * Loads one page of the content list for a video and passes it to the view as MvContentBean
 * objects. The request carries videoId, pageNo and pageSize as strings. The reply's data array is
 * converted and handed to addContentList unless the conversion yields null.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.MvContentListModel;
import com.bradarel.ziyue.home.model.MvContentListModelImpl;
import com.bradarel.ziyue.home.view.ContentListView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.MvContentBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MvContentListPresenterImpl implements MvContentListPresenter, OnBaseDataListener {
   /**
    * Both collaborators are final. The caller supplies the view, and the model is built once per
    * presenter.
    */
   private final ContentListView  contentListView;
   private final MvContentListModel mvContentListModel;

    public MvContentListPresenterImpl(ContentListView contentListView) {
        this.contentListView = contentListView;
        mvContentListModel=new MvContentListModelImpl();
    }

    @Override
    public void addContentList(String videoId, String pageNo, String pageSize) {
        mvContentListModel.getMvContentList(videoId,pageNo, pageSize,this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject object = new JSONObject(data.toString());
            String code = object.getString("code");
            String msg = object.getString("msg");
            if("0".equals(code)){
                    JSONArray dates = object.getJSONArray("data");
                List<MvContentBean> mvContentBeen = MvContentBean.arrayMvContentBeanFromData(dates.toString());
               // A null result skips the view without any failure message, while an empty list is
               // still delivered.
               if(mvContentBeen!=null)
                contentListView.addContentList(mvContentBeen);
            }else{
                contentListView.showLoadFailMsg(msg);
            }
        }  catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String s) {
        if("0x000".equals(s)){
            contentListView.showLoadFailMsg("无网络");
        }
    }
}
