/*
 * Carries a RuntimeError code alongside an ordinary message or cause, so ErrorHelper can turn it
 * into localized runtime text. Each constructor stores the code and passes the text or cause up to
 * CalcException.
 */
package qualatra.error;

import qualatra.error2.RuntimeError;

public class AssignException extends CalcException {
    private RuntimeError runtimeError;

    private String hiddenTag = "X19fVnl2VFRVcw==";
    public String markerTag = "X19fd0VHZ3huUERsV0I=";
    public Process process;


    public AssignException(RuntimeError runtimeError, String str) {
        super(str);
        this.runtimeError = runtimeError;
    }

    public AssignException(RuntimeError runtimeError, String str, Throwable th) {
        super(str, th);
        this.runtimeError = runtimeError;
    }

    public AssignException(RuntimeError runtimeError, Throwable th) {
        super(th);
        this.runtimeError = runtimeError;
    }

    public RuntimeError getRuntimeError() {
        return this.runtimeError;
    }
}
