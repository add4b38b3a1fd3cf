/*
 * Declares an abstract base class whose fields have I/O, security, settings and dialog types. Its
 * two methods return null whatever they receive, and it declares no abstract methods.
 */
package qualatra.button;

import qualatra.cache.RootListDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyPairGeneratorSpi;
import java.time.LocalDateTime;

abstract class ButtonHelperBase {
    /**
     * Static, so it can be called without an instance; it ignores all four arguments and returns
     * null.
     */
    public static Exception createException(LocalDateTime arg3, UnitConverterDialog arg4, ArrayStoreException arg5, VerifyError arg6) {
        return null;
    }

    public BufferedInputStream inputStream;
    public KeyPairGeneratorSpi keyPairSpi;
    protected Cloneable cloneable;
    private GeneralSecurityException securityError;
    public RootListDialog settings;
    volatile UnsupportedOperationException unsupported;
    /**
     * Private and returns null, so subclasses cannot call it.
     */
    private ExceptionInInitializerError initError() {
        return null;
    }

    public ButtonHelperBase() {
        super();
    }
}
