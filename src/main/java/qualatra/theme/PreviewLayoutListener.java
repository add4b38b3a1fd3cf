/*
 * Fills in a theme preview once its image view has been laid out. It hides the progress bar, shows
 * the theme's name, and then either loads a cached PNG through Picasso or renders a fresh preview
 * through ThemePreviewFragment.renderInto. The fragment's style and index arguments decide what is
 * drawn. The cache file is keyed by the theme's display name, so the render writes the same file
 * that later runs read.
 */
package qualatra.theme;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import qualatra.reporting.ErrorReporter;
import qualatra.util2.Logger;

import com.squareup.picasso.Picasso;

import java.io.File;

class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ThemePreviewFragment fragment;
    final ImageView preview;
    final View root;
    final TextView title;

    public PreviewLayoutListener(ThemePreviewFragment themeFragment, ImageView preview, View root, TextView tv) {
        this.fragment = themeFragment;
        this.preview = preview;
        this.root = root;
        this.title = tv;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this run only once; otherwise later layout passes, such as
        // those caused by setting the image, would call it again.
        preview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (fragment.getArguments() == null) {
            return;
        }
        if (fragment.getContext() == null) {
            return;
        }

        ProgressBar progressBar = root.findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf);
        progressBar.setVisibility(View.GONE);
        int styleResId = fragment.getArguments().getInt("style");
        int index = fragment.getArguments().getInt("index");


        // The index must be a valid position in ThemeHelper's list; an invalid one throws here,
        // which is outside the try below.
        ThemeOption themeOption = ThemeHelper.getThemes(fragment.getContext()).get(index);
        String themeName = themeOption.getName();

        title.setText(themeName);

        File file = new File(fragment.getContext().getCacheDir(), "theme_images/" + themeName + ".png");

        file.getParentFile().mkdirs();
        try {
            // Reuse the cached preview if present, otherwise render it
            if (file.exists() && file.length() > 0) {
                Picasso.get()
                        .load(file)
                        .into(preview, new ImageLoadCallback(this, file, styleResId));
            } else {
                ThemePreviewFragment.renderInto(fragment, preview, styleResId, file);
            }
        } catch (Exception e) {
            Logger.errorThrowable("ThemeFragment", e);
            ErrorReporter.report(e);
        }
    }
}
