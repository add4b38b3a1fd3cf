/*
 * Holds volatile, transient and ordinary references plus two string keys, with no behavior beyond
 * a private method that returns null. It declares no constructor, so Java supplies a public
 * no-argument one.
 */
package qualatra.ui2;

import java.io.InvalidObjectException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.KeyStore;
import java.security.PrivilegedAction;
import java.security.UnrecoverableEntryException;
import java.time.YearMonth;
import java.time.ZoneId;

public class StateHolder {

    /**
     * Volatile fields make each reassignment visible across threads without locking.
     */
    volatile PrivilegedAction action;
    protected Package packageRef;

    volatile KeyStore keyStore;

    private YearMonth yearMonth;
    public StringBuilder builder;

    transient StackOverflowError overflow;
    protected ZoneId zone;

    public UnsupportedClassVersionError versionError;

    protected UnrecoverableEntryException entryError;
    private String keyM = "X19fZ0VDUEtMcXZHaWF2";
    public String keyN = "X19feUxEdndsTg==";

    public AutoCloseable closeable;

    private DoubleBuffer doubleBuffer;
    private BigInteger bigValue;


    private InvalidObjectException createInvalidObject() {
        return null;
    }

}
