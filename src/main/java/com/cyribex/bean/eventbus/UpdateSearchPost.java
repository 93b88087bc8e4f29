/*
 * Event object carrying a single search string, fixed at construction.
 */
package com.cyribex.bean.eventbus;

/**
 * 帖子搜索更新
 */
public class UpdateSearchPost {
    public String name;
    public UpdateSearchPost(String name) {
        this.name=name;
    }
}
