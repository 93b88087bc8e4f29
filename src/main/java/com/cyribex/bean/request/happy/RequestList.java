/*
 * Body of getTaskList; the page number is sent as a string.
 */
package com.cyribex.bean.request.happy;

public class RequestList {
    public String pageNum;
}
