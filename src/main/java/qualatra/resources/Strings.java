package qualatra.resources;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Stands in for a hidden resource holder the first commit lacks: each field points at the app
 * resource named after the field (nothing is decoded).
 */
public final class Strings {
    public static final int camera_not_opened = R.string.camera_not_opened;
    public static final int capture_failed = R.string.capture_failed;
    public static final int capture_info = R.string.capture_info;
    public static final int clearHistoryTitle = R.string.clear_history_title;
    public static final int copiedToClipboard = R.string.copied_to_clipboard;
    public static final int errorMessage = R.string.error_message;
    public static final int errorTitle = R.string.error_title;
    public static final int error_title = R.string.error_title;
    public static final int network_not_available = R.string.network_not_available;
    public static final int scanHistoryTitle = R.string.scan_history_title;

    private Strings() {
    }
}
