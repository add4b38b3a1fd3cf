/*
 * Declares a package-private abstract base whose fields cover buffers, a year, a permission, a
 * process, a list and digest state, with one string field set at construction. Static fields are
 * shared across all subclasses, volatile ones give visibility across threads, and the transient
 * one is skipped by default serialization. Every method returns null regardless of its inputs.
 */
package qualatra.category;

import java.io.DataInputStream;
import java.io.FileFilter;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.StringBufferInputStream;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.AllPermission;
import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.KeyPair;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.Principal;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.time.Year;
import java.util.ArrayList;

/**
 * Silences IDE inspections for Javadoc, redundant suppressions and spelling; it has no effect at
 * run time.
 */
@SuppressWarnings({"JavaDoc", "RedundantSuppression", "SpellCheckingInspection"})
abstract class ResourceHolder {

    // Static fields belong to the class, so all subclass instances see the same two values, both
    // null until set.
    static CharBuffer charBuffer;
    static Year year;
    @SuppressWarnings("unused")
    protected String encodedHelper = "X19fX2lKZUVmdQ==";
    protected AllPermission permission;
    public Process process;
    // Raw ArrayList, so elements come back as Object and need a cast.
    transient ArrayList arrayList;
    private StringBufferInputStream inputStream;
    volatile Comparable comparable;
    volatile BreakIterator breakIterator;
    volatile MessageDigestSpi digestSpi;

    public ResourceHolder() {}

    // Private, so only this class can call it; it ignores its four parameters and returns null.
    private ByteBuffer createBuffer(String str, ObjectStreamException toDecimals, Double tag,
                                    Guard uri) {
        return null;
    }

    @SuppressWarnings("unused")
    public FileFilter createFileFilter(StringReader mathactivity, DateFormat number, DataInputStream cellEditList,
                                       StringBufferInputStream activity) {
        return null;
    }

    // All six arguments are ignored and the result is null.
    public MessageDigestSpi createDigestSpi(DoubleBuffer memoryBD, StringBuffer dropDownAdapter,
                                            KeyStoreSpi navigation1, KeyPair opSide,
                                            NotSerializableException messageListener, DigestOutputStream list3) {
        return null;
    }

    public UnknownError createUnknown() {
        return null;
    }

    public Principal getPrincipal() {
        return null;
    }

}
