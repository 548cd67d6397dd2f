/*
 * Builds the app's server URLs as string constants and as small static methods that add query
 * parameters to a base. The three base addresses come from the ziyue.server system property when
 * it is set, and from fixed defaults otherwise. All other URLs derive from these bases during
 * class initialization, which runs in textual order. Final fields and plain static fields are
 * computed once, at class load. Methods that read NewServiceUrl, ShopUrl or AppState work out
 * their result on every call, and qiniuZone picks Qiniu's upload zone from the same property.
 */
package com.bradarel.ziyue;

import android.text.TextUtils;

/**
 * Holds only static members, so there is no per-instance state; every field and method is reached
 * through the class name.
 */
public class Http {

	public static final boolean Is_Release = true;

	/*
	 * 根url
	 */
	public static final String ROOT_CRICLE_WEB = "http://m.webapp.example/circle";

	/**
	 * When ziyue.server is set, it replaces this base and the two bases below it, pointing the
	 * service, new-service and shop URLs at one host. Paths are appended directly, so the value
	 * needs a trailing slash, as the default has.
	 */
	public static String ServiceUrl_RE = System.getProperty("ziyue.server", "http://www.media-server.example:8888/");
	public static String ServiceUrl_DE = "http://203.0.113.10:8882/";
	/**
	 * Reads the same property, but the regex removes one trailing slash, because the methods that
	 * use NewServiceUrl add paths that begin with a slash. Example: the default ending in :8088/
	 * becomes :8088, and updateLoginTime then yields :8088/dayue/friends/circle/login.
	 */
	public static String NewServiceUrl_RE = System.getProperty("ziyue.server", "http://www.media-server.example:8088/").replaceFirst("/$", "");
	/**
	 * Without the property, the shop base defaults to a different host from ServiceUrl. Its
	 * trailing slash is kept, because app-shop/ and app-server-1.0/ paths are appended after it
	 * with no slash of their own.
	 */
	public static String ShopUrl = System.getProperty("ziyue.server", "http://203.0.113.20:8080/");
	public static String NewServiceUrl_DE = "http://203.0.113.10:8088";
	// Qiniu's upload zone: zone1, or the ziyue.server host when that is set
	public static com.qiniu.android.common.Zone qiniuZone() {
		// The property is read at every call and not cached, so a value set after class load still
		// changes the zone, while the URL bases above keep their load-time values.
		String server = System.getProperty("ziyue.server");
		return server == null ? com.qiniu.android.common.FixedZone.zone1 : new com.qiniu.android.common.FixedZone(new String[]{java.net.URI.create(server).getAuthority()});
	}
	public static String H5Ip_RE = "http://m.webapp.example/dayue_test/index.html#";
	public static String H5Ip_DE = "http://m.webapp.example/dayue_test/index.html#";
	public static boolean log = false;

	/**
	 * Copied once at class load. The constants below take this value, so reassigning ServiceUrl
	 * later changes none of them. It must stay declared above ROOT, because moving it below would
	 * make the initializers an illegal forward reference.
	 */
	public static String ServiceUrl = ServiceUrl_RE;
	public static String H5Ip=H5Ip_RE;
	/**
	 * Unlike ServiceUrl, this field is read each time updateLoginTime or a Dayue method runs, so
	 * reassigning it retargets those methods at once.
	 */
	public static String NewServiceUrl = NewServiceUrl_RE;

	public static boolean toCircleFlag = false;

	public static final String ROOT = ServiceUrl + "app-weserver-1.0/";
	public static final String SHOPROOT = ServiceUrl + "app-shop/";
	/**
	 * This is the bare server base, so each name built on it spells out its own app-weserver-1.0/
	 * or app-shop/ prefix.
	 */
	public static final String ROOT_MALL = ServiceUrl ;
	/**
	 * The video and live-stream paths below are built on this prefix, except the gift ones, which
	 * use ROOT.
	 */
	public static final String ROOT_YH = ServiceUrl + "qiniu-sdk/";
	// 测试地址
	public static final String ROOT_TEST = ServiceUrl
			+ "app-weserver-1.0/";

