package com.bradarel.ziyue.mall.bean;

//本地我的收藏
public class MyCollectBean {
}
