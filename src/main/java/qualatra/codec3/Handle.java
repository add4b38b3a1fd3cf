/*
 * Declares a package-private class with two fields and seven methods, each of which returns null
 * without touching either field.
 */
package qualatra.codec3;

import java.io.FileDescriptor;
import java.io.NotSerializableException;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.UncheckedIOException;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.Key;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.time.ZoneOffset;

final class Handle {

    volatile UncheckedIOException ioFailure;
    /**
     * Static and package-private, shared across all Handle instances and null until assigned.
     */
    static FileDescriptor descriptor;

    public Handle() {
    }

    private ZoneOffset getZoneOffset() {
        return null;
    }

    /**
     * The Void return type means null is the only value it can return.
     */
    private Void checkKey(Key key) {
        return null;
    }

    private PushbackReader openReader() {
        return null;
    }

    public static Guard getGuard() {
        return null;
    }

    public final SerializablePermission getPermission() {
        return null;
    }

    /**
     * Returns the exception as a value rather than throwing it, and that value is null.
     */
    public ClassNotFoundException lookupClass(DomainCombiner combiner, NotSerializableException error) {
        return null;
    }

    public Package buildPackage(Cloneable cloneable,
                                Timestamp timestamp,
                                SecurityPermission permission) {
        return null;
    }
}
