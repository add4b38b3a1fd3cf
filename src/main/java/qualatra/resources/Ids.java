/*
 * Maps the view identifiers the app looks up to its generated R.id values, so callers reach them
 * through this class. Fields written in snake_case share their resource's name. The camelCase
 * fields map to a snake_case resource instead.
 */
package qualatra.resources;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Stands in for a hidden resource holder the first commit lacks: each field points at the app
 * resource named after the field (nothing is decoded).
 */
public final class Ids {
    public static final int btn_account = R.id.btn_account;
    public static final int btn_close = R.id.btn_close;
    public static final int btn_dismiss = R.id.btn_dismiss;
    public static final int btn_history = R.id.btn_history;
    public static final int btn_info = R.id.btn_info;
    public static final int btn_open_settings = R.id.btn_open_settings;
    public static final int camera_view = R.id.camera_view;
    public static final int capture_control = R.id.capture_control;
    /**
     * From here to historyThumbnail the field names differ from the resource names: clearHistory
     * maps to clear_history, and historyList maps to history_list.
     */
    public static final int clearHistory = R.id.clear_history;
    public static final int decimalSeparatorSpinner = R.id.decimal_separator_spinner;
    public static final int emptyView = R.id.empty_view;
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int historyAction = R.id.history_action;
    public static final int historyContent = R.id.history_content;
    public static final int historyCopy = R.id.history_copy;
    public static final int historyDate = R.id.history_date;
    public static final int historyDelete = R.id.history_delete;
    public static final int historyList = R.id.history_list;
    public static final int historyOpen = R.id.history_open;
    public static final int historyShare = R.id.history_share;
    public static final int historyThumbnail = R.id.history_thumbnail;
    /**
     * The remaining fields again match their resource names exactly.
     */
    public static final int permission_panel = R.id.permission_panel;
    public static final int text_message = R.id.text_message;
    public static final int text_remaining_scans = R.id.text_remaining_scans;

    /**
     * Private, so the class only serves its constants and is never instantiated.
     */
    private Ids() {
    }
}
