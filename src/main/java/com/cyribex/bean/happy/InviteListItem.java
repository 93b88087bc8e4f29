/*
 * One invite ranking entry: nickname, invite count and a style code.
 */
package com.cyribex.bean.happy;

public class InviteListItem {

    /**
     * nickname :
     * count : 5
     * cssStyle : 1
     */

    public String nickname;
    public int count;
    public String cssStyle;
}