	/**
	 * 首页的网络请求
	 */
	public static final String API = ROOT_MALL + "app-weserver-1.0/user/homePage";
	public static final String REMOVEBLACKLISTAPI = ROOT_MALL + "app-weserver-1.0/relb/relationblack";
	// 稍后再看
	public static final String SEELATER = ROOT_YH
			+ "wlater/insertwatchl";
	//不感兴趣
	public static final String NOINTEREAT = ROOT_YH
			+ "dislike/insertdislike";
	// 上传视频token
	public static final String MVTOKEN = ROOT_YH
			+ "video/getUploadVideoToken";
	//上传视频
	public static final String UPLOADMVS = ROOT_YH
			+ "video/uploadVideo";
	//开始直播
	public static final String STARTLIVING = ROOT_YH
			+ "liveStream/createStream";
	//认证信息
	public static final String ISAUTHENTICATION = ROOT_YH
			+ "liveStream/createStream";
	//礼物
	public static final String GIFTLIST = ROOT
			+ "weGift/gifts";
	//推荐视频
		public static final String RECOMMENDMVS = ROOT_YH
				+ "video/videoCategory?getVideo=1";
	//礼物赠送
		public static final String SENDGIFT = ROOT
				+ "mygft/gifts";
		//直播轮播图
		public static final String LIVECAROUSEL =ROOT_YH
				+"liveBroad/getLiveFigure";
		//首页排行块点更多 各个分类的排行
		public static String videoRank(String pageNo,String pageSize,String type) {
			// Each builder here joins its string at call time by plain concatenation. Arguments go
			// in as given, with no URL encoding, so text containing & = # or spaces must be
			// encoded by the caller to stay one parameter. A null argument becomes the four
			// letters null.
			return ROOT_YH
					+"video/videorank?pageNo="+pageNo+"&pageSize="+pageSize+"&type="+type ;
		}
		//每日推荐声明
		public static String recommendEveryday(String pageNo,String pageSize,String type) {
			// The user id is fetched from the AppState singleton on each call, so the URL reflects
			// the state at that moment, not at class load.
			return ROOT_YH
					+"video/queryvideo?pageNo="+pageNo+"&pageSize="+pageSize+"&type="+type+"&userId="+AppState.getInstance().getIsLoginUserId()   ;
		}
		public static String getAds(String positionId) {
			return SHOPROOT + "adv/getAdvertisingOne?positionId=" + positionId;
		}
		//闪屏开机图
		public static String getSplashGuidPage(String type) {
			// type becomes a path segment, not a query parameter: type 1 gives ROOT plus
			// beginPicture/picture/1.
			return ROOT + "beginPicture/picture/"+type;
		}
		//根据broadId 获取设备信息
		public static String getDeviceInfo(String broadId) {
			return ROOT_YH + "liveBroad/getliveBroadById?broadId="+broadId;
		}
		//视频轮播图
		public static String videoPics(String categoryId) {
			return ROOT_YH + "video/getVideoFigure?categoryId="+categoryId;
		}
		//更多直播
		public static String getMoreLive(String signId,String pageNo,String pageSize) {
			return ROOT_YH + "liveBroad/getLiveBroadBySignId?signId="+signId+"&pageNo="+pageNo+"&pageSize="+pageSize;
		}
		//上传视频
		public static String uploadMv(String name,String videoType,String videoUrl,String picture,String note,String videoTime) {
			// Like focusLiver, this reads getUserId, while the other AppState-based builders read
			// getIsLoginUserId. commentNum, clickNum and weight are always sent as 0.
			return ROOT_YH + "video/uploadVideo?name="+name+"&videoType="+videoType+"&userId="+AppState.getInstance().getUserId()+"&videoUrl="+videoUrl+"&picture="+picture+"&note="+note+"&videoTime="+videoTime+"&commentNum="+0+"&clickNum="+0+"&weight="+0;
		}
		//关闭流
		public static String closeStream(String key) {
			return ROOT_YH + "liveStream/closeStream?key="+key;
		}
		//直播间人员
		public static String getLivePersons(String userId,String roomId) {
			// Page size is fixed at 20, and no page number is sent.
			return ROOT_YH + "liveStream/getUserList?userId="+userId+"&roomId="+roomId+"&pageSize="+20;
		}
		//开始直播
		public static String startLiving(String liveName,String sign) {
			// Uses the same createStream path as isAuthentication. liveType is fixed at 2, and the
			// user id comes from AppState rather than from a parameter.
			return ROOT_YH + "liveStream/createStream?userId="+AppState.getInstance().getIsLoginUserId()+"&liveName="+liveName+"&sign="+sign+"&liveType="+2;
		}
		//是否认证
		public static String isAuthentication() {
			// The Select=1 pair is what sets this request apart from the one startLiving builds on
			// the same path.
			return ROOT_YH + "liveStream/createStream?userId="+AppState.getInstance().getIsLoginUserId()+"&Select="+1;
		}
		//直播签名
		public static String getLiveSign(String getLive) {
			return ROOT_YH + "liveBroad/getLiveBroadBySign?getLive="+getLive;
		}
		//直播列表
		public static String getLiveList(String type,String pageNo,String pageSize) {
			return ROOT_YH + "liveBroad/getLiveBroad?type="+type+"&pageNo="+pageNo+"&pageSize="+pageSize+"&userId="+AppState.getInstance().getIsLoginUserId();
		}
		//搜索视频
		public static String getSearchMv(String searchName,String pageNo,String pageSize) {
			return ROOT_YH + "video/searchVideo?searchName="+searchName+"&pageNo="+pageNo+"&pageSize="+pageSize;
		}
		//直播关注列表
		public static final String getLiveFocus() {
			// Marked final, which for a static method only stops a subclass from hiding it; the
			// URL is built like its neighbours'.
			return ROOT_YH + "liveBroad/getLiveBroadByMyFocus?userId="+AppState.getInstance().getIsLoginUserId();
		}
		//关注直播号主
		public static String focusLiver(String broadId,String focus) {
			return ROOT_YH + "liveBroad/focusLiveBroad?userId="+AppState.getInstance().getUserId()+"&broadId="+broadId+"&focus="+focus;
		}
		//视频赞与取消赞
		public static String prizeOrCancle(String videoId,String prize,String commentId) {
			return ROOT_YH + "video/prizeVideo?userId="+AppState.getInstance().getIsLoginUserId()+"&videoId="+videoId+"&prize="+prize+"&commentId="+commentId;
		}
		//视频评论内容列表页 
		public static String getContentList(String videoId,String pageNo,String pageSize) {
			return ROOT_YH + "video/listVideoCommentAndReply?userId="+AppState.getInstance().getIsLoginUserId()+"&videoId="+videoId+"&pageNo="+pageNo+"&pageSize="+pageSize;
		}
		//获取热门视频
		public static String getHotVideo(String categoryId,String weight,String pageNo,String pageSize) {
			return TextUtils.isEmpty(weight) ? ROOT_YH + "video/getVideoByCategory?categoryId="+categoryId+"&pageNo="+pageNo+"&pageSize="+pageSize+"&type=-1" 
					:ROOT_YH + "video/getVideoByCategory?categoryId="+categoryId+"&pageNo="+pageNo+"&pageSize="+pageSize+"&type=-1" ;
		}
		//首页最新消息，最新mv
		public static String getHomeRecommendMvs(String pageNo,String pageSize) {
			return ROOT_YH + "video/getNewVideoList?pageNo="+pageNo+"&pageSize="+pageSize;
		}
		//获取视频详情
		public static String getMvDetail(String videoId) {
			return ROOT_YH + "video/getVideo?videoId="+videoId+"&userId="+AppState.getInstance().getIsLoginUserId();
		}
		//视频关注、取消关注
		public static String focusOrCancle(String videoId,String focus) {
			return ROOT_YH + "video/focusVideo?videoId="+videoId+"&focus="+focus+"&userId="+AppState.getInstance().getIsLoginUserId();
		}
		//视频发送评论
		public static String sendChat(String videoId,String content,String parentId) {
			// TextUtils.isEmpty treats null and the empty string alike, so either one drops the
			// parentId pair entirely. Any other value, even a single space, is sent as parentId.
			return !TextUtils.isEmpty(parentId) ? ROOT_YH + "video/insertComment?userId="+AppState.getInstance().getIsLoginUserId()+"&videoId="+videoId+"&content="+content+"&parentId="+parentId : 
				ROOT_YH + "video/insertComment?userId="+AppState.getInstance().getIsLoginUserId()+"&videoId="+videoId+"&content="+content;
		}
		//获取轮播图
		public static String getCarouses(String categoryId) {
			return ROOT_YH + "video/getVideoFigure?categoryId="+10000;
		}
	// 登录 (mobile and password are posted as a form, not put in the URL)
	public static String LOGIN = ROOT + "user/login.do";
	/*
	 * 社区论坛广播列表
	 */
	// 获取广播列表
	public static String getBroadcastList(String userId ,String pageId,String type) {
		// Appends userId, pageId and type to the broadcast page path; BROADCASTLIST holds the same
		// path with no query.
		return ROOT
				+ "wb/broadcast/page?userId="+userId+"&pageId="+pageId+"&type="+type;
	}
	// 获取广播详情
	public static String getBroadcastDetail(String wbId,String pageId,String userId) {
		return ROOT
				+ "wb/broadcast/detail?wbId="+wbId+"&pageId="+pageId+"&userId="+userId;
	}

