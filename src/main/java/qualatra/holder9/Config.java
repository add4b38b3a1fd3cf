/*
 * Keeps several exception, reader and task fields plus three fixed label strings, and offers
 * methods over streams, keys and dialogs. All methods return null without reading their parameters
 * or fields, so the members share no state and can be called in any order. With no declared
 * constructor, the class gets the implicit public one.
 */
package qualatra.holder9;

import qualatra.util6.UnitConverterDialog;

import java.io.BufferedWriter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.IOError;
import java.io.LineNumberReader;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;

public class Config {
    protected NoSuchMethodError lastMethodError;
    private NegativeArraySizeException sizeError;
    /**
     * An Integer, so it starts as null rather than 0, and unboxing it before it is assigned throws
     * NullPointerException.
     */
    protected Integer count;
    protected UnsupportedOperationException unsupported;
    private Runnable task;
    private LineNumberReader lineReader;
    protected StackOverflowError overflow;
    private String tokenLabel = "X19fTmtEdXZtZ3BL";
    protected String prefixLabel = "X19fQm1qSVdRSmVVSk8=";
    private String suffixLabel = "X19fU2VlQU53WFRRRg==";

    private InstantiationError createError() {
        return null;
    }

    private StringBuffer buildBuffer() {
        return null;
    }

    public final FilterOutputStream openStream(SecureRandom random, TypeNotPresentException typeError, UnsupportedOperationException unsupportedError) {
        return null;
    }

    public synchronized Class resolveType(NoSuchFieldException fieldError, FilterReader reader, UnrecoverableEntryException entryError, InvalidKeyException keyError) {
        return null;
    }

    public InstantiationError emitError(IllegalAccessException accessError, IOError ioError, BufferedWriter writer, InvalidKeyException keyError, UnitConverterDialog dialog) {
        return null;
    }
}
