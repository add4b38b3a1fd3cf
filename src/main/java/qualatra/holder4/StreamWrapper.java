/*
 * Holds input, output and buffer references plus four methods on a UnitConverterFragment subclass,
 * each of which returns null.
 */
package qualatra.holder4;

import qualatra.category.UnitConverterFragment;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.nio.Buffer;

public class StreamWrapper extends UnitConverterFragment {
    private FilterInputStream inputChain;

    protected Buffer bufferRef;

    private FilterOutputStream wrapOutput() {
        return null;
    }

    private FileWriter writerRef;

    private String labelKey = "X19fSkpqZnVVaWZw";

    protected FileNotFoundException notFound;

    private InternalError internalFailure() {
        return null;
    }

    /**
     * A boxed Character allows null here; unboxing it into a char would throw
     * NullPointerException.
     */
    public Character charValue() {
        return null;
    }

    public ArrayIndexOutOfBoundsException boundsFault() {
        return null;
    }

}
