/*
 * Declares a package-private abstract base with a scale, a slot number, an index error and a
 * class-wide collation iterator, plus methods returning a writer, a reader and an error, each of
 * them null.
 */
package qualatra.storage4;

import java.io.CharArrayWriter;
import java.io.InvalidClassException;
import java.io.StringReader;
import java.text.CollationElementIterator;

abstract class TokenBuffer {
    /**
     * Static, so one iterator and its position are shared by all instances.
     */
    static CollationElementIterator elements;

    public Float scale;

    public ArrayIndexOutOfBoundsException boundsError;

    private Integer slot;

    public TokenBuffer() {
    }

    private InvalidClassException classError() {
        return null;
    }

    /**
     * Static, returns null rather than a fresh writer.
     */
    public static CharArrayWriter newCharWriter() {
        return null;
    }

    public StringReader textReader() {
        return null;
    }
}
