package qualatra.report.strings;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class ReportStrings {
    public static final String CHANGE_FORMAT_HINT = "CHANGE_FORMAT_HINT";
    public static final String conditionalKeyword = "conditionalKeyword";

    private ReportStrings() {
    }
}