	// 获取广播管理评论详情
	public static String getCommentsManager(String userId ,String pageId) {
		// Uses the same detail path as getBroadcastDetail, but carries only userId and pageId and
		// no wbId.
		return ROOT
				+ "wb/broadcast/detail?userId="+userId+"&pageId="+pageId;
	}

	//搜索 wb/broadcast/content
	public static String searchBrocast(String content ,String pageId) {
		return ROOT
				+ "wb/broadcast/content?content="+content+"&pageId="+pageId;
	}
	
	// 添加关注 /weConcern/insert.do
	public static String addAtten() {
		// Returns the same text as ADDCONCERN, because ROOT_MALL plus app-weserver-1.0/ equals
		// ROOT.
		return ROOT + "weConcern/insert.do";
	}
	
	// 圈主批准加圈   cirmem/circlemember
	public static String joinCircle() {
		return ROOT
				+ "cirmem/circlemember";
	}
	// 退出圈子    cirmem/deleteCirclemember?userId=1&wcId=2
	public static String exitCircle() {
		// Parameterless counterpart of outCircle, which appends userId and wcId to this same path.
		return ROOT
				+ "cirmem/deleteCirclemember";
	}
	
	//删除关注
	public static String delAtten() {
		return ROOT
				+ "weConcern/delete";
	}
	//检查关注信息
	public static String checkMineAtten(String wcState,String userId,String pageNo) {
		return ROOT
				+ "weConcern/list.do?wcState="+wcState+"&userId="+userId+"&pageNo="+pageNo;
	}
	
