/*
 * Invite counts: the overall total plus today's and yesterday's figures.
 */
package com.cyribex.bean.happy;

public class PersonInvite {
    /**
     * total : 1
     * today : 2
     * yesterday : 3
     */

    public int total;
    public int today;
    public int yesterday;
}
