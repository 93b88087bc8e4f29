// Stand-in for com.stx.xhb.xbanner (a banner widget that no registry serves): a banner page's model.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /**
     * What the page shows, e.g. an image url.
     */
    public abstract Object getXBannerUrl();
}
