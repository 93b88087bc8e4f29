package com.cyribex.bean.happy;

import com.google.gson.annotations.SerializedName;
import com.cyribex.http.BaseResult;

public class LoginBean extends BaseResult {

    /**
     * isVerified : false
     * token : 5149
     */

    @SerializedName("isVerified")
    public boolean registered;
    public String token;
}
