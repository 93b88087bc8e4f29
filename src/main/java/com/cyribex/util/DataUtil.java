/*
 * Builds fixed-size placeholder lists, either n new default HomeBannerItem objects or the strings
 * "1" to n; a zero or negative n gives an empty list.
 */
package com.cyribex.util;

import com.cyribex.bean.happy.HomeBannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Demo lists for screens that show local content.
 */
public class DataUtil {

    public static List<HomeBannerItem> getBannerData(int n) {
        List<HomeBannerItem> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(new HomeBannerItem());
        }
        return list;
    }

    public static List<String> getData(int n) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // For n = 3 this yields "1", "2", "3".
            list.add("" + (i + 1));
        }
        return list;
    }
}
