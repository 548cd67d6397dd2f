package com.bradarel.ziyue.mall.bean;

// 筛选数据bean

public class FilterBean {
}
