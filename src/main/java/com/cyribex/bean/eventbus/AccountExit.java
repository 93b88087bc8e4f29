package com.cyribex.bean.eventbus;

/**
 * 帐号退出通知
 */
public class AccountExit {
}
