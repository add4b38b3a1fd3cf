// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper.CropImageView), which the registry does not
// serve: shows an image (rotated and flipped as asked) fitted into the view with a crop window over it. Dragging
// a corner resizes the window, dragging inside moves it; getCroppedImage() cuts the window out of the image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

public class CropImageView extends View {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    public enum ScaleType {
        FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop. */
    public static class CropResult {
        private final Bitmap originalBitmap;
        private final Uri originalUri;
        private final Bitmap bitmap;
        private final Uri uri;
        private final Exception error;
        private final float[] cropPoints;
        private final Rect cropRect;
        private final Rect wholeImageRect;
        private final int rotation;
        private final int sampleSize;

        CropResult(Bitmap originalBitmap, Uri originalUri, Bitmap bitmap, Uri uri, Exception error, float[] cropPoints,
                Rect cropRect, Rect wholeImageRect, int rotation, int sampleSize) {
            this.originalBitmap = originalBitmap;
            this.originalUri = originalUri;
            this.bitmap = bitmap;
            this.uri = uri;
            this.error = error;
            this.cropPoints = cropPoints;
            this.cropRect = cropRect;
            this.wholeImageRect = wholeImageRect;
            this.rotation = rotation;
            this.sampleSize = sampleSize;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Bitmap getOriginalBitmap() {
            return originalBitmap;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public float[] getCropPoints() {
            return cropPoints;
        }

        public Rect getCropRect() {
            return cropRect;
        }

        public Rect getWholeImageRect() {
            return wholeImageRect;
        }

        public int getRotation() {
            return rotation;
        }

        public int getSampleSize() {
            return sampleSize;
        }
    }

    private static final int DRAG_NONE = 0, DRAG_MOVE = 1, DRAG_LEFT = 2, DRAG_TOP = 4, DRAG_RIGHT = 8, DRAG_BOTTOM = 16;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageToView = new Matrix();
    private CropImageOptions options = new CropImageOptions();
    private OnSetImageUriCompleteListener setImageListener;
    private OnCropImageCompleteListener cropListener;
    private Uri imageUri;
    private Bitmap original;
    private Bitmap shown;
    private int rotatedDegrees;
    private boolean flipHorizontally;
    private boolean flipVertically;
    /** The crop window, in the coordinates of the shown (rotated and flipped) image. */
    private RectF cropWindow;
    private int drag = DRAG_NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
        guidePaint.setColor(Color.argb(170, 255, 255, 255));
        guidePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        borderPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        applyOptions();
    }

    public void setOptions(CropImageOptions options) {
        this.options = options;
        applyOptions();
    }

    private void applyOptions() {
        borderPaint.setColor(options.borderLineColor);
        borderPaint.setStrokeWidth(options.borderLineThickness);
        cornerPaint.setColor(options.borderCornerColor);
        cornerPaint.setStrokeWidth(options.borderCornerThickness);
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        options.guidelines = guidelines;
        invalidate();
    }

    public void setScaleType(ScaleType scaleType) {
        options.scaleType = scaleType;
        invalidate();
    }

    /**
     * Only stored: this view never zooms, unlike the library, which zooms in on the image when the
     * crop window gets small and this is on.
     */
    public void setAutoZoomEnabled(boolean enabled) {
        options.autoZoomEnabled = enabled;
    }

