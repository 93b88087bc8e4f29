package com.cyribex.bean.happy;

public class DoorLockCommunityItem {
    /**
     * id : 2
     * cityName : 北京市
     * name : 北京凯晨盛苑小区
     */

    public int id;
    /**
     * Gson fills these by key name; a missing key leaves the field null or 0.
     */
    public String cityName;
    public String name;
}
