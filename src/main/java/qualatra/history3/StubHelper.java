/*
 * Declares members with no effect: every method returns null, and none of them reads its arguments
 * or the class's fields; the constructor does nothing.
 */
package qualatra.history3;

import qualatra.calc.settings.Cell;
import qualatra.util6.ConstantsDialog;
import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.UTFDataFormatException;
import java.nio.ReadOnlyBufferException;
import java.security.CodeSource;
import java.security.IdentityScope;
import java.security.Provider;
import java.text.BreakIterator;
import java.text.DateFormatSymbols;
import java.time.Year;
import java.util.AbstractQueue;

/**
 * Placeholder members without behaviour.
 */
final class StubHelper {

    public StubHelper() {}

    private BufferedInputStream openStream() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; the reader is not touched and nothing is
     * read from it.
     */
    public static EOFException readStub(BufferedReader reader) {
        return null;
    }

    /**
     * synchronized takes the instance lock for the call, but the body only returns null.
     */
    public synchronized ReadOnlyBufferException resolveStub(BreakIterator params,
                                                             DateFormatSymbols context, ArrayIndexOutOfBoundsException schema, Package data, RuntimePermission definition) {
        return null;
    }

    /**
     * strictfp changes nothing here, as the method does no floating-point arithmetic.
     */
    public strictfp CodeSource buildSource(BufferedOutputStream xml, Compiler stylesheet) {
        return null;
    }

    public final Year getYearStub(Provider data, CharSequence format, AbstractQueue schema,
                                  Runnable definition) {
        return null;
    }

    public final String formatStub(ExceptionInInitializerError xml, UTFDataFormatException stylesheet,
                                    Cell data) {
        return null;
    }

    /**
     * Public and starts as null; nothing in this class assigns it.
     */
    public File cacheFile;

    public SecurityManager createManager(NumberFormatDialog dialog, IdentityScope scope, BufferedReader reader,
                                         ClassLoader loader, ConstantsDialog constantsDialog) {
        return null;
    }

    private Class typeRef;
    private UnsatisfiedLinkError errorRef;
}
