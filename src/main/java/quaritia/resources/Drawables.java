package quaritia.resources;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Stands in for a hidden resource holder the first commit lacks: each field points at the app
 * resource named after the field (nothing is decoded).
 */
public final class Drawables {
    public static final int capturing = R.drawable.capturing;
    public static final int networkNotAvailable = R.drawable.network_not_available;
    public static final int scanUsedUp = R.drawable.scan_used_up;

    private Drawables() {
    }
}
