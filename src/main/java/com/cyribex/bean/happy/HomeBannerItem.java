/*
 * Banner entry whose getXBannerUrl returns imageUrl, so XBanner loads that image; jumpUrl is kept
 * alongside.
 */
package com.cyribex.bean.happy;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class HomeBannerItem extends SimpleBannerInfo {
    public String imageUrl;
    public String jumpUrl;

    @Override
    public Object getXBannerUrl() {
        return imageUrl;
    }
}
