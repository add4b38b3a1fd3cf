/*
 * Abstract record-like base with an empty constructor, so every field starts as null. Only the
 * non-private fields can be set by subclasses or other code in the package.
 */
package qualatra.temperature;

import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.nio.MappedByteBuffer;
import java.security.SecureClassLoader;
import java.time.LocalTime;

abstract class AbstractRecord {

    /**
     * Volatile, so a stream set by one thread is visible to the others.
     */
    volatile InputStream inputStream;

    private LocalTime time;

    public ProcessBuilder processBuilder;

    public MappedByteBuffer mappedBuffer;

    transient SecureClassLoader loader;

    public ObjectStreamClass streamClass;

    public AbstractRecord() {}

}
