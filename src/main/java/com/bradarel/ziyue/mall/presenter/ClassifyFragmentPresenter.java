/*
 * Presents a two-level category list inside a fragment. The module fetches the categories as raw
 * strings, and this presenter hands them to the fragment's view methods or shows a fixed failure
 * toast. The second level is loaded by a separate call keyed by a parent id.
 */
package com.bradarel.ziyue.mall.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bradarel.ziyue.mall.module.ClassifyFragmentModule;
import com.bradarel.ziyue.mall.view.IClassifyfragmentView;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

public class ClassifyFragmentPresenter extends CpBasePresenter {

    ClassifyFragmentModule classifyFragmentModule;
    IClassifyfragmentView iClassifyFragmentView;

    public ClassifyFragmentPresenter(IView iView, Context context) {
        super(iView, context);
    }

    /**
     * Only this constructor sets both fields that the request methods use. iView must be a
     * Fragment that also implements IClassifyfragmentView, or a cast throws ClassCastException.
     */
    public ClassifyFragmentPresenter(IView iView) {
        super(iView);
        // The module receives the fragment's host Activity, and getActivity returns null while the
        // fragment is detached.
        classifyFragmentModule = new ClassifyFragmentModule(((Fragment) iView).getActivity());
        iClassifyFragmentView =(IClassifyfragmentView)iView;

    }

    @Override
    public void requestData() {
        classifyFragmentModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                  iClassifyFragmentView.setOneClassity(data);
            }

            @Override
            public void onError(String code) {
                iClassifyFragmentView.showToask("获取一级分类失败");
            }
        });
    }


    /**
     * parentId goes after the listener, and the reply reaches setTwoClassity unparsed.
     */
    public void twoRequestData(String parentId) {
        classifyFragmentModule.requestServerDataString(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iClassifyFragmentView.setTwoClassity(data);
            }

            @Override
            public void onError(String code) {
                  iClassifyFragmentView.showToask("获取二级分类失败");
            }
        },parentId);
    }
}
