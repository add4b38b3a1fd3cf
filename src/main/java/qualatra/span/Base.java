/*
 * Declares an abstract, package-private base type for subclasses in qualatra.span; the empty
 * constructor sets nothing, so every field except meta starts null.
 */
package qualatra.span;

import java.io.PrintStream;
import java.security.DigestOutputStream;
import java.security.IdentityScope;

abstract class Base {
    protected PrintStream output;
    public StackOverflowError limit() {
        return null;
    }
    static DigestOutputStream sink;
    private StrictMath computeMath() {
        return null;
    }

    public Base() {
    }


    protected Long count;
    public IdentityScope scope;
    public Byte level;
    public  String meta = "X19fbEZqdmxzZ1hyY09V";
}
