/*
 * Declares an abstract base class with no abstract methods; each of its seven methods returns null
 * whatever its arguments. Its fields hold only their initial values here: empty strings for label,
 * value and tag, and null for the rest. Subclasses inherit these members. The final ones cannot be
 * overridden, so they return null for every subclass too.
 */
package qualatra.config;

import qualatra.calc.settings.Cell;
import qualatra.dialogs.NumberFormatDialog;

import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.time.Month;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Package-private and abstract, so only classes in this package can extend it, and it cannot be
 * instantiated directly.
 */
abstract class ProviderBase {
    public SyncFailedException syncError;
    public ProcessBuilder processBuilder;
    protected FieldPosition fieldPosition;
    protected String label = "";
    public String value = "";
    private UnsupportedClassVersionError versionError;
    private String tag = "";
    private Throwable throwable;

    /**
     * provider, console and keyError are volatile, so a value written by one thread is seen by
     * others without locking.
     */
    volatile Provider provider;

    public System system;

    volatile Console console;

    volatile KeyManagementException keyError;
    /**
     * The static fields roundingMode and inputStream are shared by all instances and start null.
     */
    static RoundingMode roundingMode;

    public ProviderBase() {

    }

    private NumberFormatDialog lookup(Cell cell, Short remap) {
        return null;
    }

    public EOFException eofError(ShortBuffer decisions) {
        return null;
    }

    /**
     * Final: subclasses cannot change this, so it returns null on every instance.
     */
    public final NoSuchAlgorithmException noSuchAlgorithmError(AbstractMethodError key2) {
        return null;
    }

    public final IllegalArgumentException illegalArgument(ByteArrayInputStream stream, SerializablePermission pd, AbstractMethodError der, Security reference, Month str) {
        return null;
    }

    public UTFDataFormatException utfError(Externalizable id, ArrayList parent, ChoiceFormat parent1, InvalidAlgorithmParameterException integer, InvalidKeyException target) {
        return null;
    }

    public final AccessControlContext accessContext(FilterWriter domainCombiner, OutputStream domainKey, Package location) {
        return null;
    }

    /**
     * synchronized takes the instance lock just to return null, so it waits while another thread
     * holds that lock.
     */
    public synchronized FileReader fileReader(InterruptedException scale, FilterInputStream exIn, UnsupportedEncodingException prec, StringReader handle, ObjectStreamField sm, Collections dec) {
        return null;
    }
    static InputStream inputStream;
}
