/*
 * Body of getTopic; Gson leaves out any field that is still null.
 */
package com.cyribex.bean.request.happy;

public class RequestTopicList {
    public String pageNum;
    public String type;
    public String keyword;
}
