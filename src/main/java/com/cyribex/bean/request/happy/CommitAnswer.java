/*
 * Body of commitAnswer, holding one CommitAnswerIItem per answered question.
 */
package com.cyribex.bean.request.happy;

import java.util.List;

public class CommitAnswer {
    public List<CommitAnswerIItem> results;
}
