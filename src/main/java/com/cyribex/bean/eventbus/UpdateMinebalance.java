package com.cyribex.bean.eventbus;

/**
 * 充值余额更新
 */
public class UpdateMinebalance {
}
