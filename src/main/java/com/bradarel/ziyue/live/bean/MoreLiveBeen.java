package com.bradarel.ziyue.live.bean;

import com.bradarel.ziyue.other.bean.LiveSignBean;

import java.util.List;

/** The more-lives reply: code, msg and the broadcasts of one sign. */
public class MoreLiveBeen {
    private String code;
    private String msg;
    private List<LiveSignBean.LiveBroadBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<LiveSignBean.LiveBroadBean> getData() {
        return data;
    }
}
