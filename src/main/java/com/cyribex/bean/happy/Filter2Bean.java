/*
 * One filter option: a display name and whether it is checked.
 */
package com.cyribex.bean.happy;

public class Filter2Bean {
    public String name;
    public boolean isCheck;

    public Filter2Bean(String name, boolean isCheck) {
        this.name = name;
        this.isCheck = isCheck;
    }
}