	//  圈子话题发布  cirTop/circleTopic
	public static String publishTitle() {
		return ROOT
				+ "cirTop/circleTopic";
	}
	// 圈子头部列表   /wecir/wecircle/homepage
	public static String cricleMain(String userId) {
		// Produces the same string as getMineCircle, which builds it from ROOT_TEST, whose text
		// equals ROOT.
		return ROOT
				+ "wecir/wecircle/homepage?userId="+userId;
	}
	// 圈子内页详情  wecir/wecircle     
	public static String cricledetial(String cId,String userId,int pageId) {
		// pageId is an int and is joined as its decimal text, so 3 gives &pageId=3.
		return ROOT
				+ "wecir/wecircle?cId="+cId+"&userId="+userId+"&pageId="+pageId;
	}
	
	//搜索   wecir/wecircle/title
	public static String searchTitAndCri(String title,String userId) {
		return ROOT
				+ "wecir/wecircle/title?title="+title+"&userId="+userId;
	}
	
	/**
	 * 圈子搜索
	 * @param title
	 * @param pageId
	 * @return
     */
	public static String circleSearch(String title,int pageId){
		// ROOT_TEST holds the same text as ROOT, so the ROOT_TEST builders reach the same host and
		// app path as the ROOT ones.
		return ROOT_TEST+"wecir/wecircle/titlep?title="+title+"&pageId="+pageId;
	}

