/*
 * Event object holding one search string, assigned by its constructor.
 */
package com.cyribex.bean.eventbus;

/**
 * 生活服务搜索更新
 */
public class UpdateSearchLife {
    public String name;
    public UpdateSearchLife(String name) {
        this.name=name;
    }
}
