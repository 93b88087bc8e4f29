/*
 * Door device record that converts into the intelligoo SDK's LibDevModel.
 */
package com.cyribex.bean.happy;

import com.intelligoo.sdk.LibDevModel;

public class DoorCommunityEquipmentItem {
    /**
     * appEkey :
     * devMac :
     * devSn :
     * communityName :
     * deviceModelValue : 12
     * deviceId : 3
     * fullName :
     */

    public String appEkey;
    public String devMac;
    public String devSn;
    public String communityName;
    public int deviceModelValue;
    public int deviceId;
    public String fullName;

    /**
     * Builds a new LibDevModel on each call, copying serial, MAC, model value as devType and
     * appEkey as eKey; deviceId, communityName and fullName are not copied.
     */
    public LibDevModel getLibDev() {
        LibDevModel libDevModel = new LibDevModel();
        libDevModel.devSn = devSn;
        libDevModel.devMac = devMac;
        libDevModel.devType = deviceModelValue;
        libDevModel.eKey = appEkey;
        return libDevModel;
    }
}
