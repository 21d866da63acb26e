// Stand-in for Glide's RequestBuilder: decodes an http(s) URL or a file (a video file gives a frame)
// off the main thread, then sets the bitmap, or the error drawable, on the main thread.
package d.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import d.c.a.m.o.b.g_2;
import d.c.a.m.o.b.j;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h_2 {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    // Latest request per view (main thread only), so a recycled view keeps only its last image.
    private static final Map<ImageView, h_2> LATEST = new WeakHashMap<>();
    private final String model;
    private boolean centerCrop;
    private int placeholder;
    private int error;

    h_2(String model) {
        this.model = model;
    }

    // Decoding is at full size whatever the strategy; the transformation is the centre crop.
    public h_2 p(j strategy, g_2 transformation) {
        centerCrop = true;
        return this;
    }

    public h_2 i(int placeholderId) {
        placeholder = placeholderId;
        return this;
    }

    public h_2 e(int errorId) {
        error = errorId;
        return this;
    }

    // into
    public void v(ImageView view) {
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