	/**
	 * 根据标签进行搜索
	 * @param signId
	 * @param pageId
	 * @return
     */
	public static String circleSearchWithLabel(int signId,int pageId){
		return ROOT_TEST+"wecir/wecircle/signId?signId="+signId+"&pageId="+pageId;
	}

	/**
	 * 获取热门标签
	 * @return
     */
	public static String circleHotLabel(){
		return ROOT_TEST+"circle/sign/select";
	}

	/**
	 * 推荐
	 * @param pageNo
	 * @param pageSize
	 * @return
     */
	public static String circleRecommended(int pageNo,int pageSize){
		return ROOT_TEST+"wecir/getRecommendWecircle?pageNo="+pageNo+"&pageSize="+pageSize;
	}

	/**
	 * 获取圈子内容详情
	 * @param userId
	 * @param cId
	 * @return
     */
	public static String getCircleDetail(String userId,int cId){
		return ROOT_TEST+"wecir/wecircle/detail?userId="+userId+"&cId="+cId;
	}
	/**
	 * 获取圈子成员
	 * @param wcId
	 * @param pageId
	 * @param pageSize
     * @return
     */
	public static String getCircleMember(int wcId,int pageId,int pageSize){
		return ROOT_TEST+"cirmem/circlemember/wcId?wcId="+wcId+"&pageId="+pageId+"&pageSize="+pageSize;
	}

	public static String outCircle(String userId,int cId){
		// Sends the cId argument under the query name wcId.
		return ROOT_TEST+"cirmem/deleteCirclemember?userId="+userId+"&wcId="+cId;
	}

	public static String getMineCircle(String userId){
		return ROOT_TEST+"wecir/wecircle/homepage?userId="+userId;
	}

	public static String releaseCircleDynamic(){
		// Returns the same string as publishTitle and deleteTitle.
		return ROOT_TEST+"cirTop/circleTopic";
	}

	// 圈子搜索   wecir/wecircle/titlep?title=&pageId=&userId=
	public static String searchCri(String title,String pageId,String userId) {
		return ROOT
				+ "wecir/wecircle/titlep?title="+title+"&pageId="+pageId+"&userId="+userId;

	}
	
	// 圈子话题搜索 cirTop/circleTopic/titlep?title=&pageId=&userId=
	public static String searchTit(String title,String pageId,String userId) {
		return ROOT
				+ "cirTop/circleTopic/titlep?title="+title+"&pageId="+pageId+"&userId="+userId;
	}
	
	// 修改我的圈子 wecir/wecircle
	public static String modiCricle() {
		return ROOT
				+ "wecir/wecircle";
	}
	
	//商品检查收藏    ----    collectGoods/insert.do?uid=1&pageNo=1
	public static String goodCheckCollecct(String uid,String pageNo) {
		// Check and add share the collectGoods/insert.do path; the check variant differs only by
		// its uid and pageNo query.
		return SHOPROOT + "collectGoods/insert.do?uid="+uid+"&pageNo="+pageNo;
	}
	// 商品添加收藏 collectGoods/insert.do
	public static String goodAddCollecct() {
		return SHOPROOT + "collectGoods/insert.do";
	}	
	//商品删除收藏    collectGoods/delete
	public static String goodDelCollect() {
		return SHOPROOT + "collectGoods/delete";
	}
	
