package com.cyribex.bean.eventbus;

/**
 * 生活服务详情选择地址后 重新刷新头部
 */
public class UpdateLifeAddress {
}
