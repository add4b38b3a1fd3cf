package qualatra.resources;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Stands in for a hidden resource holder the first commit lacks: each field points at the app
 * resource named after the field (nothing is decoded).
 */
public final class Layouts {
    public static final int activity_capture = R.layout.activity_capture;
    public static final int dialog_info = R.layout.dialog_info;
    public static final int historyActivity = R.layout.history_activity;
    public static final int historyFragment = R.layout.history_fragment;
    public static final int historyItem = R.layout.history_item;
    public static final int spinnerItem = R.layout.spinner_item;

    private Layouts() {
    }
}
