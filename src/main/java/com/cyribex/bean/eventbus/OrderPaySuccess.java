package com.cyribex.bean.eventbus;

/**
 * 订单支付成功
 */
public class OrderPaySuccess {
}
