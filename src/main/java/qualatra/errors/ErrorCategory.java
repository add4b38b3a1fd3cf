package qualatra.errors;

/**
 * Where a reported failure happened; getCode() is the value sent with the report.
 */
public enum ErrorCategory {
    FAILED_STORE_ENCRYPTED_DATA("failed_store_encrypted_data"),
    RAW_ONE_DT_EMPTY("raw_one_dt_empty");

    private final String code;

    ErrorCategory(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
