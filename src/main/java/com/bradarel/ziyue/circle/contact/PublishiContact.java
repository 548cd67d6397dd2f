/*
 * Pairs a publish view with its presenter. upLoadPublishImage answers through uploadImageSuccess
 * with an ImageRequestBeen, or through upLoadImageFailuer. publishTitle answers through
 * publishTitleSuccess or publishTitleFailuer. Both requests take only Strings.
 */
package com.bradarel.ziyue.circle.contact;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.circle.bean.ImageRequestBeen;

public interface PublishiContact  {

    interface PublishView extends BaseView<PublishPresenter>{
        //上传图片
        void uploadImageSuccess(ImageRequestBeen resultBeen);
        void upLoadImageFailuer(String message);
        void publishTitleSuccess(String data);
        void publishTitleFailuer(String Message);
    }
    /**
     * The image is passed as Base64 text, so the caller encodes the bytes before calling
     * upLoadPublishImage.
     */
    interface PublishPresenter extends BasePresenter{
        //上传圈子图片
        void upLoadPublishImage(String imageBase64,String cId);
        //发表圈子标题
        void publishTitle(String imageType,String ctContent,String cId,String ctImage,String userId, String ctLabel);
    }
}
