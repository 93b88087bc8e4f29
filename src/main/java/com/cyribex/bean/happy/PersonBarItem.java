/*
 * One dated entry with a score string and a flag marking today.
 */
package com.cyribex.bean.happy;

public class PersonBarItem {
    /**
     * date : 2020-04-21
     * score : 0
     * isToday : false
     */

    public String date;
    public String score;
    public boolean isToday;
}
