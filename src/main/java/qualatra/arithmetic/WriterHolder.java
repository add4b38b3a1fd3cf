/*
 * Public holder for a filter stream and two file writers, with small factory methods that each
 * return null and never touch the fields.
 */
package qualatra.arithmetic;

import java.io.FileWriter;
import java.io.FilterInputStream;
import java.nio.InvalidMarkException;

public class WriterHolder {
    protected FilterInputStream filterStream;
    protected FileWriter fileWriter;
    /**
     * Public, unlike the protected writer above, so any class can read or replace it.
     */
    public FileWriter publicWriter;

    public WriterHolder() {
        super();
    }
    private UnsupportedOperationException createUnsupported() {
        return null;
    }

    public StringIndexOutOfBoundsException createIndexError(final java.security.DigestOutputStream anonymousInner) {
        return null;
    }


    public strictfp java.io.Closeable createCloseable() {
        return null;
    }

    public java.lang.Error createError() {
        return null;
    }

    public ClassNotFoundException createClassError() {
        return null;
    }

public InvalidMarkException createInvalidMark() {
        return null;
    }



}
