package qualatra.model2;

import qualatra.cache.VectorDimensionDialog;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.ObjectInputValidation;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.math.MathContext;
import java.security.KeyException;
import java.security.PolicySpi;
import java.util.AbstractQueue;
import java.util.Comparator;

/**
 * Declares a package-private final class in model2 with a single public method, export, which
 * takes an output stream and a vector dimension dialog, beside file, queue, comparator, filter and
 * policy fields; no body reads them.
 */
final class Exporter {
    /**
     * Static, so one KeyException reference is shared by all Exporter instances, and it starts
     * null.
     */
    static KeyException keyError;

    public Exporter() {}

    private PrintWriter openWriter() {
        return null;
    }
    private File target;
    volatile AbstractQueue queue;
    public strictfp Closeable export(OutputStream outputStream, VectorDimensionDialog vectorDimensionDialog) {
        return null;
    }
    public Process process;
    public Comparator comparator;
    transient ObjectInputValidation validator;
    private StringBuilder buffer;
    transient FileFilter filter;
    private PolicySpi policy;
    private MathContext context;
}
