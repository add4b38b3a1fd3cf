/*
 * Holds fields of several library types and one string tag, with a public no-argument constructor.
 * Each of its three methods returns null and does nothing else.
 */
package qualatra.editor2;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.math.RoundingMode;
import java.security.KeyStoreException;
import java.security.PrivilegedAction;

final class PreferenceHolder {

    public PreferenceHolder() {}

    private IOException createIOException() {
        return null;
    }

    volatile ObjectStreamException streamException;

    public String tagF  = "X19fT1ZEaHBiaA==";

    volatile java.lang.Class classRef;

    public UnknownError createUnknownError() {
        return null;
    }

    transient KeyStoreException keyStoreException;

    protected PrivilegedAction privilegedAction;

    public RoundingMode roundingMode;

   /**
    * Returns null rather than the value of the classRef field.
    */
   public java.lang.Class getClassRef() {
        return null;
    }
}
