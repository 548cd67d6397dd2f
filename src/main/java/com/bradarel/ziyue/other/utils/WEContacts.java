/*
 * Holds shared constants: int codes for click targets and for status, and string keys for fields
 * in network replies.
 */
package com.bradarel.ziyue.other.utils;

/**
 * 关于网络请求返回值的问题
 */
public class WEContacts {
    /**
     * The seven click codes all have different values (0, 1, 1001 to 1004, and 10001), so a single
     * int can tell them apart.
     */
    public static final int CLICK_ITEM = 0;
    public static final int Click_COLLECT = 10001;// 收藏
    public static final int CLICK_MORE = 1;// 更多
    public static final int CLICK_PIC1 = 1001;// 图片一
    public static final int CLICK_PIC2 = 1002;// 图片二
    public static final int CLICK_PIC3 = 1003;// 图片三
    public static final int CLICK_PIC4 = 1004;// 图片四
    /**
     * CODE and MSG hold the same names RegisterPresenter reads with getString("code") and
     * getString("msg"), though that class writes them as literals.
     */
    public static final String CODE = "code";// 返回请求码
    public static final String MESSAGE = "message";
    public static final String DATA = "data";// 返回数据
    public static final String MSG = "msg";//返回信息
    public static final String TITLE = "title";
    public static final String TIME = "time";
    public static final String SHAREPIC = "sharepic";
    public static final String SHARENAME = "sharename";
    public static final String USERID = "userId";
    public static final String MVID = "mvId";
    public static final String LIVEID = "liveId";
    public static final String TYPE = "type";
    /**
     * SUCCESS is the string "0", while SUCCESS_CODE is the int 200. RegisterPresenter compares
     * "code" with the string "200", not with either constant.
     */
    public static final String SUCCESS = "0";//状态码
    public static final int SUCCESS_CODE = 200;
    public static final String LOOKNUM = "looknum";
    public static final String COMMENTNUM = "commenrnum";
    public static final String PIC = "pic";
    public static final String PRIZENO = "prizeNo";
    public static final String MONEY = "money";
    public static final String LIVEHEAD = "liveHead";
    public static final String LIVENAME = "liveName";
    public static final String LAB = "lab";
    public static final String ISFOCUS = "isFocus";
    public static final String LIVEURL = "liveUrl";
    public static final String PERSON = "person";
    public static final String COMMENT = "comment";
    public static final String PLACE = "place";
    public static final String ROOMID = "roomId";
    public static final String HLSLIVE = "hlslive";

}
