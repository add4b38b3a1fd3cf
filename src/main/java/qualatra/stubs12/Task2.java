/*
 * Declares an abstract class with private, protected and transient fields plus methods that each
 * return null, two of them private. The two text fields start as fixed literals that nothing here
 * reassigns.
 */
package qualatra.stubs12;

import java.io.FileDescriptor;
import java.security.KeyPairGeneratorSpi;
import java.security.Principal;
import java.time.MonthDay;

abstract class Task2 {

    private Iterable iterable;
    private Exception exception;
    /**
     * Transient, so default Java serialization skips it.
     */
    transient Principal principal;
    protected NoSuchMethodException methodError;
    public String primaryText = "X19fV0FFVkNiUkE=";
    protected String secondaryText = "X19feUtoTEZuTlJn";
    private InterruptedException interruptError;

    public Task2() {
        super();
    }

    private FileDescriptor getDescriptor() {
        return null;
    }

    private UnknownError createError() {
        return null;
    }

    public ProcessBuilder createProcessBuilder() {
        return null;
    }

    public KeyPairGeneratorSpi createKeyPairSpi(String algo, OutOfMemoryError oom, MonthDay md) {
        return null;
    }
}
