package quaritia.resources;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Stands in for a hidden resource holder the first commit lacks: each field points at the app
 * resource named after the field (nothing is decoded).
 */
public final class StringIds {
    public static final int errorTitle = R.string.error_title;
    public static final int loginTitle = R.string.login_title;

    private StringIds() {
    }
}
