/*
 * Package-private abstract base with a set of fields and methods that carry no logic: each method
 * returns null. None of the fields is read or assigned by the class's own code; only key starts
 * with a preset string.
 */
package qualatra.dialog;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.OptionalDataException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ShortBuffer;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.time.Month;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

abstract class PlaceholderState {
    /**
     * Although public, this constructor can only be reached through subclasses in qualatra.dialog,
     * because the class is package-private and abstract.
     */
    public PlaceholderState() {}

    public synchronized VectorDimensionDialog decodeBuffer(ShortBuffer shortBuffer) {
        return null;
    }

    public NoSuchFieldException lastFailure() {
        return null;
    }

    private Thread worker;

    private NotActiveException pendingError;

    public PrivilegedActionException error;

    private BufferedReader reader;

    public synchronized ArrayDeque pollQueue(Permissions securityBasedPermissions, Byte aByte) {
        return null;
    }

    private StringWriter buildWriter(AutoCloseable i, OptionalDataException stringScanner) {
        return null;
    }

    public final StringReader readText(InputStream o, PermissionCollection fastInputStream, Month calendar, Closeable filterWriter, Pattern stringTokenizer) {
        return null;
    }

    private String key = "X19fZkF4Qmd2aw==";

    public InputStream openStream() {
        return null;
    }
}
