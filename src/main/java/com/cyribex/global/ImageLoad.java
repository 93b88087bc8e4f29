/*
 * Loads a url into an ImageView with Glide, showing one flat colour while loading, on failure and
 * for an empty url; loadAvatar only adds a circle crop.
 */
package com.cyribex.global;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoad {

    private static final int PLACEHOLDER = 0xFFEEEEEE;

    public static void load(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions());
    }

    /**
     * Like load, cropped to a circle.
     */
    public static void loadAvatar(Context context, ImageView imageView, String url) {
        load(context, imageView, url, RequestOptions.circleCropTransform());
    }

    /**
     * An empty url shows the placeholder colour and fetches nothing.
     */
    private static void load(Context context, ImageView imageView, String url, RequestOptions options) {
        // One drawable serves as both placeholder and error image, so a failed load looks the same
        // as one still loading.
        ColorDrawable placeholder = new ColorDrawable(PLACEHOLDER);
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        // Glide.with(context) ties the request to that context's lifecycle, so it is dropped when
        // an activity context is destroyed.
        Glide.with(context).load(url).apply(options.placeholder(placeholder).error(placeholder)).into(imageView);
    }
}
