package com.cyribex.bean.eventbus;

/**
 * 购物车更新
 */
public class AddCart {
}
