package com.bradarel.ziyue.other.bean;

/**
 忘记密码获取到的数据对象
 */
@SuppressWarnings("all")
public class ForgetBean {
}
