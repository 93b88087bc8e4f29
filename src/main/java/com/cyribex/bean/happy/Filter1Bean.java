/*
 * Named filter group whose Filter2Bean options are supplied as a list at construction.
 */
package com.cyribex.bean.happy;

import java.util.List;

public class Filter1Bean {
    public String name;
    public List<Filter2Bean> list;

    public Filter1Bean(String name, List<Filter2Bean> list) {
        this.name = name;
        this.list = list;
    }
}
