package com.cyribex.bean.eventbus;

/**
 * 通知添加地址返回上一页通知
 */
public class AddAddress {
}
