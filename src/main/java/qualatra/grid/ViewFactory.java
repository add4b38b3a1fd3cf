/*
 * Builds a list divider view from the current theme. The static factory looks up the app's divider
 * attribute and falls back to the platform list divider. It wraps the drawable in a one-layer
 * LayerDrawable shown by a center-cropped ImageView. The other methods and fields take no part in
 * this.
 */
package qualatra.grid;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import java.io.BufferedOutputStream;
import java.io.File;
import java.math.BigDecimal;

public class ViewFactory {

    protected Exception exceptionC;

    private ClassNotFoundException classNotFound;

    private BufferedOutputStream outputBuffer;

    private String tagD = "X19fQ2ZIZ1ZV";

    protected String tagE = "X19faUJ0dENzQ1VfUUZjbXY=";

    private String tagF = "X19fT2Zwa2x1aWFs";

    private File createFile() {
        return null;
    }

    public NoSuchFieldException findFieldException() {
        return null;
    }

    /**
     * Needs a themed Context; resolveAttribute with resolveRefs true follows references, so
     * typedValue.resourceId points at the final drawable resource.
     */
    public static View createDividerView(Context context) {
        Drawable drawable;
        TypedValue typedValue = new TypedValue();
        // True only when the theme defines the app attribute; the same TypedValue is reused for
        // the fallback lookup.
        if (context.getTheme().resolveAttribute(R.attr.screenListViewDivider, typedValue, true)) {
            drawable = ContextCompat.getDrawable(context, typedValue.resourceId);
        } else {
            // Theme has no own divider: use the platform list divider.
            context.getTheme().resolveAttribute(android.R.attr.listDivider, typedValue, true);
            drawable = ContextCompat.getDrawable(context, typedValue.resourceId);
        }
        ImageView imageView = new ImageView(context);
        // CENTER_CROP scales the divider to fill the view's bounds and trims the overflow rather
        // than letting it stretch or shrink.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A single-layer LayerDrawable draws the same divider but as a separate drawable object.
        imageView.setImageDrawable(new LayerDrawable(new Drawable[]{drawable}));
        return imageView;
    }

    public BigDecimal toDecimal() {
        return null;
    }

}