	//删除话题 cirTop/circleTopic?userId=1
	
	public static String deleteTitle() {
		return ROOT + "cirTop/circleTopic";
	}
	
	// 点赞话题 coltop/collectTopic
	public static String likedTitle() {
		// likedTitle and unlikedTitle return identical strings, so nothing in the URL tells a like
		// from an unlike.
		return ROOT + "coltop/collectTopic";
	}
	// 取消赞 coltop/collectTopic
	public static String unlikedTitle()
	{
		return ROOT + "coltop/collectTopic";
	}
	// 添加话题评论
	public static String addTitleComment() {
		return ROOT + "topicC/topicComment";
	}
	// 删除话题评论   topicC/topicComment
	public static String delTitleComment() {
		// Same string as addTitleComment; as with the like pair, the URL alone does not say add or
		// delete.
		return ROOT + "topicC/topicComment";
	}
	// 删除圈子   wecir/wecircle
	public static String delCircle() {
		return ROOT + "wecir/wecircle";
	}
	//     点赞话题评论 topicclike/topiccommentlike
	public static String addCommentLike()
	{
		return ROOT + "topicclike/topiccommentlike";
	}
	
	// 拉入黑名单   relb/relationblack
	public static String pullToBlack() {
		return ROOT + "relb/relationblack";
	}
	
	// 移除黑名单  relb/relationblack?userId=33&relateuserId=116&remark=
	public static String delFromBlack() {
		// Identical to pullToBlack's result.
		return ROOT + "relb/relationblack";
	}
	
	// 查看黑名单 relb/relationblack?userId=1  
	public static String checkBlackList(String userId) {
		return ROOT + "relb/relationblack?userId="+userId;
	}
	// 回复我的 topicC/topicCommentWithme
	public static String responMine(String type ,int pageId, String userId) {
		return ROOT + "topicC/topicCommentWithme?type="+type+"&pageId="+pageId+"&userId="+userId;
	}
	
	// 分类 话题   cirTop/circleTopic/typep?type=&pageId=&userId=
	public static String titleClass(String type ,int pageId,String userId) {
		return ROOT + "cirTop/circleTopic/typep?type="+type+"&pageId="+pageId+"&userId="+userId;
	}
	
	// 最新话题   cirTop/circleTopic/typep?type=&pageId=
	public static String newlyClass(String type ,int pageId) {
		return ROOT + "cirTop/circleTopic/typep?type="+type+"&pageId="+pageId;
	}
	// 同意或者不同意加圈        joinc/joinCircle
	public static String agreeOrDisJoin() {
		return ROOT + "joinc/joinCircle";
	}
	//       广告    SHOPROOT + "goodsAdvert/list.do
	public static String advert() {
		return SHOPROOT + "goodsAdvert/list.do";
	}
	
	//检查我的未读消息数  /mesd/messageCount?userId= 
	public static String messageCount(String userId) {
		return ROOT + "mesd/messageCount?userId="+userId;
	}
	
	//         注意    -- 拼接参数
	// 图片上传  app-shop/supplier/upload
	public static String uploadPic() {
		// Built from ShopUrl at call time, so reassigning ShopUrl retargets this and the other
		// supplier, invoice and address builders. It does not change ALIPAY, WEICHATPAY or
		// GETHOTSLIST, which were fixed at class load.
		return ShopUrl + "app-shop/supplier/upload" ;
	}
	
	//提审店铺    --  拼接参数
	// app-shop/supplier/addSupplier
	public static String addSupplierList() {
		return ShopUrl + "app-shop/supplier/addSupplier" ;
	}
	
	// 获取店铺   --       ?userId=*        app-shop/supplier/getSupplier
	public static String getSupplier(String userId) {
		return ShopUrl + "app-shop/supplier/getSupplier?userId="+userId ;
	}
	
