/*
 * Plain holder for an integer time value and an integer score.
 */
package com.cyribex.bean.happy;

public class AnswerHome {
    public int time;
    public int score;
}
