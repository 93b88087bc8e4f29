/*
 * Node in an area tree: children holds nested AddressResultItem nodes, so the structure can
 * recurse to any depth.
 */
package com.cyribex.bean.happy;

import java.util.List;

public class AddressResultItem {
    /**
     * areaName : 东城区
     * areaId : 110101
     * level : 3
     * parentId : 1101
     * children : []
     */

    public String areaName;
    public int areaId;
    public int level;
    public int parentId;
    public List<AddressResultItem> children;
}
