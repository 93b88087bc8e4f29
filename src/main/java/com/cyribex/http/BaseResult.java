/*
 * A Result whose payload, typed by each call, arrives in data.
 */
package com.cyribex.http;

public class BaseResult<T> extends Result {
    public T data;
}
