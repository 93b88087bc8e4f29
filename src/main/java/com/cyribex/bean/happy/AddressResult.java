/*
 * Result subclass holding one named area entry plus a list of others.
 */
package com.cyribex.bean.happy;

import com.cyribex.http.Result;

import java.util.List;

public class AddressResult extends Result {
    public AddressResultItem Jingkai;
    public List<AddressResultItem> Others;
}
