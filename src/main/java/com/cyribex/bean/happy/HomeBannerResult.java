/*
 * Two banner lists, one for govPage and one for shopPage.
 */
package com.cyribex.bean.happy;

import java.util.List;

public class HomeBannerResult {
    public List<HomeBannerItem> govPage;
    public List<HomeBannerItem> shopPage;
}
