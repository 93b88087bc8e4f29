/*
 * Holds a single total value for the user's own rank, as a string.
 */
package com.cyribex.bean.happy;

public class InviteRank {
    /**
     * total : 6
     */

    public String total;
}
