/*
 * Declares a final class with two fixed string labels, a few private or transient fields, and
 * methods that return null without touching any state.
 */
package app.security.stubs;

import java.io.PrintStream;
import java.security.AlgorithmParameters;

final class ConfigValueHolder {

    /**
     * Assigned when the instance is created, before the empty constructor body runs.
     */
    protected String protectedLabelA = "X19fYlFZTXF2dkhQbg==";
    public String publicLabelB = "X19feVdPdEhqck0=";

    public ConfigValueHolder() {}

    public NoClassDefFoundError createNoClassDefError() {
return null;
    }

    public Integer createIntegerValue() {
       return null;
    }

    private AlgorithmParameters algorithmParams;
    /**
     * Private, so nothing outside this class can call it; it returns null instead of a Short.
     */
    private Short computeShortValue() {
return null;
    }

    public PrintStream createPrintStream() {
return null;
    }

    transient java.io.Flushable flushableTarget;
    transient java.security.UnrecoverableKeyException unrecoverableKeyCache;
}
