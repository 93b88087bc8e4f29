package com.cyribex.bean.happy;

public class TaskItem {

    /**
     * limitScore : 1
     * memo : 登陆成功加1分
     * currentScore : 0
     * onceScore : 1
     * id : 1
     * alias : 登陆有礼
     * limitType : 1
     */

    public int limitScore;
    public String memo;
    public int currentScore;
    public int onceScore;
    /**
     * Gson binds these by JSON key name; a missing key leaves 0 or null.
     */
    public int id;
    public String alias;
    public int limitType;
}
