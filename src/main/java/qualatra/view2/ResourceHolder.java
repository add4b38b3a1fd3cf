/*
 * Keeps file, reader, loader and error references next to three methods that return null. It is
 * final, so it cannot be subclassed, and every field starts null except the string constants.
 */
package qualatra.view2;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.SecureRandomSpi;

final class ResourceHolder {
    protected File file;
    protected CharArrayWriter buffer;
    /**
     * volatile, so a write by one thread is visible to readers in other threads without locking.
     */
    volatile NoSuchFieldError lastError;
    protected InputStreamReader reader;
    public AccessControlException accessError;

    public String encodedValueJ = "X19fU3BpQ0JITE5SaElkVXc=";

    public String encodedValueK = "X19fVmtQRVlBcG5Fa2ZIVw==";
    private SecurityManager securityManager;
    public ClassLoader loader;
    /**
     * Static, so one value is shared by all instances.
     */
    static AlgorithmParametersSpi params;

    public ResourceHolder() {}

    public synchronized BufferedOutputStream createStream(
            LongBuffer buf, NoClassDefFoundError err1, IndexOutOfBoundsException err2, BootstrapMethodError err3) {
        return null;
    }

    /**
     * The Void return type admits only null, which is what it returns.
     */
    public Void getResult() {
        return null;
    }

    public CharSequence getLabel() {
        return null;
    }

    public ThreadLocal threadLocal;
    volatile SecureRandomSpi random;
    public String encodedValueL = "X19fRHRpR0lfY3JuQQ==";
}
