/*
 * One answer choice. Gson fills name from detail and optionName from no, and a status of 1 marks
 * the choice selected, which Answer reads when it checks and grades.
 */
package com.cyribex.bean.happy;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnswerOption implements Serializable {

    /**
     * isEnable : true           false 为不可选 true为可选
     * status : 1                1 为选中 0为未选
     * detail : detail
     * no : A
     */

    public boolean isEnable;
    public int status;
    @SerializedName("detail")
    public String name;
    @SerializedName("no")
    public String optionName;

    public AnswerOption(boolean isEnable, int status, String name, String optionName) {
        this.isEnable = isEnable;
        this.status = status;
        this.name = name;
        this.optionName = optionName;
    }
}
