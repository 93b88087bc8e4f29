package com.cyribex.bean.eventbus;

/**
 * 业主认证成功通知
 */
public class VerifiedSuccess {
}
