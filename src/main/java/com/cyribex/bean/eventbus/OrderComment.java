package com.cyribex.bean.eventbus;

/**
 * 评论成功通知
 */
public class OrderComment {
}
