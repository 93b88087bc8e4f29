package com.cyribex.bean.eventbus;

/**
 * 订单退货
 */
public class OrderRefund {
}
