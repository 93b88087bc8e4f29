/*
 * Login response holding a verification flag and a token string.
 */
package com.cyribex.bean.happy;

import com.cyribex.http.BaseResult;

public class LoginBean extends BaseResult {

    /**
     * isVerified : false
     * token : 5149
     */

    public boolean isVerified;
    public String token;
}
