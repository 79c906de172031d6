// Stand-in for Glide's RequestBuilder: really loads the image (file:///android_asset/..., files,
// content:, http(s) with HttpURLConnection) on a background thread, decodes it with BitmapFactory
// and hands it over on the main thread. A failed load leaves the ImageView as it was and calls the
// target's onLoadFailed. A newer request on the same ImageView wins over an older one.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<T> {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "glide-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static final Map<ImageView, RequestBuilder<?>> LATEST = new WeakHashMap<>();

    private final Context context;
    private final boolean asBitmap;
    private Uri uri;

    RequestBuilder(Context context, boolean asBitmap) {
        // No request follows an activity's lifecycle here; the library pauses and clears the
        // requests of Glide.with(activity) when that activity stops or is destroyed.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.asBitmap = asBitmap;
    }

    RequestBuilder<T> load(Uri uri) {
        this.uri = uri;
        return this;
    }

    public RequestBuilder<T> load(String url) {
        return load(url == null ? null : Uri.parse(url));
    }

    static void forget(ImageView view) {
        synchronized (LATEST) {
            LATEST.remove(view);
        }
    }

    /**
     * Unlike the library's ImageView target, no placeholder replaces the old image when loading
     * starts, and the bitmap is not downsampled or scaled to the view's size or scale type.
     */
    public void into(final ImageView view) {
        synchronized (LATEST) {
            LATEST.put(view, this);
        }
        start(new Delivery() {
            @Override
            public void ready(Bitmap bitmap) {
                synchronized (LATEST) {
                    if (LATEST.get(view) != RequestBuilder.this) return;
                    LATEST.remove(view);
                }
                view.setImageBitmap(bitmap);
            }

            @Override
            public void failed() {
            }
        });
    }

    /**
     * Unlike the library, an earlier request into the same target is not cancelled, so both may
     * deliver, and onLoadCleared is never called.
     */
    public void into(final CustomTarget<T> target) {
        start(new Delivery() {
            @Override
            @SuppressWarnings("unchecked")
            public void ready(Bitmap bitmap) {
                Object resource = asBitmap ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
                target.onResourceReady((T) resource, null);
            }

            @Override
            public void failed() {
                target.onLoadFailed(null);
            }
        });
    }

    private void start(final Delivery delivery) {
        final Uri source = uri;
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = open(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                bitmap = null;
            }
            final Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result != null) delivery.ready(result);
                else delivery.failed();
            });
        });
    }

    private InputStream open(Uri source) throws IOException {
        if (source == null || source.getScheme() == null) throw new IOException("No image source: " + source);
        String scheme = source.getScheme().toLowerCase();
        String path = source.getPath() == null ? "" : source.getPath();
        if (scheme.equals("file") && path.startsWith("/android_asset/")) {
            return context.getAssets().open(path.substring("/android_asset/".length()));
        }
        if (scheme.equals("file")) return new FileInputStream(path);
        if (scheme.equals("http") || scheme.equals("https")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(source.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + source);
            }
            return connection.getInputStream();
        }
        InputStream in = context.getContentResolver().openInputStream(source);
        if (in == null) throw new IOException("Cannot open " + source);
        return in;
    }

    private interface Delivery {
        void ready(Bitmap bitmap);

        void failed();
    }
}
