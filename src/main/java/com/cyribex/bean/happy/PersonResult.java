/*
 * Profile response bundling user info, chart data, invite counts, and the history and today
 * scores.
 */
package com.cyribex.bean.happy;

import com.cyribex.http.BaseResult;

public class PersonResult extends BaseResult {
    public PersonInfo userInfo;
    public PersonBar figureData;
    public PersonInvite invitationNum;
    public int historyScore;
    public int todayScore;
}
