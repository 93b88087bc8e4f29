/*
 * One entry of CommitAnswer.results, pairing a question id with its result.
 */
package com.cyribex.bean.request.happy;

public class CommitAnswerIItem {
    public String questionId;
    public String result;

    public CommitAnswerIItem(String questionId, String result) {
        this.questionId = questionId;
        this.result = result;
    }
}
