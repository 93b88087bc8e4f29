/*
 * Pairs a name with an integer result value, both fixed at construction.
 */
package com.cyribex.bean.happy;

public class OnlineAnswerBean {

    public String name;
    public int res;

    public OnlineAnswerBean(String name, int res) {
        this.name = name;
        this.res = res;
    }
}
