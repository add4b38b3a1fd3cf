/*
 * Holds fields of assorted library types, three of them set to fixed string literals at
 * construction, and methods that each return null whatever they are passed.
 */
package qualatra.ui.holders;

import java.io.CharConversionException;

public class StubHolder {

    protected Throwable failure;
    /**
     * Assigned per instance when the object is created; no method here reads them.
     */
    private java.lang.String lookupKeyH = "X19fd1Ryb1U=";
    protected java.lang.String lookupKeyI = "X19faEhUVlNzV3JFeUxZUQ==";
    private java.lang.String lookupKeyJ = "X19fanlfdEJxX2hIb0I=";
    volatile java.io.FileDescriptor descriptor;
    private CharConversionException conversionError;
    private java.security.NoSuchProviderException providerError;
    public java.lang.NoSuchMethodException methodError;
    public IllegalAccessException accessError;
    /**
     * Static, so one value is shared by every instance; it starts null.
     */
    static java.time.Clock clock;
    volatile java.lang.InternalError internalError;

    private java.util.Comparator buildComparator(java.nio.FloatBuffer buffer, java.io.FileDescriptor descriptor, java.lang.IndexOutOfBoundsException error, java.security.Permissions permissions) {
        return null;
    }

    private java.io.ObjectOutputStream createOutputStream() {
        return null;
    }

    /**
     * synchronized locks the instance for the call, though the body only returns null and touches
     * no field.
     */
    public synchronized java.io.InvalidObjectException buildInvalidObject(java.lang.LinkageError error, java.math.MathContext context, java.lang.StringBuffer buffer) {
        return null;
    }

    public java.io.EOFException createEofError(java.lang.Appendable appendable, java.io.InputStreamReader inputStreamReader) {
        return null;
    }

    public java.lang.TypeNotPresentException createTypeError() {
        return null;
    }

    public strictfp java.security.Identity buildIdentity(java.lang.StringIndexOutOfBoundsException stringIndexOutOfBoundsException, java.security.BasicPermission basicPermission, java.io.LineNumberReader lineNumberReader, java.lang.NoSuchFieldException noSuchFieldException, java.io.Console console, java.lang.IllegalThreadStateException illegalThreadStateException) {
        return null;
    }

    /**
     * Returns null for any arguments, so callers must check the result before using it.
     */
    public java.text.FieldPosition buildFieldPosition(java.lang.Short value, java.io.BufferedReader bufferedReader, java.security.ProtectionDomain domain, qualatra.cache.RootListDialog list) {
        return null;
    }
}
