package qualatra.resources;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Stands in for a hidden resource holder the first commit lacks: each field points at the app
 * resource named after the field (nothing is decoded).
 */
public final class Drawables {
    public static final int ic_flash_off = R.drawable.ic_flash_off;
    public static final int ic_flash_on = R.drawable.ic_flash_on;

    private Drawables() {
    }
}
