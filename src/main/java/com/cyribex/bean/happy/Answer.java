/*
 * Quiz question filled by Gson, whose options mark selection through status. isSelect reports
 * whether any option is chosen, and getResult grades the choice against correctAnswer.
 */
package com.cyribex.bean.happy;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Answer implements Serializable {
    public String tip;
    /**
     * Gson maps JSON keys to differently named fields: hint, description and answer.
     */
    @SerializedName("hint")
    public String key;
    @SerializedName("description")
    public String name;
    public String category;
    public String type;
    @SerializedName("answer")
    public String correctAnswer;
    public List<AnswerOption> optionList;
    public int questionId;
    public boolean isSure;
    public String result;//1表示正确，0表示错误

    /**
     * Stops at the first option with status 1; a null optionList throws NullPointerException.
     */
    public boolean isSelect() {
        boolean result = false;
        for (AnswerOption answerOption : optionList) {
            if (1 == answerOption.status) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Joins selected optionName values in list order, each followed by a comma, then compares with
     * correctAnswer plus a comma. Example: selecting A and C gives "A,C,", which yields "1" only
     * when correctAnswer is "A,C".
     */
    public String getResult() {
        StringBuffer stringBuffer = new StringBuffer();
        for (AnswerOption answerOption : optionList) {
            if (1 == answerOption.status) {
                stringBuffer.append(answerOption.optionName + ",");
            }
        }

        String result;
        if (stringBuffer.toString().equals(correctAnswer + ",")) {
            result = "1";
        } else {
            result = "0";
        }
        return result;
    }
}
