/*
 * Event object carrying one name string, set once at construction.
 */
package com.cyribex.bean.eventbus;

/**
 * 短期服务 订单列表 购买产品页面更新
 */
public class UpdateShopPage {
    public String name;
    public UpdateShopPage(String name) {
        this.name=name;
    }
}
