/*
 * Declares a public class that pairs math, protection-domain, decimal and zone state with lookups
 * for a collator, code source, cell, file, method error and public key. Each lookup returns null
 * regardless of input, so callers must check for null before use.
 */
package qualatra.support2;

import qualatra.calc.settings.Cell;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.KeyPair;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.Collator;
import java.text.NumberFormat;
import java.time.ZoneId;

/**
 * Public with only the implicit no-argument constructor, so other packages can create it directly.
 */
public class SupportLocator {
    protected StrictMath math;
    private ProtectionDomain domain;
    protected BigDecimal decimal;
    volatile ZoneId zone;
    static NotActiveException notActive;

    /**
     * Static and takes no input, so every call yields the same null result.
     */
    public static Collator collator() {
        return null;
    }

    private SequenceInputStream locateStream(NullPointerException error, NumberFormat format, InterruptedException error1, NotActiveException error2, NoSuchFieldError error3) {
        return null;
    }

    public synchronized CodeSource codeSource(CharBuffer buffer, Boolean b, KeyPair pair) {
        return null;
    }

    public strictfp Cell cellFor(Certificate certificate, LongBuffer buffer) {
        return null;
    }

    /**
     * The String argument does not build a path; the result is null for any name, empty or not.
     */
    public File fileFor(CharArrayWriter writer, PipedReader reader, UnrecoverableEntryException error, CharArrayReader reader1, String s) {
        return null;
    }

    public synchronized NoSuchMethodError methodError(FloatBuffer buffer) {
        return null;
    }

    public strictfp PublicKey publicKey(AllPermission permission, IllegalMonitorStateException error, ObjectOutput output) {
        return null;
    }
}
