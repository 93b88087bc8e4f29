// Stand-in for com.intelligoo.sdk (a door-lock device SDK that can't be had): the device model
// that the app fills in; no device is driven here.
package com.intelligoo.sdk;

public class LibDevModel {
    public String devSn;
    public String devMac;
    public int devType;
    public String eKey;
}
