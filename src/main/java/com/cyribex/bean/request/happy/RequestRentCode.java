/*
 * Body of getRentCode, carrying a qrCode string.
 */
package com.cyribex.bean.request.happy;

public class RequestRentCode {
    public String qrCode;
}
