/*
 * Paged response body that carries the items in list and a total count.
 */
package com.cyribex.http;

import java.util.List;

public class ListResult<T> extends Result {

    public List<T> list;
    public int total;
}
