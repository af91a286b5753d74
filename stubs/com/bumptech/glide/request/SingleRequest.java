// Stand-in for Glide 4 (not served here): one load into an ImageView; fetches (HTTP, file, content or
// resource), decodes with BitmapFactory off the main thread, transforms and sets the bitmap on the main thread.
package com.bumptech.glide.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "glide-source");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * LruCache counts entries here, so it holds up to 32 bitmaps of any size, unlike Glide's
     * memory cache, which is bounded by bytes.
     */
    private static final LruCache<String, Bitmap> MEMORY_CACHE = new LruCache<>(32);
    // The latest request of each view: a result for an older one (a recycled row) is dropped.
    private static final Map<ImageView, SingleRequest> TARGETS = new WeakHashMap<>();

    private final Context context;
    private final Object model;
    private final RequestOptions options;
    private final ImageView target;

    private SingleRequest(Context context, Object model, RequestOptions options, ImageView target) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.model = model;
        this.options = options;
        this.target = target;
    }

    public static SingleRequest obtain(Context context, Object model, RequestOptions options, ImageView target) {
        return new SingleRequest(context, model, options, target);
    }

    public void begin() {
        TARGETS.put(target, this);
        target.setImageDrawable(null);
        if (model == null) return;
        boolean cacheable = !(Boolean) options.get("skipMemoryCache", false);
        // The key joins the string forms of the model and the signature, unlike Glide, whose key
        // compares signatures with equals and also covers size and transformation. A signature
        // without its own toString gives a different key for each instance, and the cached bitmap
        // is untransformed, so the transform is applied again on each show.
        String key = model + "|" + options.get("signature", "");
        Bitmap cached = cacheable ? MEMORY_CACHE.get(key) : null;
        if (cached != null) {
            show(cached);
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode();
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + model + ": " + e);
            }
            Bitmap result = bitmap;
            MAIN.post(() -> {
                if (result == null) return;
                if (cacheable) MEMORY_CACHE.put(key, result);
                show(result);
            });
        });
    }

    private Bitmap decode() throws Exception {
        if (model instanceof Bitmap) return (Bitmap) model;
        if (model instanceof byte[]) return BitmapFactory.decodeByteArray((byte[]) model, 0, ((byte[]) model).length);
        if (model instanceof Integer) return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
        String text = model.toString();
        Uri uri = Uri.parse(text);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        InputStream in;
        if (scheme.equals("http") || scheme.equals("https")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(text).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Redirects follow HttpURLConnection's rules, which do not cross between http and
            // https, unlike Glide, which follows redirects itself.
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            in = connection.getInputStream();
        } else if (scheme.isEmpty() || scheme.equals("file")) {
            in = new FileInputStream(scheme.isEmpty() ? text : uri.getPath());
        } else {
            in = context.getContentResolver().openInputStream(uri);
        }
        try (InputStream stream = in) {
            // Decodes at full size with no downsampling to the target, unlike Glide.
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) throw new java.io.IOException("not an image");
            return bitmap;
        }
    }

    /** On the main thread: transform to the view's (or the override) size, then show. */
    private void show(Bitmap bitmap) {
        if (TARGETS.get(target) != this) return;
        TARGETS.remove(target);
        int[] size = (int[]) options.get("override", new int[]{target.getWidth(), target.getHeight()});
        float multiplier = (Float) options.get("sizeMultiplier", 1f);
        int width = Math.round(size[0] * multiplier), height = Math.round(size[1] * multiplier);
        Object transform = options.get("transform", defaultTransform(target.getScaleType()));
        // A view not yet laid out has width or height 0, so the bitmap is shown untransformed;
        // Glide instead waits for layout to learn the size.
        if (width > 0 && height > 0 && transform instanceof String) {
            bitmap = transform(bitmap, (String) transform, width, height);
        }
        target.setImageBitmap(bitmap);
    }

    // As the real into(ImageView): without a transformation, one is picked from the scale type.
    private static String defaultTransform(ImageView.ScaleType scaleType) {
        if (scaleType == null) return "none";
        switch (scaleType) {
            case CENTER_CROP: return "centerCrop";
            case CENTER_INSIDE: case FIT_XY: return "centerInside";
            case FIT_CENTER: case FIT_START: case FIT_END: return "fitCenter";
            default: return "none";
        }
    }

    private static Bitmap transform(Bitmap source, String mode, int width, int height) {
        float sx = (float) width / source.getWidth(), sy = (float) height / source.getHeight();
        switch (mode) {
            case "fitCenter":
                return scale(source, Math.min(sx, sy));
            case "centerInside":
                return scale(source, Math.min(1f, Math.min(sx, sy)));
            case "centerCrop": {
                Bitmap scaled = scale(source, Math.max(sx, sy));
                int x = Math.max(0, (scaled.getWidth() - width) / 2), y = Math.max(0, (scaled.getHeight() - height) / 2);
                return Bitmap.createBitmap(scaled, x, y, Math.min(width, scaled.getWidth()), Math.min(height, scaled.getHeight()));
            }
            case "circleCrop": {
                int side = Math.min(width, height);
                Bitmap square = transform(source, "centerCrop", side, side);
                Bitmap out = Bitmap.createBitmap(square.getWidth(), square.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                float r = Math.min(square.getWidth(), square.getHeight()) / 2f;
                new Canvas(out).drawCircle(square.getWidth() / 2f, square.getHeight() / 2f, r, paint);
                return out;
            }
            default:
                return source;
        }
    }

    private static Bitmap scale(Bitmap source, float factor) {
        int w = Math.max(1, Math.round(source.getWidth() * factor)), h = Math.max(1, Math.round(source.getHeight() * factor));
        return w == source.getWidth() && h == source.getHeight() ? source : Bitmap.createScaledBitmap(source, w, h, true);
    }
}
