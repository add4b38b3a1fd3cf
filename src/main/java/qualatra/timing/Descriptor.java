/*
 * A public class whose methods return null for every input and whose fields start null with no
 * initializers; results depend on no field, so call order does not matter.
 */
package qualatra.timing;

import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.SequenceInputStream;
import java.io.UTFDataFormatException;
import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.Permissions;
import java.time.ZoneId;

public class Descriptor {

    /**
     * Synchronized on the instance, so concurrent callers take turns even though the result is
     * null.
     */
    public synchronized NoClassDefFoundError getClassError() {
        return null;
    }

    public IllegalAccessError getAccessError() {
        return null;
    }

    private ZoneId getZone() {
        return null;
    }

    private InvalidClassException error;

    private FileWriter writer;

    public UTFDataFormatException buildFormatError(Permissions permissions, MappedByteBuffer buffer) {
        return null;
    }

    private AssertionError createError() {
        return null;
    }

    private SequenceInputStream stream;

    public ProcessBuilder getBuilder() {
        return null;
    }

    private Character character;

    /**
     * java.lang.System cannot be instantiated, so the system parameter can only receive null.
     */
    public Void buildVoid(Short value, NoSuchFieldException fieldError, CodeSource source, System system) {
        return null;
    }
}
