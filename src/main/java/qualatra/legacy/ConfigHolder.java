/*
 * Holds one string label and a set of uninitialized fields, next to two static and two instance
 * methods; all four return null without reading their arguments.
 */
package qualatra.legacy;

import java.security.KeyFactorySpi;
import java.security.Security;

public class ConfigHolder {
    private KeyFactorySpi factorySpi;
    protected Runnable task;
    volatile Long sequence;
    public String label = "X19fY2x2U0RmQU0=";
    /**
     * Static, so it is shared across instances and stays null unless assigned.
     */
    static Security securityProvider;
    private java.io.WriteAbortedException abortCause;
    protected java.time.Month month;
    protected java.lang.StringBuffer buffer;

    /**
     * Static, so it can be called without an instance; the result is null.
     */
    public static java.io.FileReader openReader(java.security.InvalidAlgorithmParameterException paramError, java.io.WriteAbortedException abortError, java.lang.Number number) { return null; }

    public static java.security.AccessControlException createAccessException(java.lang.IllegalStateException stateError, java.security.AlgorithmParameterGeneratorSpi parameterSpi, java.security.Timestamp timestamp, java.time.LocalDateTime time) { return null; }

    public java.security.KeyManagementException createKeyException(java.lang.StringBuffer buffer, java.lang.StringBuilder builder, java.lang.ThreadDeath death) { return null; }

    public strictfp java.security.DomainLoadStoreParameter createLoadParameter(java.security.AlgorithmParameters parameters, java.lang.ArrayIndexOutOfBoundsException indexError, java.security.KeyFactory factory, java.io.FilePermission permission) { return null; }
}
