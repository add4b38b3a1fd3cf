package qualatra.eval;

/**
 * An evaluation error found by the calculator's own checks (statistics data, sequences, plots,
 * matrix variables). It carries its kind, a message and an error code; the screens use the code
 * to choose the editor to return to (1 home, 2 graph editor, 3 table setup, 4 matrix editor,
 * 6 numeric equation editor).
 */
public class EvalException extends RuntimeException {

    public enum ErrorCode {
        SYNTAX,
        DATA_TYPE,
        INVALID_DIMENSION,
        DIM_MISMATCH,
        DOMAIN,
        CANNOT_SORT,
        NO_VARIABLE_FOUND,
        UNKNOWN
    }

    private final ErrorCode kind;
    private final int errorCode;

    public EvalException(ErrorCode kind, String message, int errorCode) {
        super(message);
        this.kind = kind;
        this.errorCode = errorCode;
    }

    public ErrorCode getKind() {
        return kind;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
