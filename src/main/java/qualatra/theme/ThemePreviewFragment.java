/*
 * Shows one theme's calculator preview as a bitmap. newInstance stores the style resource and
 * theme index as arguments, and onViewCreated attaches a PreviewLayoutListener that reads them
 * after layout. That listener, or ImageLoadCallback after a failed cache load, calls renderInto.
 * renderPreview inflates the calculator layout under the chosen style, draws it off-screen into a
 * bitmap, shows the bitmap and writes a copy to the cache file on a separate thread. The displayed
 * bitmap stays in previewBitmap until onDestroy recycles it.
 */
package qualatra.theme;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import qualatra.reporting.ErrorReporter;
import qualatra.keyboard6.KeyboardManager;
import qualatra.layout.LayoutPreference;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import java.io.File;
import java.io.FileOutputStream;

public class ThemePreviewFragment extends Fragment {

    private static final String TAG = "ThemeFragment";
    private static final String ARG_STYLE = "style";
    private static final String ARG_INDEX = "index";
    private Bitmap previewBitmap;
    protected File cacheFile;

    private IllegalStateException emptyIllegalState() {
        return null;
    }

    /**
     * Static bridge that lets PreviewLayoutListener and ImageLoadCallback reach the private
     * renderPreview of a given fragment.
     */
    public static void renderInto(ThemePreviewFragment fragment, ImageView preview, int style, File file) {
        fragment.renderPreview(preview, style, file);
    }

    /**
     * Runs on the thread started by renderPreview, and mkdirs here recreates the directory if it
     * has gone missing. The quality value has no effect for PNG, which is lossless. Failures are
     * logged and reported, not thrown out of the thread.
     */
    private void saveBitmap(File imageFile, Bitmap bitmap) {
        try {
            imageFile.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
            ErrorReporter.report(e);
        }
    }

    /**
     * The keys match the ones PreviewLayoutListener reads; the index picks the theme whose name
     * becomes the preview title and the cache file name.
     */
    public static ThemePreviewFragment newInstance(int styleResId, int styleIndex) {
        Bundle args = new Bundle();
        args.putInt(ARG_STYLE, styleResId);
        args.putInt(ARG_INDEX, styleIndex);
        ThemePreviewFragment fragment = new ThemePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns without drawing when the fragment has no context.
     */
    private void renderPreview(ImageView preview, int styleResId, File imageFile) {
        Context baseContext = getContext();
        if (baseContext == null) {
            return;
        }
        long start = System.currentTimeMillis();
        // Wrapping the context in the theme's style makes the inflated views resolve that theme's
        // attributes, whatever theme the app is currently using.
        ContextThemeWrapper themeContext = new ContextThemeWrapper(baseContext, styleResId);
        Configuration configuration = new Configuration();
        configuration.screenWidthDp = 400;
        // The override has to be applied before the wrapper's resources are first used, which is
        // why it comes straight after construction; the fixed 400dp width makes width-qualified
        // resources resolve the same way on every device.
        themeContext.applyOverrideConfiguration(configuration);


        View layout = null;
        LayoutInflater inflater = LayoutInflater.from(themeContext);
        // The first layout is used when the preference asks for it, or when the keyboard separator
        // is enabled; every other case inflates the second layout.
        if (LayoutPreference.useAlternateLayout(baseContext)) {
            layout = inflater.inflate(R.layout.jfjdymjobomlfrzozfgoascgiosfhzljnlpifggznmsgooxleuosi, null);
        }
        if (layout == null) {
            if (new KeyboardManager(themeContext).isSeparatorEnabled()) {
                layout = inflater.inflate(R.layout.jfjdymjobomlfrzozfgoascgiosfhzljnlpifggznmsgooxleuosi, null);
            } else {
                layout = inflater.inflate(R.layout.hyyeozaaqawcozbjnwo_dtfclxcqqnufqcbuucqkwdlsrybiulhmi, null);
            }
        }
        // Render off-screen at a fixed width with a 2:3 aspect ratio
        int width = UiHelper.dpToPx(baseContext, 398.0f);
        // For example, if dpToPx gives 796 px, the height is (int)(796 × 1.5) = 1194 px.
        int height = (int) (width * 1.5f);
        // Exact measure specs force that size whatever the root view asks for, and the explicit
        // layout call is needed before drawing because the view is never attached to a window.
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, width, height);
        previewBitmap = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(previewBitmap);
        layout.draw(c);
        // The save thread gets its own immutable copy and recycles it after writing, so the
        // background write never touches the bitmap shown in the view, which onDestroy recycles.
        Bitmap bitmapToSave = previewBitmap.copy(Bitmap.Config.ARGB_8888, false);
        new Thread(() -> {
            saveBitmap(imageFile, bitmapToSave);
            if (bitmapToSave != null) {
                bitmapToSave.recycle();
            }
        }).start();
        preview.setImageBitmap(previewBitmap);
        long end = System.currentTimeMillis();

    }

    public CharSequence getDescription() {
        return null;
    }

    public Double getRatio() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ovoo_jfpmjgdbbygfhlqofoag_xbavnqqyhqcntcpt_owvrluxafj, container, false);
    }

    /**
     * Frees the bitmap from the most recent render before the fragment is torn down.
     */
    @Override
    public void onDestroy() {
        if (previewBitmap != null) {
            previewBitmap.recycle();
        }
        super.onDestroy();
    }

    /**
     * The listener is only registered while the observer is alive, and it removes itself after its
     * first call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView preview = view.findViewById(R.id.vpkhtxvfcxgnwuzdjjffhrpkvuonul);
        TextView title = view.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);

        ViewTreeObserver viewTreeObserver = preview.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new PreviewLayoutListener(this, preview, view, title));
        }
    }
}
