/*
 * Declares fields of JDK types and methods that each return null and read none of their
 * parameters. Two string fields get fixed literal values when an instance is built. The others
 * start as null until outside code assigns them.
 */
package qualatra.equations;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.InvalidParameterException;
import java.security.Permissions;
import java.security.SecureRandomSpi;
import java.time.DayOfWeek;
import java.time.LocalTime;

import qualatra.cache.VectorDimensionDialog;

public class EquationPlaceholder {
    protected String label = "X19fR2FqWGtz";
    private String token = "X19fTW1PR2hNX0k=";
    public  Boolean enabled;
    public  FileReader reader;
    /**
     * This static field is shared by every instance rather than held per object.
     */
    static DayOfWeek dayOfWeek;

    private UnsatisfiedLinkError buildError() { return null; }

    /**
     * This static method needs no instance, and it returns null for all six arguments.
     */
    public static Permissions createPermissions(Thread thread, Math math, IllegalMonitorStateException illegalMonitorStateException, StrictMath strictMath, StringBuffer buffer, SecureRandomSpi secureRandomSpi) { return null; }

    /**
     * Marked final, so subclasses cannot override it.
     */
    public final VectorDimensionDialog loadResult(CharBuffer charBuffer, Boolean bool) { return null; }

    /**
     * Marked synchronized, so each call takes the instance's monitor, even though the body returns
     * null straight away.
     */
    public synchronized LocalTime fetchTime(InvalidParameterException invalidParameterException) { return null; }

    public BufferUnderflowException pendingError() { return null; }

    public ByteArrayOutputStream openBuffer() { return null; }
}
