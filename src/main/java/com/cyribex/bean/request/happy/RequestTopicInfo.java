/*
 * Body of getTopicInfo, sent as a category and type pair.
 */
package com.cyribex.bean.request.happy;

public class RequestTopicInfo {
    public String category;
    public String type;
}