    /**
     * Only stored: touch handling here follows a single pointer, unlike the library, which with
     * this on lets a pinch resize the crop window.
     */
    public void setMultiTouchEnabled(boolean enabled) {
        options.multiTouchEnabled = enabled;
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        this.setImageListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        // Kept but never called, since this view has no asynchronous crop; the library calls it
        // when getCroppedImageAsync or saveCroppedImageAsync finishes.
        this.cropListener = listener;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /** Decodes the image off the main thread; the listener hears of the outcome on the main thread. */
    public void setImageUriAsync(Uri uri) {
        // Decodes the whole image at full size and ignores its EXIF orientation, unlike the
        // library, which samples large images down and turns them by their EXIF orientation.
        imageUri = uri;
        Context context = getContext();
        new Thread(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    error = new IllegalArgumentException("Failed to decode image: " + uri);
                }
            } catch (Exception e) {
                error = e;
            }
            Bitmap loaded = bitmap;
            Exception failure = error;
            main.post(() -> {
                if (loaded != null && uri.equals(imageUri)) {
                    setImageBitmap(loaded);
                }
                if (setImageListener != null) {
                    setImageListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        }, "CropImageView.load").start();
    }

    public void setImageBitmap(Bitmap bitmap) {
        original = bitmap;
        rotatedDegrees = 0;
        flipHorizontally = false;
        flipVertically = false;
        rebuildShown(true);
    }

    private void rebuildShown(boolean resetWindow) {
        if (original == null) {
            shown = null;
            cropWindow = null;
            invalidate();
            return;
        }
        Matrix m = new Matrix();
        m.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        m.postRotate(rotatedDegrees);
        shown = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), m, true);
        if (resetWindow || cropWindow == null) {
            float insetX = shown.getWidth() * 0.1f;
            float insetY = shown.getHeight() * 0.1f;
            cropWindow = new RectF(insetX, insetY, shown.getWidth() - insetX, shown.getHeight() - insetY);
        } else {
            clampWindow();
        }
        invalidate();
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    public void setRotatedDegrees(int degrees) {
        rotatedDegrees = ((degrees % 360) + 360) % 360;
        rebuildShown(true);
    }

    /** Rotates by the given degrees (negative: counter-clockwise); the crop window is reset. */
    public void rotateImage(int degrees) {
        // The library turns the existing crop window along with the image rather than placing a
        // new default one.
        setRotatedDegrees(rotatedDegrees + degrees);
    }

    public void flipImageHorizontally() {
        // Both flips place a new default crop window, where the library keeps the current window
        // over the flipped image.
        flipHorizontally = !flipHorizontally;
        rebuildShown(true);
    }

    public void flipImageVertically() {
        flipVertically = !flipVertically;
        rebuildShown(true);
    }

    public Rect getWholeImageRect() {
        return original == null ? null : new Rect(0, 0, original.getWidth(), original.getHeight());
    }

    /**
     * In the coordinates of the shown image after rotation and flipping; the library gives the
     * rectangle in the source bitmap's coordinates, so the two differ once the image is rotated or
     * flipped.
     */
    public Rect getCropRect() {
        if (cropWindow == null) {
            return null;
        }
        Rect r = new Rect();
        cropWindow.round(r);
        return r;
    }

    /**
     * Read as shown-image coordinates, whereas the library reads the rectangle in source bitmap
     * coordinates.
     */
    public void setCropRect(Rect rect) {
        if (shown != null && rect != null) {
            cropWindow = new RectF(rect);
            clampWindow();
            invalidate();
        }
    }

    /**
     * Corners of the window in shown-image coordinates; the library maps them back into the source
     * bitmap's coordinates.
     */
    public float[] getCropPoints() {
        if (cropWindow == null) {
            return null;
        }
        RectF w = cropWindow;
        return new float[]{w.left, w.top, w.right, w.top, w.right, w.bottom, w.left, w.bottom};
    }

    /** The part of the (rotated and flipped) image under the crop window, or null with no image. */
    public Bitmap getCroppedImage() {
        Rect r = getCropRect();
        if (shown == null || r == null || r.width() <= 0 || r.height() <= 0) {
            return null;
        }
        return Bitmap.createBitmap(shown, r.left, r.top, r.width(), r.height());
    }

    private void clampWindow() {
        float minSize = Math.min(shown.getWidth(), shown.getHeight()) * 0.05f;
        cropWindow.left = Math.max(0, Math.min(cropWindow.left, shown.getWidth() - minSize));
        cropWindow.top = Math.max(0, Math.min(cropWindow.top, shown.getHeight() - minSize));
        cropWindow.right = Math.min(shown.getWidth(), Math.max(cropWindow.right, cropWindow.left + minSize));
        cropWindow.bottom = Math.min(shown.getHeight(), Math.max(cropWindow.bottom, cropWindow.top + minSize));
    }

