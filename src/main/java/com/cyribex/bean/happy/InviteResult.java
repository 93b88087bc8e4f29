/*
 * BaseResult carrying an InviteListResult payload plus the user's own rank.
 */
package com.cyribex.bean.happy;

import com.cyribex.http.BaseResult;

public class InviteResult extends BaseResult<InviteListResult> {
    public InviteRank myRank;
}
