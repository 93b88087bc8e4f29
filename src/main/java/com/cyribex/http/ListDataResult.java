/*
 * Paged response body that carries the items in data and a total count.
 */
package com.cyribex.http;

import java.util.List;

public class ListDataResult<T> extends Result {

    public List<T> data;
    public int total;
}
