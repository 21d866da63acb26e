// Stand-in for Glide's RequestBuilder: decodes an http(s) URL or a file (a video file gives a frame)
// off the main thread, then sets the bitmap, or the error drawable, on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    // Latest request per view (main thread only), so a recycled view keeps only its last image.
    private static final Map<ImageView, RequestBuilder> LATEST = new WeakHashMap<>();
    private final String model;
    private boolean centerCrop;
    private int placeholder;
    private int error;

    RequestBuilder(String model) {
        this.model = model;
    }

    // Decoding is at full size; the view's scale type does the crop.
    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestBuilder placeholder(int placeholderId) {
        placeholder = placeholderId;
        return this;
    }

    public RequestBuilder error(int errorId) {
        error = errorId;
        return this;
    }

    public void into(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        LATEST.put(view, this);
        Handler main = new Handler(Looper.getMainLooper());
        POOL.execute(() -> {
            Bitmap bitmap = decode();
            main.post(() -> {
                if (LATEST.get(view) != this) {
                    return;
                }
                LATEST.remove(view);
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (error != 0) {
                    view.setImageResource(error);
                }
            });
        });
    }

    private Bitmap decode() {
        if (model == null || model.isEmpty()) {
            return null;
        }
        try {
            if (model.startsWith("http://") || model.startsWith("https://")) {
                try (InputStream in = new URL(model).openStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            Bitmap bitmap = BitmapFactory.decodeFile(model);
            if (bitmap != null) {
                return bitmap;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(model);
                return retriever.getFrameAtTime();
            } finally {
                retriever.release();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
