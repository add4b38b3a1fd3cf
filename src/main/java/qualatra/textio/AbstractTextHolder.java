/*
 * Gives subclasses a set of exception, reader, buffer and thread-local fields with an empty
 * constructor. buildText and describe return null rather than building or describing anything.
 */
package qualatra.textio;

import java.io.FileOutputStream;
import java.io.StringReader;
import java.security.GeneralSecurityException;

abstract class AbstractTextHolder {

    /**
     * Both static fields are shared by every subclass instance.
     */
    static FileOutputStream outputStream;
    static ReflectiveOperationException reflectiveFailure;
    public ThreadLocal localValue;
    transient GeneralSecurityException securityFailure;
    public InterruptedException interruption;
    transient NoClassDefFoundError classError;
    protected StringReader reader;
    transient StringBuffer buffer;
    private RuntimeException runtimeFault;

    public AbstractTextHolder() {}

    public StringBuilder buildText() {
        return null;
    }

    public String describe() {
        return null;
    }



}