    private void computeMatrix() {
        imageToView.reset();
        if (shown == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float sx = (float) getWidth() / shown.getWidth();
        float sy = (float) getHeight() / shown.getHeight();
        float scale;
        switch (options.scaleType) {
            case CENTER:
                scale = 1f;
                break;
            case CENTER_CROP:
                scale = Math.max(sx, sy);
                break;
            case CENTER_INSIDE:
                scale = Math.min(1f, Math.min(sx, sy));
                break;
            default:
                scale = Math.min(sx, sy);
                break;
        }
        imageToView.postScale(scale, scale);
        imageToView.postTranslate((getWidth() - shown.getWidth() * scale) / 2f, (getHeight() - shown.getHeight() * scale) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shown == null) {
            return;
        }
        computeMatrix();
        canvas.drawBitmap(shown, imageToView, bitmapPaint);
        RectF w = new RectF();
        imageToView.mapRect(w, cropWindow);
        canvas.drawRect(0, 0, getWidth(), w.top, dimPaint);
        canvas.drawRect(0, w.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, w.top, w.left, w.bottom, dimPaint);
        canvas.drawRect(w.right, w.top, getWidth(), w.bottom, dimPaint);
        if (options.guidelines == Guidelines.ON || (options.guidelines == Guidelines.ON_TOUCH && drag != DRAG_NONE)) {
            for (int i = 1; i < 3; i++) {
                float x = w.left + w.width() * i / 3f;
                float y = w.top + w.height() * i / 3f;
                canvas.drawLine(x, w.top, x, w.bottom, guidePaint);
                canvas.drawLine(w.left, y, w.right, y, guidePaint);
            }
        }
        canvas.drawRect(w, borderPaint);
        float len = Math.min(w.width(), w.height()) / 6f;
        float o = options.borderCornerOffset;
        float[][] corners = {{w.left - o, w.top - o, 1, 1}, {w.right + o, w.top - o, -1, 1},
                {w.left - o, w.bottom + o, 1, -1}, {w.right + o, w.bottom + o, -1, -1}};
        for (float[] c : corners) {
            canvas.drawLine(c[0], c[1], c[0] + c[2] * len, c[1], cornerPaint);
            canvas.drawLine(c[0], c[1], c[0], c[1] + c[3] * len, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shown == null || cropWindow == null) {
            return false;
        }
        computeMatrix();
        Matrix viewToImage = new Matrix();
        imageToView.invert(viewToImage);
        float[] p = {event.getX(), event.getY()};
        viewToImage.mapPoints(p);
        float touchSlop = 24 * getResources().getDisplayMetrics().density / Math.max(1e-3f, imageToView.mapRadius(1f));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drag = DRAG_NONE;
                if (Math.abs(p[0] - cropWindow.left) < touchSlop) drag |= DRAG_LEFT;
                if (Math.abs(p[0] - cropWindow.right) < touchSlop) drag |= DRAG_RIGHT;
                if (Math.abs(p[1] - cropWindow.top) < touchSlop) drag |= DRAG_TOP;
                if (Math.abs(p[1] - cropWindow.bottom) < touchSlop) drag |= DRAG_BOTTOM;
                if (drag == DRAG_NONE && cropWindow.contains(p[0], p[1])) drag = DRAG_MOVE;
                lastX = p[0];
                lastY = p[1];
                invalidate();
                return drag != DRAG_NONE;
            case MotionEvent.ACTION_MOVE:
                float dx = p[0] - lastX;
                float dy = p[1] - lastY;
                lastX = p[0];
                lastY = p[1];
                if (drag == DRAG_MOVE) {
                    dx = Math.max(-cropWindow.left, Math.min(dx, shown.getWidth() - cropWindow.right));
                    dy = Math.max(-cropWindow.top, Math.min(dy, shown.getHeight() - cropWindow.bottom));
                    cropWindow.offset(dx, dy);
                } else {
                    if ((drag & DRAG_LEFT) != 0) cropWindow.left += dx;
                    if ((drag & DRAG_RIGHT) != 0) cropWindow.right += dx;
                    if ((drag & DRAG_TOP) != 0) cropWindow.top += dy;
                    if ((drag & DRAG_BOTTOM) != 0) cropWindow.bottom += dy;
                    clampWindow();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drag = DRAG_NONE;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
