/*
 * Holds an output stream, a certificate, a char buffer and a writer shared by all instances, and
 * nothing here sets or reads them; each of the three methods returns null.
 */
package app.cache;

import java.io.FilterWriter;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.nio.CharBuffer;
import java.security.cert.Certificate;

public class BufferHolder {
    volatile ObjectOutputStream outputStream;
    transient Certificate certificate;
    protected CharBuffer buffer;
    static FilterWriter writer;

    private ObjectStreamField getStreamField() {
        return null;
    }

    public UnsatisfiedLinkError getLinkError() {
        return null;
    }

    public NoSuchMethodError getMethodError() {
        return null;
    }
}
