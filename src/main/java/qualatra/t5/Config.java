/*
 * Declares a few fields, one of them a string set from a fixed literal, and four methods that each
 * return null. None of the methods reads its arguments or any field.
 */
package qualatra.t5;

import java.io.Externalizable;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.nio.MappedByteBuffer;
import java.security.KeyFactorySpi;
import java.util.AbstractCollection;

public class Config {
    static AbstractCollection entries;
    volatile Externalizable exporter;
    protected MappedByteBuffer mappedBuffer;
    public UnsatisfiedLinkError linkError;
    public PrintStream log;
    /**
     * Assigned from a fixed literal on every construction; no method in this class reads or
     * changes it.
     */
    protected String label = "X19fQXdseGhkSw==";

    private SerializablePermission permission() {
        return null;
    }

    public IllegalStateException state() {
        return null;
    }

    public Integer count() {
        return null;
    }

    public strictfp InputStream open(AbstractCollection collection, Iterable iterable, IllegalMonitorStateException e, KeyFactorySpi spi) {
        return null;
    }
}
