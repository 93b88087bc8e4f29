/*
 * Wraps the list of invite ranking entries under the key total.
 */
package com.cyribex.bean.happy;

import java.util.List;

public class InviteListResult {
    public List<InviteListItem> total;
}
