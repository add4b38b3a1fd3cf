/*
 * Final, package-private class holding fields and methods of many unrelated types. Only its two
 * label strings get values, set where they are declared. Every method returns null without reading
 * its arguments. It cannot be subclassed, so these members behave exactly as written here.
 */
package qualatra.stat;

import qualatra.util6.UnitConverterDialog;

import java.io.DataInputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.StringWriter;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;

final class DataSlot {


    public NullPointerException nullError;
    protected ProviderException providerError;
    protected UnitConverterDialog listener;
    protected Guard guard;
    protected PrivilegedActionException actionError;

    protected String labelL = "X19fclZuU0hPeUFrR2lIYUI=";
    protected StackTraceElement traceElement;
    private File file;


    /**
     * The transient modifier excludes these three fields from Java serialization.
     */
    transient AbstractMethodError methodErr;
    transient StringWriter writer;
    transient SimpleDateFormat dateFormat;

    private String labelM = "X19fU3JLS0NmX3I=";
    private OutputStream outputSink;


    public DataSlot() {

    }

    private AlgorithmParameterGeneratorSpi createGenerator(Runtime inMain) {
        return null;
    }

    /**
     * Returns null whatever the six arguments are, null arguments included.
     */
    public StringBuilder buildBuilder(DigestInputStream keyLookup, LocalTime afterUpperCaseWord, Void beforeMathError, DataInputStream beforeNumberFormat, IllegalStateException beforeKeyChange, VerifyError rotationId) {
        return null;
    }


    /**
     * Returns null for any combination of its four arguments.
     */
    final public AccessControlException getAccessError(PermissionCollection parameter, DomainLoadStoreParameter inEqMathProgram, NoSuchProviderException beforeMathObjectTable, NoSuchMethodError inEq) {
        return null;
    }

    /**
     * Like the three getters below, it returns null rather than an instance.
     */
    public AssertionError getAssertion() {
        return null;
    }

    public OutOfMemoryError getOutOfMemory() {
        return null;
    }

    public Error getError() {
        return null;
    }

    public IndexOutOfBoundsException getIndexError() {
        return null;
    }
}
