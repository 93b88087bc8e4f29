package com.cyribex.bean.eventbus;

/**
 * 我的--幸福值更新
 */
public class UpdateMineScore {
}
