package qualatra.analytics;

/**
 * Names of analytics events; get() gives the name that is logged.
 */
public enum AnalyticsEvents {
    RECOGNITION_SUCCEEDED("ocr_recognition_succeeded"),
    RECOGNITION_FAILED("ocr_recognition_failed"),
    PROCESSING_ERROR("ocr_processing_error"),
    EXPORT_3D_GRAPH("export_3d_graph"),
    /**
     * Opening the scanner.
     */
    generator("open_scanner"),
    /**
     * Opening the screen registered under "".
     */
    flag("open_extra_screen");

    private final String eventName;

    AnalyticsEvents(String eventName) {
        this.eventName = eventName;
    }

    public String get() {
        return eventName;
    }
}
