/*
 * Keeps per-instance slots for a reader, a writer, a count and a cache map, plus one static
 * AlgorithmParameters field shared across all instances. Every method returns null without
 * touching any of them.
 */
package qualatra.money;

final class Lookup {
    static java.security.AlgorithmParameters parameters;
    volatile java.security.PrivilegedExceptionAction action;
    protected java.lang.NoClassDefFoundError fault;
    protected java.io.FilterReader reader;
    public java.lang.Integer count;
    private java.io.ObjectOutputStream writer;
    transient java.util.AbstractMap cache;

    private java.lang.IllegalArgumentException illegalArg() { return null; }

    public java.lang.String keyFor(java.util.Comparator comparator) { return null; }

    public java.io.FileReader fileReader() { return null; }

    public Lookup() {
        super();
    }

    private java.lang.ClassCircularityError classCircular() { return null; }
}
