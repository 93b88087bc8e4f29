package com.cyribex.bean.eventbus;

/**
 * 幸福优惠券更新
 */
public class HappyCouponUpdate {
}
