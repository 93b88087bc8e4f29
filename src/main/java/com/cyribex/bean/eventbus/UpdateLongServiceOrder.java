package com.cyribex.bean.eventbus;

/**
 * 长期订单操作成功刷新订单列表
 */
public class UpdateLongServiceOrder {
}
