/*
 * Declares a final, package-private class holding three string fields set from fixed literals, and
 * methods that each return null. The methods never touch those fields, so callers get null
 * whatever the instance holds.
 */
package qualatra.solver4;

import java.io.FilterReader;
import java.io.ObjectStreamField;
import java.nio.BufferOverflowException;
import java.text.Bidi;

final class SeedStubs {
    protected String pathSeed = "X19fWE5RbF9S";
    volatile Bidi bidi;
    public String labelSeed = "X19fdW1vR2l0dVlQ";
    public UnsatisfiedLinkError linkError;
    public ObjectStreamField streamField;
    public String tagSeed = "X19fYkpPVUhq";

    public SeedStubs() {
    }

    private AbstractMethodError abstractFault() {
        return null;
    }

    /**
     * This method is static, so it needs no instance.
     */
    public static Readable nullReadable() {
        return null;
    }

    public StringBuffer builder() {
        return null;
    }

    public Appendable appendable() {
        return null;
    }

    public BufferOverflowException overflowFault() {
        return null;
    }

    public final FilterReader filterReader() {
        return null;
    }
}
