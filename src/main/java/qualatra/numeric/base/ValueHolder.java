/*
 * Final holder of text labels, a big integer, a short and I/O objects, with three private loaders
 * that each return null.
 */
package qualatra.numeric.base;

import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.text.Bidi;
import java.util.ArrayDeque;

final class ValueHolder {

    protected Bidi bidi;
    protected String encodedLabel = "X19fQ3VUSlFYRERwREE=";
    public InstantiationException failure;
    protected BigInteger bigValue;
    protected String encodedKey = "X19fZXlfbGNmQg==";
    protected ByteBuffer buffer;
    public OutputStream output;
    /**
     * Static and raw-typed, so every instance shares one deque, whose elements are unchecked; it
     * starts null because nothing here creates it.
     */
    static ArrayDeque queue;
    public ObjectStreamClass descriptor;
    public String encodedName = "X19fS0xFeU4=";
    private Short shortValue;

    public ValueHolder() {
    }

    private Cloneable loadCloneable() {
        return null;
    }

    private String loadText() {
        return null;
    }

    private Double loadDouble() {
        return null;
    }
}
