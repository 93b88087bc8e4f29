package com.cyribex.bean.eventbus;

/**
 * 服务操作成功刷新订单列表(取消 退货 付款 评价)
 */
public class UpdateShortServiceOrder {
}