	// 修改店铺	             app-shop/supplier/updateSupplier
	public static String updateSupplier() {
		return ShopUrl + "app-shop/supplier/updateSupplier" ;
	}
	
	
	//添加发票   	app-shop/invoice/insert
	public static String addReceipt() {
		return ShopUrl + "app-shop/invoice/insert" ;
	}	
	
	// 查看发票   	        app-shop/invoice/get
	public static String checkReceipt(String userId) {
		return ShopUrl + "app-shop/invoice/get?userId="+userId ;
	}
	
	// 修改发票   	        app-shop/invoice/update
	public static String modiReceipt() {
		return ShopUrl + "app-shop/invoice/update" ;
	}
	
	//查看所有地址   app-shop/shopAddress/address
	public static String checkAllAddress(String userId) {
		return ShopUrl + "app-shop/shopAddress/address?userId="+userId ;
	}
	
	// 删除地址   app-shop/shopAddress/address
	public static String delAddress() {
		return ShopUrl + "app-shop/shopAddress/address" ;
	}
	
	//修改地址    app-shop/shopAddress/updateaddress
	public static String modiAddress() {
		return ShopUrl + "app-shop/shopAddress/updateaddress" ;
	}
	
	
	
	//点击商圈店铺   (SHOPROOT + "shopgoods/suppliergoods?supplierId=7&thirdType=1&pageId=1"
	public static String shopPage(String supplierId,String thirdType, String pageId ) {
		// shopPage and shoapagePrice share one path; the second only appends clickType.
		return SHOPROOT + "shopgoods/suppliergoods?supplierId="+supplierId+"&thirdType="+thirdType+"&pageId="+pageId;
	}
	
	
	// 商圈经典店铺内部排序    SHOPROOT + "shopgoods/suppliergoods?supplierId=7&thirdType=1&pageId=1&clickType=1"
	public static String shoapagePrice(String supplierId,String thirdType, String pageId ,String clickType) {
		return SHOPROOT + "shopgoods/suppliergoods?supplierId="+supplierId+"&thirdType="+thirdType+"&pageId="+pageId+"&clickType="+clickType;
	}
	
	
	// 退货检查订单 SHOPROOT + "backo/backorder"
	public static String checkReturnGood(String userId,String pageId ) {
		return SHOPROOT + "backo/backorder?userId="+userId+"&pageId="+pageId;
	}
	
	// 商圈三级目录   -- 拼接参数
	public static String getThirdType() {
		return SHOPROOT + "supplier/suppplierview";
	}
	/**
	 * 更新最后一次登录时间
	 * @return
	 */
	public static String updateLoginTime(){
		// Relies on NewServiceUrl having no trailing slash, which its initializer removes from
		// both the default and the property value.
		return NewServiceUrl +"/dayue/friends/circle/login";
	}

