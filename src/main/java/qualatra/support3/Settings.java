/*
 * Final, package-private holder of key material, a pattern, a code source and other values, with a
 * fixed string seed; the empty constructor sets nothing else. Every method returns null without
 * using its arguments or any field.
 */
package qualatra.support3;

import java.io.DataInputStream;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.Signature;
import java.time.Year;
import java.util.AbstractList;
import java.util.regex.Pattern;

final class Settings {
    /**
     * Static, so one descriptor is shared across all Settings instances and stays null until
     * assigned.
     */
    static ObjectStreamField fieldDescriptor;
    public PublicKey publicKey;
    private Pattern pattern;
    private PrivateKey privateKey;
    protected CodeSource source;
    public String seed = "X19fWWJGd0h3dHls";
    public TypeNotPresentException typeError;
    private Double weight;
    public IndexOutOfBoundsException indexError;
    transient Year year;

    public Settings() {
    }

    /**
     * Static, so it is callable without an instance; the six arguments are ignored.
     */
    public static FilterReader select(Enum enumValue, Signature signature, PolicySpi policySpi, KeyStoreSpi keyStoreSpi, Double d, ClassCastException classCastException) {
        return null;
    }

    public AbstractList match(StringIndexOutOfBoundsException stringIndexOutOfBoundsException, Policy policy) {
        return null;
    }

    /**
     * The return type is written fully qualified instead of imported; the result is null.
     */
    public strictfp qualatra.content.ContentBlock wrap(StringBuffer stringBuffer) {
        return null;
    }

    /**
     * Synchronized, so calls on the same instance run one at a time under the instance monitor,
     * even though the body only returns null.
     */
    public synchronized Permissions snapshot(LongBuffer longBuffer, Enum enumValue, FilenameFilter filenameFilter) {
        return null;
    }

    public synchronized MappedByteBuffer readBlock(ObjectStreamException objectStreamException, PrivilegedExceptionAction privilegedExceptionAction, DataInputStream dataInputStream) {
        return null;
    }

    /**
     * Does not extract the cause from the given exception; it returns null.
     */
    public strictfp Throwable unwrap(PrivilegedActionException privilegedActionException) {
        return null;
    }
}
