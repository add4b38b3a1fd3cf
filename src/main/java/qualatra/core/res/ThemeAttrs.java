package qualatra.core.res;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Theme attributes read by id.
 */
public final class ThemeAttrs {

    /** Set (true) by light themes. */
    public static final int flagAttr = R.attr.isLightTheme;

    private ThemeAttrs() {
    }
}
