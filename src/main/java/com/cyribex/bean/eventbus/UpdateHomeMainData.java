package com.cyribex.bean.eventbus;

/**
 * 服务刷新之后所有内容一起刷新
 */
public class UpdateHomeMainData {
}
