package com.cyribex.bean.eventbus;

/**
 * 业主认证成功结束本身通知
 */
public class LoginFinishSuccess {
}
