/*
 * Holds the endpoint URLs that the mine screens pass to their presenters, each built once at class
 * load by joining a base address with a fixed path. There are two bases. VodUrl is read from the
 * ziyue.server system property, with a fallback default. ServiceUrl is copied from Http, and the
 * ROOT_* prefixes are derived from it. getMsg is the one method, and it builds a full message
 * query URL. ERRORTAG is not a URL but the message string that callbacks compare against to detect
 * a failed request.
 */
package com.bradarel.ziyue.mine;

import com.bradarel.ziyue.Http;

public class MinePartApi {


    public static final String ServiceUrl = Http.ServiceUrl;
    /**
     * Read once when the class initializes, so setting the ziyue.server property after any
     * constant here is first used has no effect on these URLs.
     */
    private static final String VodUrl = System.getProperty("ziyue.server", "http://vod.example:8888/");

    /**
     * The three constants built on VodUrl are the only ones that do not depend on Http.ServiceUrl.
     */
    public static final String MINEVIDEOAPI = VodUrl + "qiniu-sdk/video/getLiveBroadByMyUpload";//我的发布

    public static final String SELECTMORELIVEAPI = VodUrl + "qiniu-sdk/video/getNewVideoFigure";//查看更多直播

    /**
     * Callers compare a failure message to this with equals, as AddNewAddressActivity does to
     * decide whether to show its network toast.
     */
    public static final String ERRORTAG = "0x000";//请求出错默认转态码

    public static final String CHECKUNREADMSGAPI = VodUrl + "app-weserver-1.0/mesd/messageCount";//校验消息中心是否有未读消息
    /**
     * ROOT_ONE and ROOT_TWO are built from the same text, so endpoints on either prefix resolve to
     * the same service path.
     */
    private static final String ROOT_ONE = ServiceUrl + "app-weserver-1.0";
    private static final String ROOT_TWO = ServiceUrl + "app-weserver-1.0";
    private static final String ROOT_ADDRESS = ServiceUrl + "app-shop";
    /**
     * Unlike the other prefixes, ROOT_VIDEOS adds no path of its own, and every video path joined
     * to it starts with a slash.
     */
    private static final String ROOT_VIDEOS = ServiceUrl;

 //---------------------------------------------- 主播详情内，关注粉丝相关 ------------------------------------------------------------


    public static final String ADDFOUCESPAI = ROOT_ONE + "/weConcern/insert.do";//关注主播

    public static final String MODIFYFOUCESSTATUSAPI = ROOT_ONE + "/weConcern/update.do";//取消关注

    public static final String DELETEDFOUCESAPI = ROOT_ONE + "/weConcern/delete/";//删除关注，调用方在后面接关注记录的Id

    public static final String SELECTEDFOUCESAPI = ROOT_ONE + "/weConcern/list.do";//获取关注列表

//---------------------------------------------- 我的钱夹相关 -------------------------------------------------------------------


    public static final String MINEWALLETAPI = ROOT_TWO + "/wenc/notecase";//获取我的钱包信息（主要是账户Id）


    public static final String MODIFYCOSINAPI = ROOT_ONE + "/wenc /notecase/accumulate";//更改我的钱包内金币数目

    public static final String SELECTCOINDETIALAPI = ROOT_ONE + "/accumulateDetail";//查询金币获得/(直播)消耗的详细清单

    public static final String SELECTWEMONEYDETIALAPI = ROOT_ONE + "/coinsdetail";//查询消费（获得）唯币列表

    public static final String MODIFYWEMONEYAPI = ROOT_ONE + "/wenc /notecase/coins";//修改账户唯币余额

//---------------------------------------------- 我的地址相关 -------------------------------------------------------------------

    public static final String ADDNEWADDRESSAPI = ROOT_ADDRESS + "/shopAddress/address";//添加新地址

