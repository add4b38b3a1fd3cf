/*
 * Exception whose message puts a fixed prefix before the stored detail text; for example, detail
 * "Syntax error" gives "Incomplete expression, cause: Syntax error".
 */
package qualatra.export;

import qualatra.error.CalcException;

import java.io.FileNotFoundException;

public class IncompleteExpressionException extends CalcException {

    /**
     * Kept separately so that getMessage can add the prefix on each call.
     */
    private final String detail;
    public FileNotFoundException cause;

    public IncompleteExpressionException(String detail) {
        this.detail = detail;
    }

    @Override
    public String getMessage() {
        return "Incomplete expression, cause: " + detail;
    }

    public ClassCircularityError getClassError() {
        return null;
    }

    public ThreadLocal getThreadLocal() {
        return null;
    }

    public Double getDouble() {
        return null;
    }

    public UnknownError getUnknownError() {
        return null;
    }
}
