/*
 * Final package-private class holding reader, writer, stream, buffer and error fields, plus two
 * string fields set to fixed literals. The one static factory and the three public instance
 * methods return null whatever arguments they get, and the private getFile also returns null. The
 * constructor does nothing, so every reference field without an initializer starts null.
 */
package qualatra.statistics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.SyncFailedException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.SignedObject;
import java.security.cert.Certificate;
import java.text.FieldPosition;
import java.time.LocalTime;

final
class PathHolder {

    private String keyText = "X19faWF0a0hvaHM=";
    /**
     * Public and non-final, so any class in the package can read or replace this literal; keyText
     * beside it is private.
     */
    public String valueText = "X19fbkhmaV9sZmh5RGY=";

    volatile ObjectStreamConstants streamConstants;

    protected PrintWriter printWriter;

    /**
     * An InheritableThreadLocal passes its value from a parent thread to child threads created
     * afterwards; this field itself stays null until something assigns it.
     */
    private InheritableThreadLocal threadLocal;

    public Error error;

    public PathHolder() {

    }

    private File getFile() {
        return null;

    }

    private LocalTime localTime;

    protected PrintStream printStream;

    private SyncFailedException syncError;

    public DoubleBuffer doubleBuffer;

    protected Reader reader;

    transient NoSuchAlgorithmException algorithmError;

    private VirtualMachineError machineError;

    public FilterReader filterReader;

    public static FieldPosition createFieldPosition(Certificate iterator, InputStream translator, ThreadLocal superModifier, StringBuffer handler) {
        return null;
    }

    public strictfp FileInputStream openStream(BufferedReader cipher, KeyManagementException help, AlgorithmParametersSpi chain) {
        return null;
    }

    public LineNumberReader getLineReader() {
        return null;
    }

    public strictfp PermissionCollection getPermissions(Exception interceptor, SignedObject finder, NoSuchFieldError scanner, BasicPermission tracker) {
        return null;
    }

}