    /**
     * ADDNEWADDRESSAPI, DELETEDADDRESSAPI, SELECTALLADDAPI and ADDRESSDETIALAPI are the same
     * string, so nothing in the URL tells these operations apart and the caller's request has to
     * do it.
     */
    public static final String DELETEDADDRESSAPI = ROOT_ADDRESS + "/shopAddress/address";//删除地址

    public static final String EDITADDRESSAPI = ROOT_ADDRESS + "/shopAddress/updateaddress";//设置默认地址

    public static final String SELECTALLADDAPI = ROOT_ADDRESS + "/shopAddress/address";//根据用户Id查出当前用户所有的地址

    public static final String ADDRESSDETIALAPI = ROOT_ADDRESS + "/shopAddress/address";//根据主键地址Id查出详细地址

//---------------------------------------------- 认证相关 -------------------------------------------------------------------

    public static final String ANTHORQUILAPI = ROOT_TWO + "/autoA/autonymAppro";//提出认证申请

    public static final String SELECTANTHORAPI = ROOT_ONE + "/autoA/autonymAppro";//查询认证情况

//---------------------------------------------- 我的收藏相关 -------------------------------------------------------------------

    public static final String SELECTMINECOLLECTIONAPI = ROOT_ONE + "/mycol/mycollect";//查询我的收藏列表

    /**
     * Same string as SELECTMINECOLLECTIONAPI, just as MINECOLLECHUATIAPI and DELETEDHUATIAPI are
     * the same as each other.
     */
    public static final String DELETEDMINECOLLECTIONAPI = ROOT_ONE + "/mycol/mycollect";//删除我的收藏列表

    public static final String MINEGOODSAPI = ROOT_ADDRESS + "/collectGoods/list.do";//查询我的喜欢的商品列表

    /**
     * Ends with a slash, so a caller appending a path segment gets .../collectGoods/delete/
     * followed by that segment.
     */
    public static final String DELETEDMINECOLLECGOODSAPI = ROOT_ADDRESS + "/collectGoods/delete/";//删除我的喜欢的商品

    public static final String MINECOLLECVIDEOSAPI = ROOT_VIDEOS + "/qiniu-sdk/video/getLiveBroadByMyFocus";//查询我收藏的直播

    public static final String DELETEDMINECOLLECVIDEOAPI = ROOT_VIDEOS + "/qiniu-sdk/video/focusVideo";//删除我收藏的直播

    public static final String MINECOLLECHUATIAPI = ROOT_ONE + "/coltop/collectTopic";//查询我收藏的话题

    public static final String DELETEDHUATIAPI = ROOT_ONE + "/coltop/collectTopic";//删除我的话题


//---------------------------------------------- 消息中心相关 -------------------------------------------------------------------

    public static final String SELECTEDMINEMESSAGEAPI = ROOT_ONE + "/mesd/messageDetails/user";//查询我的消息详情

    /**
     * Joins the three arguments into the query string as given, with no URL encoding, so a value
     * containing & or = changes the query; a null argument is written as the text null by Java
     * string concatenation. For example, getMsg("7", "1", "2") returns ROOT_ONE +
     * "/mesd/messageDetails/user?userId=7&pageId=1&type=2".
     */
    public static String getMsg(String userId, String pageId, String type) {

        return ROOT_ONE + "/mesd/messageDetails/user?userId=" + userId + "&pageId=" + pageId + "&type=" + type;
    }

    public static final String MESSAGEDETIALAPI = ROOT_ONE + "";//查看消息详情

    public static final String DELETEDMINEMESSAGEAPI = ROOT_ONE + "/mesd/messageDetails";//删除消息

//---------------------------------------------- 订单评论相关 -------------------------------------------------------------------
    public static final String ORDERCOMMENTUPLOADPICSAPi = ROOT_ADDRESS + "/shopcomment/comments/pictual";//提交订单评论图片

    public static final String COMMENTORDERAPI = ROOT_ADDRESS + "/shopcomment/comments";//提交订单评论

//--------------------------------  充值，提现相关

