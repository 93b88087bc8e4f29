package com.cyribex.bean.eventbus;

/**
 * 更新圈子
 */
public class UpdateFind {
}
