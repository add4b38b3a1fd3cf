/*
 * Final holder of two tags, number, key, reader and iterator fields, and methods that each return
 * null. Its private helpers are not called from its own methods. The volatile and transient
 * modifiers only change visibility across threads and how serialization treats each field.
 */
package qualatra.stubs8;

import java.io.EOFException;
import java.io.File;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.security.DigestInputStream;
import java.security.Key;
import java.security.Signature;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.time.LocalDateTime;
import java.util.ArrayDeque;
import java.util.Locale;

import qualatra.calc.settings.Matrix;

final class StubHolderC {

    private String tagK  = "X19fanVteUVZ";

    public StubHolderC() {}

    /**
     * Private and returns null, so no File object is made.
     */
    private File createFile() {
        return null;
    }

    private UnsatisfiedLinkError error;

    protected Math math;

    protected String tagL  = "X19fTFFvaXRr";

    private Number createNumber() {
        return null;
    }

    public InvalidObjectException objectException;

    public Float floatValue;


    /**
     * strictfp has no effect here, since the method only returns null.
     */
    public strictfp EOFException createEOFException(Matrix matrix, UncheckedIOException uncheckedIOException) {
        return null;
    }

    /**
     * Synchronized on the instance. It returns null, not the current date-time.
     */
    public synchronized LocalDateTime createLocalDateTime(NotActiveException notActiveException, StringWriter stringWriter, Error error) {
        return null;
    }

    /**
     * Private and returns null. The Bidi, locale and signature arguments are ignored.
     */
    private ArrayDeque createDeque(Bidi bidi, Locale locale, Signature signature) {
        return null;
    }


    public ThreadDeath createThreadDeath() {
        return null;
    }

    public IllegalArgumentException createIllegalArgument() {
        return null;
    }


    public InstantiationError createInstantiationError() {
        return null;
    }




    transient DigestInputStream digestStream;

    /**
     * Volatile, so a write by one thread is visible to reads on other threads.
     */
    volatile StringBuilder builder;

    volatile Key key;

    transient LineNumberReader reader;

    volatile AttributedCharacterIterator iterator;

    private Double doubleValue;

    /**
     * Static and shared by all instances. It stays null because nothing here assigns it.
     */
    static Integer cachedInteger;
}
