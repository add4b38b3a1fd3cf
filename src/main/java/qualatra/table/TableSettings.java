/*
 * Collects static, transient and protected fields of stream, security, time and numeric types with
 * three fixed labels, plus methods that each return null. No method reads or sets the fields, and
 * the methods ignore their arguments, so an instance carries nothing beyond its field values.
 */
package qualatra.table;

import java.io.CharArrayWriter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamConstants;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;
import java.math.RoundingMode;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.KeyFactorySpi;
import java.security.Permissions;
import java.security.PublicKey;
import java.time.Duration;
import java.util.ArrayList;

final class TableSettings {
    static InputStream stream;
    transient RandomAccessFile ramFile;
    protected NoSuchFieldException error;
    protected ArrayList entries;
    public AuthProvider provider;
    protected Duration duration;
    private KeyFactorySpi keyFactory;
    protected Double cachedValue;
    protected ObjectStreamConstants constants;
    public Math math;
    public String labelJ = "X19fZW1UZEE=";
    public String labelK = "X19fZXZkdUh3Yw==";
    private String labelL = "X19fSGZwQ3U=";

    public TableSettings() {}

    public strictfp OutOfMemoryError createError(Permissions permissions, AlgorithmParameters parameters, IllegalArgumentException argumentError, InvalidClassException classError) {
        return null;
    }

    public CharArrayWriter createWriter() {
        return null;
    }

    /**
     * Synchronized, so it takes the instance lock while returning null; the lock is held only for
     * that call.
     */
    public synchronized RoundingMode selectRoundingMode(ThreadLocal local, SyncFailedException syncError, PublicKey key) {
        return null;
    }
}
