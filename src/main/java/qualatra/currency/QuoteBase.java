/*
 * Declares a package-private abstract base with stream, buffer and math fields and three methods
 * that return null: one private, and two public ones typed as readers.
 */
package qualatra.currency;

import java.io.FilterReader;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.nio.LongBuffer;

abstract class QuoteBase
{
    public ObjectStreamClass descriptor;
    protected NullPointerException nullCause;
    transient Short code;
    protected Character symbol;
    protected LongBuffer buffer;
    private StrictMath mode;
    protected Math scale;
    
    public QuoteBase() {
    }
    
    private ClassNotFoundException loadFailure() {
        return null;
    }
    
    public LineNumberReader openLog() {
        return null;
    }
    
    public FilterReader openStream() {
        return null;
    }
}
