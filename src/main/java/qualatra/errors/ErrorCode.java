package qualatra.errors;

/**
 * What kind of failure an error report is about.
 */
public enum ErrorCode {
    ONE_DT_GENERAL_ERROR,
    ENCRYPTION_EXCEPTION,
    RAW_ONE_DT_ERROR
}
