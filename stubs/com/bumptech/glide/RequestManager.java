// Stand-in for Glide's RequestManager: starts a request for a Drawable (default) or a Bitmap.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, true);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return new RequestBuilder<Drawable>(context, false).load(uri);
    }

    /** Drops the view's pending request and empties it. */
    public void clear(ImageView view) {
        RequestBuilder.forget(view);
        view.setImageDrawable(null);
    }
}
