/*
 * Mutable holder pairing an int code with two independent string fields.
 */
package com.cyribex.http;

public class Result  {
    public int code;
    public String message;
    public String msg;
}
