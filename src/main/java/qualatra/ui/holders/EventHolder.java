/*
 * Declares fields of various library types and methods that each return null whatever arguments
 * they get, so calling any of them has no side effect and yields no object; all fields start null.
 */
package qualatra.ui.holders;

public class EventHolder {
    volatile java.time.LocalTime localTime;
    public java.io.Externalizable externalizable;
    /**
     * Static, like noSuchMethod and staticError below, so each value is shared by all instances.
     */
    static java.text.MessageFormat messageFormat;
    static NoSuchMethodException noSuchMethod;
    static Error staticError;
    /**
     * transient matters only to Java serialization, and EventHolder as shown does not implement
     * Serializable.
     */
    transient java.lang.IllegalAccessException accessFailure;

    /**
     * Static; it returns null for any combination of arguments, so callers must handle a null
     * reader.
     */
    public static java.io.PushbackReader createPushbackReader(java.nio.MappedByteBuffer mappedByteBuffer, java.lang.SecurityException securityException, java.security.KeyFactorySpi keyFactorySpi, java.lang.AbstractMethodError abstractMethodError, java.io.ObjectInput objectInput, java.nio.ByteOrder byteOrder) {
        return null;
    }

    public static java.lang.StackOverflowError createStackError(java.io.DataInputStream dataInputStream) {
        return null;
    }

    public strictfp java.lang.VerifyError createVerifyError(java.time.LocalTime localTime, qualatra.cache.RootListDialog rootListDialog, java.time.LocalDate date) {
        return null;
    }

    public java.util.AbstractQueue createQueue(java.lang.StringBuffer stringBuffer, java.io.UnsupportedEncodingException unsupportedEncodingException, java.security.NoSuchProviderException noSuchProviderException, java.lang.ArrayStoreException arrayStoreException, java.time.DayOfWeek dayOfWeek) {
        return null;
    }

    public java.lang.Throwable createThrowable(java.security.BasicPermission basicPermission, java.security.KeyRep keyRep, java.lang.OutOfMemoryError outOfMemoryError, java.lang.IllegalAccessException illegalAccessException, java.util.Collections collections, java.lang.IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }

    public java.lang.IllegalMonitorStateException createMonitorError(java.io.ObjectInputValidation validation, java.security.Provider provider, java.io.ObjectInputStream input) {
        return null;
    }

    public strictfp java.text.DateFormatSymbols createDateSymbols(java.io.WriteAbortedException writeAbortedException, java.util.Collections collections, java.util.regex.Matcher matcher, java.lang.Integer integer) {
        return null;
    }
}
