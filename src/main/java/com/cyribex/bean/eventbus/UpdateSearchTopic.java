/*
 * Event object holding one search string, passed in the constructor.
 */
package com.cyribex.bean.eventbus;

/**
 * 话题搜索更新
 */
public class UpdateSearchTopic {
    public String name;
    public UpdateSearchTopic(String name) {
        this.name=name;
    }
}
