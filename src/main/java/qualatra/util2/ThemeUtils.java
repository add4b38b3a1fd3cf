/*
 * Reads the boolean theme attribute ThemeAttrs.flagAttr, either from a context's current theme or
 * from a given theme style applied over a parent context. Both methods return false when the
 * attribute is unset or when any exception occurs, and the exception is logged at debug level.
 */
package qualatra.util2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import qualatra.core.res.ThemeAttrs;

import java.io.InputStream;

public class ThemeUtils {

    public static boolean isThemeFlagSet(Context context) {
        final int defaultValue = 0;

        boolean res = false;
        TypedValue typedValue = new TypedValue();
        try {
            // The TypedValue is new, so its data field is 0 and style id 0 is passed here.
            TypedArray styledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{ThemeAttrs.flagAttr});
            // defaultValue is the index 0 into the one-entry attribute array, not a default. The
            // false argument is the actual fallback value.
            res = styledAttributes.getBoolean(defaultValue, false);
            styledAttributes.recycle();
        } catch (Exception e) {
            Logger.debugThrowable(TAG, e);
        }
        return res;
    }

    public static boolean isThemeFlagSetFor(Context parent, int targetTheme) {
        final int defaultValue = 0;

        boolean res = false;
        TypedValue typedValue = new TypedValue();
        try {
            // ContextThemeWrapper layers targetTheme over the parent, so values come from that
            // style without changing the parent's own theme.
            TypedArray styledAttributes = new ContextThemeWrapper(parent, targetTheme)
                    .obtainStyledAttributes(typedValue.data, new int[]{ThemeAttrs.flagAttr});
            res = styledAttributes.getBoolean(defaultValue, false);
            styledAttributes.recycle();
        } catch (Exception e) {
            Logger.debugThrowable(TAG, e);
        }
        return res;
    }

    private static final String TAG = "ThemeUtils";

    public StringBuilder createBuilder() {
        return null;
    }

    private Double cachedValue;
    public IllegalArgumentException argumentError;
    private String encodedC3 = "X19fR2tMY0hkQ2RBRw==";

    private InputStream openStream() {
        return null;
    }
}
