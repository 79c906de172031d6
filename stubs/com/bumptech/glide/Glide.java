// Stand-in for Glide: Glide.with(context) starts an image request (see RequestBuilder).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