    public static final String RECHANGEWEMONEYAPI = ROOT_ONE + "/reco/rechargeorder";//充值唯币

    public static final String WEMONEYCASHAPI = ROOT_ONE + "/wdc/withdrawcash/detail";//提现

//---------------------------------------------- 话题相关 -----------------------------------------------------------------

    public static final String HUATIUPLOADPICAPI = ROOT_ONE + "/cirTop/circleTopic/upload";//提交话题图片
         public static final String SELECTEDHUATIDETIALAPI = ROOT_ONE + "/cirTop/circleTopic/coments";//查询话题内的评论
         public static final String SUBMITHUATIAPI = ROOT_ONE + "/cirTop/circleTopic";//提交话题

//---------------------------------------------- 圈子相关-------------------------------------------

    public static final String ADDCIRCLEMENBERAPI = ROOT_ONE + "/cirmem/circlemember";//添加圈子
    public static final String MORETOPICCOMMENTAPI = ROOT_ONE + "/topicC/topicComment";//进入查看更多评论

    public static final String CHECKTOJOINCIRCLEAPI = ROOT_ONE + "/joinc/joinCircle";//校验当前帐号有无资格能加入该圈子

//---------------------------------------------- 个人信息相关-------------------------------------------

    //个人中心用户上传头像
    public static final String UPLOADUSERHEADAPI = ROOT_ONE + "/user/upload.do";

    public static final String UPDATEUSERNICKNAMEAPI = ROOT_ONE + "/user/update.do";//修改用户昵称

    public static final String UPDATEPERSONALINFOAPI = ROOT_ONE + "/user/update";//更新个人中心信息（除头像昵称）

    public static final String SELECTEPERSONALINFOAPI = ROOT_ONE + "/user/detail";//查询用户信息

    public static final String SENDVCODEAPI = ROOT_ONE + "/user/sendcode.do";//更改手机号时,发送验证码

    public static final String MODIFYPHONENUMAPI = ROOT_ONE + "/user/updatephone";//更改手机号

    public static final String MODIFYPASSWORDAPI = ROOT_ONE + "/user/changepass";//更改密码

    public static final String RECHANGEWEMOMEYAPI = ROOT_ONE + "/wdc/withdrawcash";

    public static final String SETPASSWORDAPI = ROOT_ONE + "/user/setpass";//首次设置用户密码


    //--------------------- 订单相关

    public static final String SELECTORDERAPI = ROOT_ADDRESS + "/shopord/order";
    /**
     * Select, add and delete orders share one URL; only the status change and the return and
     * order-goods endpoints use separate paths.
     */
    public static final String ADDNEWORDERAPI = ROOT_ADDRESS + "/shopord/order";
    public static final String DELETEDORDERAPI = ROOT_ADDRESS + "/shopord/order";
    public static final String MODIFYORDERSTATUSAPI = ROOT_ADDRESS + "/shopord/order/updateOrder";
    public static final String RETURNGOODSAPI = ROOT_ADDRESS + "/backo/backorder";
    public static final String GETCOMMENTORDERAPI = ROOT_ADDRESS + "/org/ordergoods";

//---------------------------------------- 视频记录相关
    public static final String GETVIDEOHISTROY   = ROOT_VIDEOS + "/qiniu-sdk/vpr/queryrecord";//查看历史观看记录
    public static final String GETVIDEOLATE      = ROOT_VIDEOS + "/qiniu-sdk/wlater/querywatchl";
    public static final String DELETEVIDEOHISTROY       = ROOT_VIDEOS + "/qiniu-sdk/vpr/delrecord";

    public static final String DELETEVIDEOLATE        = ROOT_VIDEOS + "/qiniu-sdk/wlater/delwatchl";


    public static final String DELETEVIDEOUPLAOD      = ROOT_VIDEOS + "/qiniu-sdk/video/delvideo";//删除上传视频
}
