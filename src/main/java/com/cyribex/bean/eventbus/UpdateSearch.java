/*
 * Event object carrying one search string, set once when constructed.
 */
package com.cyribex.bean.eventbus;

/**
 * 短期服务订单搜索更新
 */
public class UpdateSearch {
    public String name;
    public UpdateSearch(String name) {
        this.name=name;
    }
}
