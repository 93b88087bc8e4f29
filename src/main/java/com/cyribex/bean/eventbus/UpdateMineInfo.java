package com.cyribex.bean.eventbus;

/**
 * 我的--更新个人信息
 */
public class UpdateMineInfo {
}
