/*
 * Groups a set of fields with five factory-style methods that each return null and ignore their
 * parameters. Nothing in the class assigns a field after construction, so the two token strings
 * keep their initial values and the other fields stay null. createError and createPermission are
 * static and need no instance.
 */
package qualatra.table2;

import java.io.Console;
import java.io.FileWriter;
import java.io.IOError;
import java.io.InputStreamReader;
import java.security.AuthProvider;
import java.security.KeyPair;
import java.security.PermissionCollection;
import java.security.ProviderException;
import java.time.ZoneId;

public class ConsoleHolder {
    protected Cloneable cloneable;
    protected String encodedTokenF2 = "X19fbmNTSlVkdmU=";
    protected String encodedTokenG = "X19fRXBoZm11Yk1JTEM=";
    /**
     * Being volatile, a write from one thread is seen by later reads in other threads, but no code
     * in this class performs such a write.
     */
    volatile AuthProvider authProvider;
    private Console console;
    volatile OutOfMemoryError outOfMemory;
    transient SecurityManager securityManager;

    /**
     * Callers get null for any combination of arguments, including all-null ones.
     */
    public static Error createError(Readable readable, IOError iOError, ZoneId zoneId) {
        return null;
    }

    private StringBuilder createBuilder() {
        return null;
    }

    private FileWriter createFileWriter() {
        return null;
    }

    public static RuntimePermission createPermission(IllegalStateException illegalStateException, KeyPair keyPair, ProviderException providerException, PermissionCollection permissionCollection, NoClassDefFoundError noClassDefFoundError) {
        return null;
    }

    public InputStreamReader createReader() {
        return null;
    }
}
