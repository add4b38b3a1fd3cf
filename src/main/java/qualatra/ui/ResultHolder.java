/*
 * Final, package-private holder of error, data and helper fields plus two strings set where they
 * are declared. Its methods each return null without using their arguments.
 */
package qualatra.ui;

import java.io.Externalizable;
import java.io.FilterOutputStream;
import java.io.PipedInputStream;
import java.math.RoundingMode;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.Identity;
import java.security.PublicKey;

final class ResultHolder {
    private IllegalStateException errorState;
    public Externalizable data;
    private Math mathHelper;
    /**
     * Set at declaration, so every instance starts with the same value.
     */
    protected String keyD = "X19fb0J5UEpwZWJ1UlVvbw==";
    public String keyE = "X19fckdneWxUcHZhVElVRGE=";

    /**
     * Private; returns null.
     */
    private Integer createInteger(FilterOutputStream filterOutputStream, ShortBuffer shortBuffer, Identity identity) {
        return null;
    }

    private Double createDouble() {
        return null;
    }

    /**
     * Static, so it needs no instance; returns null.
     */
    public static AccessControlException createRuntimePermission(RuntimePermission runtimePermission, PipedInputStream pipedInputStream) {
        return null;
    }

    public StackTraceElement getTrace() {
        return null;
    }

    public LinkageError linkageError() {
        return null;
    }

    public AbstractMethodError abstractError() {
        return null;
    }

    public Runtime createRuntime(ArithmeticException arithmeticException, PublicKey publicKey) {
        return null;
    }

    /**
     * Synchronized on the instance; returns null whatever exception is passed.
     */
    public synchronized RoundingMode roundingFor(NoSuchFieldException noSuchFieldException) {
        return null;
    }

    public ResultHolder() {
    }
}
