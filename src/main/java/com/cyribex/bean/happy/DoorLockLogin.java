/*
 * Holds the access token string returned by a door lock login.
 */
package com.cyribex.bean.happy;

public class DoorLockLogin {
    public String accessToken;
}
