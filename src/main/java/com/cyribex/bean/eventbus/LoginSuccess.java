package com.cyribex.bean.eventbus;

/**
 * 登录成功通知
 */
public class LoginSuccess {
}
