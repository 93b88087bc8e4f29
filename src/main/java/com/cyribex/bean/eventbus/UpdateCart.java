package com.cyribex.bean.eventbus;

/**
 * 购物车更新数量
 */
public class UpdateCart {
}
