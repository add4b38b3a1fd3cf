/*
 * Handles Picasso's result when it loads a cached theme preview image. On success nothing is done;
 * on error the cached file is deleted and the preview is rendered again for the listener's
 * fragment and image view, and that render writes a new cache file.
 */
package qualatra.theme;

import com.squareup.picasso.Callback;

import java.io.File;

class ImageLoadCallback extends Callback.EmptyCallback {
    final PreviewLayoutListener listener;
    final int styleRes;
    final File file;

    public ImageLoadCallback(PreviewLayoutListener previewLayoutListener, File cacheFile, int styleResId) {
        this.listener = previewLayoutListener;
        this.file = cacheFile;
        this.styleRes = styleResId;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Cached image is unusable: drop it and render the preview again
        file.delete();
        PreviewLayoutListener layoutListener = listener;
        ThemePreviewFragment.renderInto(layoutListener.fragment, layoutListener.preview, styleRes, file);
    }
}
