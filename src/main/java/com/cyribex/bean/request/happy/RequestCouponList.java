/*
 * Body of searchCoupon; having no fields, Gson sends it as an empty object.
 */
package com.cyribex.bean.request.happy;

public class RequestCouponList {
}
