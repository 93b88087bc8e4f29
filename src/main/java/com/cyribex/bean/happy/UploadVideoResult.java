/*
 * Result subclass carrying an uploaded file's name and its URL.
 */
package com.cyribex.bean.happy;

import com.cyribex.http.Result;

public class UploadVideoResult extends Result {
    public String fileName;
    public String url;
}
