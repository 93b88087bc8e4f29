/*
 * Body of getMineCouponList, with the status set once at construction.
 */
package com.cyribex.bean.request.happy;

public class RequestMineCouponList {
    /**
     * 未使用, 已使用 or 已过期.
     */
    public String status;

    public RequestMineCouponList(String status) {
        this.status = status;
    }
}
