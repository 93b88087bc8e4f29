/*
 * One score record: creation time, record type and an integer score.
 */
package com.cyribex.bean.happy;

public class HappyRecordItem {

    /**
     * createTime : 2020-04-22 00:27:44
     * type : 登陆成功
     * score : +2
     */

    public String createTime;
    public String type;
    public int score;

}
