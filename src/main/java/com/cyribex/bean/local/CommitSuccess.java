/*
 * Serializable so the name and answer counts can travel as an Intent extra.
 */
package com.cyribex.bean.local;

import java.io.Serializable;

/**
 * A finished quiz, handed to the result screen.
 */
public class CommitSuccess implements Serializable {
    public String name;
    public int correctNumber;
    public int errorNumber;
}
