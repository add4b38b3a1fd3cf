package qualatra.theme.res;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Theme attributes read by id.
 */
public final class ThemeAttrs {

    /** The theme's accent color. */
    public static final int themeColor = R.attr.colorAccent;

    private ThemeAttrs() {
    }
}
