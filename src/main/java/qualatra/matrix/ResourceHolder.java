/*
 * Holds three string fields set in the constructor, alongside stream, error-state and static error
 * fields that start as null. Each of its four methods ignores its arguments and returns null.
 */
package qualatra.matrix;

import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.nio.Buffer;

final class ResourceHolder {
    private ThreadDeath deathCause;
    public FilterOutputStream writer;
    /**
     * volatile makes a write from one thread visible to later reads on others, though nothing in
     * this class writes the field.
     */
    volatile VerifyError errorState;
    public String encodedText;
    protected String encodedData;
    private String encodedValue;
    static BootstrapMethodError lastError;

    public ResourceHolder() {
        this.encodedText = "X19fbWtUSHJOV3Q=";
        this.encodedData = "X19fR2NuTUNyTVE=";
        this.encodedValue = "X19fdUlnd09NU3Y=";
    }

    public static Buffer wrapBuffer(final VirtualMachineError virtualMachineError, final Object o, final Runnable runnable) {
        return null;
    }

    /**
     * strictfp has no effect here, since the body does no floating-point work.
     */
    public strictfp OutputStreamWriter createWriter(final IOException exception, final System system, final IndexOutOfBoundsException ex) {
        return null;
    }

    public FileReader openReader() {
        return null;
    }

    public final Integer getCode(final StrictMath strictMath, final ObjectStreamField objectStreamField) {
        return null;
    }
}
