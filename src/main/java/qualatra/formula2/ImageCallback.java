/*
 * Picasso callback that hides the progress bar once the image load either succeeds or fails;
 * ImageLoader.showImage makes the bar visible before starting the load.
 */
package qualatra.formula2;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

class ImageCallback implements Callback {
    final ImageLoader imageLoader;
    final ProgressBar progressBar;

    public ImageCallback(ImageLoader imageLoader, ProgressBar progressBar) {
        this.imageLoader = imageLoader;
        this.progressBar = progressBar;
    }

    @Override
    public void onError(Exception e) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
    }
}
