package com.cyribex.bean.eventbus;

/**
 * 确认收货成功(待评价)
 */
public class ReceiveOrder {
}
