/*
 * Loads formula images for a category's profiles into row views and caches each downloaded image
 * under the app's files directory. bindImages hands each profile to loadInto, which sizes the view
 * and shows a progress bar. fetchImage then uses the cached file or downloads it through the
 * FormulaRepository, retrying with English unless English was requested. Success and failure are
 * posted to the main thread, where Picasso draws the file or an error message is shown.
 */
package qualatra.formula2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import qualatra.adapter.HistoryViewHolder;
import qualatra.config.AppConfig;
import qualatra.model4.Category;
import qualatra.model4.Profile;
import qualatra.model4.Size;
import qualatra.repository.DefaultSource;
import qualatra.repository.FormulaRepository;
import qualatra.repository.UrlSource;
import qualatra.config.Keys;
import qualatra.util2.Logger;
import qualatra.util2.ThreadUtils;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ImageLoader {
    private static final String TAG = "ImageLoader";
    public static final String FOLDER_FORMULAS = "formulas";
    public static final String FOLDER_IMAGES = "images";
    private final Context context;
    private final FormulaRepository source;
    private final String languageCode;
    protected StackOverflowError loadError;
    public static final String IMAGE_EXTENSION = ".jpg";
    public String tagE = "X19fbGxrWHdvZ3dmTmFE";

    public ImageLoader(Context context, String languageCode, FormulaRepository source) {
        this.context = context;
        this.languageCode = languageCode;
        this.source = source;
    }

    /**
     * Clears the old picture first so it is not shown while this one loads. The minimum height
     * keeps the profile's aspect ratio, using the size for languageCode or else "en", and is set
     * only once the view has a width. For an 800x400 size in a 1080-pixel-wide view,
     * 1.0f*400*1080/800 gives 540.
     */
    private void loadInto(ProgressBar progressBar, ImageView imageView, Category category, Profile profile, Consumer<Exception> onError) {
        imageView.setImageDrawable(null);
        int width = imageView.getWidth();
        if (width > 0) {
            Size size = profile.getSize(languageCode);
            if (size == null) {
                size = profile.getSize("en");
            }
            if (size != null) {
                int height = (int) (1.0f * size.getHeight() * width / size.getWidth());
                imageView.setMinimumHeight(height);
            }
        }
        if (Logger.isTraceEnabled()) {
            progressBar.setIndeterminate(false);
        }
        Consumer<File> onSuccess = file -> postImage(progressBar, imageView, file);
        progressBar.setVisibility(View.VISIBLE);
        fetchImage(category, profile, onSuccess, x -> postFailure(progressBar, onError, x));
    }

    /**
     * A non-empty FORMULAS_URL value from AppConfig selects a UrlSource for that URL; a null or
     * empty value keeps the DefaultSource.
     */
    public static FormulaRepository defaultSource() {
        FormulaRepository defaultValue = new DefaultSource();
        final String formulaUrl = AppConfig.getInstance().readString(Keys.FORMULAS_URL.get());
        if (formulaUrl != null && !formulaUrl.isEmpty()) {
            defaultValue = new UrlSource(formulaUrl);
        }
        return defaultValue;
    }

    /**
     * Builds the remote path segments. For subtitle "x", profile "p" whose entries contain "de",
     * and language "de", the result is [formulas, x, images, de, p.jpg]; without "de" in the
     * entries, the language segment is left out.
     */
    private List<String> buildPath(String languageCode, Category category, Profile profile) {
        List<String> path = new ArrayList<>();
        path.add(FOLDER_FORMULAS);
        if (category.getSubtitle() != null) {
            path.add(category.getSubtitle());
        }
        path.add(FOLDER_IMAGES);
        if (profile.getEntries().contains(languageCode)) {
            path.add(languageCode);
        }
        path.add(profile.getName() + IMAGE_EXTENSION);
        return path;
    }

    /**
     * The fallback image is downloaded into the same target file, so it is cached under the
     * originally requested language's folder. Without a fallback language, the first error goes
     * straight to onError.
     */
    private void onFallback(File target, String fallbackLang, Category category, Profile profile, Consumer<File> onSuccess, Consumer<Exception> onError, Exception e) {
        Logger.errorThrowable(TAG, e);
        target.delete();
        if (fallbackLang != null) {
            List<String> path = buildPath(fallbackLang, category, profile);
            // The retry deletes its partial file and then reports to onError, with no progress
            // callback, so at most one fallback happens.
            source.download(path, target, onSuccess, x -> {
                target.delete();
                onError.accept(x);
            }, null);
        } else {
            onError.accept(e);
        }
    }

    private static void onProgress(long downloaded, long totalLength) {
    }

    /**
     * Picasso shows image_load_error if decoding fails, and ImageCallback hides the bar either
     * way. Exceptions thrown while starting the load are only logged.
     */
    private void showImage(ProgressBar progressBar, File target, ImageView imageView) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Picasso.get().load(target)
                    .error(R.drawable.image_load_error)
                    .into(imageView, new ImageCallback(this, progressBar));
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
    }

    private void postImage(ProgressBar progressBar, ImageView imageView, File target) {
        ThreadUtils.postToMainThread(() -> showImage(progressBar, target, imageView));
    }

    /**
     * The cache path is <filesDir>/<subtitle>/images/<language>/<name>.jpg. The language part is
     * empty when the profile does not list languageCode, so the file then sits directly under
     * images, and a null subtitle becomes a folder named "null". A cached file is passed to
     * onSuccess on the calling thread.
     */
    private void fetchImage(Category category, Profile profile, Consumer<File> onSuccess, Consumer<Exception> onError) {
        final String imageFile = profile.getName() + IMAGE_EXTENSION;
        final String language2 = profile.getEntries().contains(languageCode) ? languageCode : "";
        final String language = language2;
        File target = new File(new File(context.getFilesDir(), category.getSubtitle() + "/images/"), language + "/" + imageFile);

        // A zero-length file counts as missing, so an empty file is downloaded again rather than
        // shown.
        if (!target.exists() || target.length() <= 0) {
            target.getParentFile().mkdirs();
            final String fallbackLang = "en".equals(languageCode) ? null : "en";
            List<String> path = buildPath(languageCode, category, profile);
            source.download(path, target, onSuccess, x -> onFallback(target, fallbackLang, category, profile, onSuccess, onError, x),
                    (downloaded, totalLength) -> onProgress(downloaded, totalLength));
        } else {
            onSuccess.accept(target);
        }
    }

    /**
     * Exactly two profiles show the second row; with three or more, only the first profile is
     * drawn. With no profiles nothing changes, including rowContainer's visibility.
     */
    public void bindImages(HistoryViewHolder holder, Category category) {
        List<Profile> profiles = category.getProfiles();
        if (!profiles.isEmpty()) {
            Profile profile = profiles.get(0);
            loadInto(holder.progressBar, holder.iconView, category, profile, x -> postError(holder, x));
            if (profiles.size() == 2) {
                holder.rowContainer.setVisibility(View.VISIBLE);
                Profile pro2 = profiles.get(1);
                loadInto(holder.loadingBar, holder.badgeView, category, pro2, x -> postLoadError(holder, x));
            } else {
                holder.rowContainer.setVisibility(View.GONE);
            }
        }
    }

    private static void hideAndFail(ProgressBar progressBar, Consumer<Exception> onError, Exception x) {
        progressBar.setVisibility(View.GONE);
        onError.accept(x);
    }

    /**
     * Hides the bar and reports the error on the main thread. For bindImages, that error then
     * passes through postError or postLoadError, which post once more before the subtitle or
     * detail text appears.
     */
    private static void postFailure(ProgressBar progressBar, Consumer<Exception> onError, Exception x) {
        ThreadUtils.postToMainThread(() -> {
            hideAndFail(progressBar, onError, x);
        });
    }

    private static void showError(HistoryViewHolder holder, Exception defaultValue) {
        holder.subtitleView.setVisibility(View.VISIBLE);
        holder.subtitleView.setText(defaultValue.getLocalizedMessage());
        holder.progressBar.setVisibility(View.GONE);
    }

    private static void postError(HistoryViewHolder holder, Exception defaultValue) {
        ThreadUtils.postToMainThread(() -> showError(holder, defaultValue));
    }

    private static void showLoadError(HistoryViewHolder holder, Exception defaultValue) {
        holder.detailView.setVisibility(View.VISIBLE);
        holder.detailView.setText(defaultValue.getLocalizedMessage());
        holder.loadingBar.setVisibility(View.GONE);
    }

    private static void postLoadError(HistoryViewHolder holder, Exception defaultValue) {
        ThreadUtils.postToMainThread(() -> showLoadError(holder, defaultValue));
    }

    /**
     * java.lang.System cannot be instantiated, so null is the only value this can return.
     */
    public System createSystemRef() {
        return null;
    }

    public FileInputStream openImage() {
        return null;
    }

    private RoundingMode createRounding() {
        return null;
    }
}