	// 视频分类
	public static String GETTYPE = ROOT_YH + "video/videoCategory?pageSize=100&pageNo=1";
	/**
	 * The same path as focusOrCancle, without its query.
	 */
	public static final String FOCUSORCANCLE = ROOT_YH + "video/focusVideo";
	// 用户
	public static String REGISTER = ROOT + "user/register.do";
	public static String VITIFYCODE = ROOT + "user/sendcode.do";
	public static String LOGINASPHONE = ROOT + "appUser/login.do";
	// 广播
	public static String BROADCASTLIST = ROOT + "wb/broadcast/page";
	public static String CPCOMMENTS = ROOT + "bccomments/comments/wbId";
	public static String PUBLICBROADCAST = ROOT + "wb/broadcast";
	public static String ZANBROADCAST = ROOT + "brolik/broadcastLike";
	public static String DELETEBROADCAST = ROOT + "wb/broadcast";
	public static String ADDCOMMENTS = ROOT + "bccomments/comments";
	public static String DELETECOMMENTS = ROOT + "bccomments/comments";
	public static String PERSONHOMEPAGE = ROOT + "user/homePage";
	// 圈子
	public static String CREATECIRCLE = ROOT + "wecir/wecircle";
	public static String CREATEMINECIRCLE = ROOT_TEST + "wecir/wecircle";
	public static String CIRCLEMEMBER = ROOT + "cirmem/circlemember/wcId";
	public static String EDITUSERMSG = ROOT + "user/update.do";
	public static String UPLOADHEAD = ROOT + "user/upload.do";
	// 商城
	public static String ADDMYBONUS = ROOT_MALL + "app-shop/userBonus/insert.do";
	public static String QUERYMYBONUS = ROOT_MALL + "app-shop/userBonus/list.do";
	public static String QUERYSYSTEMBONUS = ROOT_MALL + "app-shop/userBonus/listBonusTypes.do";
	public static String ADDCART = ROOT_MALL + "app-shop/cart/insert.do";
	public static String QUERYCART = ROOT_MALL + "app-shop/cart/list.do";
	public static String UPDATECART = ROOT_MALL + "app-shop/cart/update.do";
	public static String DELETECART = ROOT_MALL + "app-shop/cart/delete.do";
	public static String CLASSIFYCATEGORY = ROOT_MALL + "app-shop/category/list.do";
	public static String GOODSLISTTYPE = ROOT_MALL + "app-shop/shopgoods/cartgoods";
	public static String MALLHOMELISTBYID = ROOT_MALL + "app-shop/shopgoods/listById.do";
	public static String LISTHOME = ROOT_MALL + "app-shop/shopgoods/listHome.do";
	public static String KEYWORDSEACH = ROOT_MALL + "app-shop/shopgoods/someonegoods";
	public static String GOODSDETAIL = ROOT_MALL + "app-shop/shopgoods/goodsdetails";
	// 支付
	public static String ALIPAY = ShopUrl + "app-server-1.0/alipay/returnPayParam";
	public static String WEICHATPAY = ShopUrl + "app-server-1.0/weixin/returnPayParam";
	// 关注
	public static String ADDCONCERN = ROOT_MALL + "app-weserver-1.0/weConcern/insert.do";
	public static String ISCONCERN = ROOT_MALL + "app-weserver-1.0/weConcern/isConcern.do";
	public static String DELETECONCERN = ROOT_MALL + "app-weserver-1.0/weConcern/delete/";
	// 商品评论
	public static String GOODSCOMMIT = ROOT_MALL + "app-shop/shopcomment/comments";
	public static String DELETECOMMIT = ROOT_MALL + "app-shop/shopcomment/comments";

	/*
	 * 密码找回
	 */
	// 找回密码
	public static String GETBACKPWD = ROOT + "user/getBackPwd";
	
	
	// 登录
	public static String LOGINBYCODE = ROOT + "user/login";
	public static String INTEREST = ROOT + "user/updateinter";
	public static String GETNTEREST = ROOT + "winter/interest";
	public static String CHECKSHARE = ROOT + "user/checkshare";
	public static String CHECKREGISTER = ROOT + "user/sharelogin";
	/**
	 * Fixed at class load from ShopUrl, unlike the ShopUrl methods above.
	 */
	public static String GETHOTSLIST = ShopUrl + "app-shop/hots/getHotsList";


	/***********Dayue交友服务器**********/
	public static String getBirthDay() {
		// The Dayue builders read NewServiceUrl on each call and start their paths with a slash,
		// to match its removed trailing slash.
		return NewServiceUrl + "/dayue/friends/match/userBirth/get/";
	}

	public static String SaveBirthDay() {
		return NewServiceUrl + "/dayue/friends/match/userBirth/save/";
	}
	public static String addJf(int num){
		// num goes in as a path segment: addJf(5) ends in /addjf/5, and a negative value keeps its
		// minus sign.
		return NewServiceUrl + "/dayue/friends/match/addjf/"+num;
	}
	public static String getJf(){
		return NewServiceUrl + "/dayue/friends/match/queryjf";
	}


	}
