/*
 * Declares a public class with a string field, an IllegalStateException, a MappedByteBuffer and a
 * ProcessBuilder; each of its four methods, two static and two instance, ignores its arguments and
 * returns null.
 */
package qualatra.menu2;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.io.OptionalDataException;
import java.io.SyncFailedException;
import java.nio.MappedByteBuffer;
import java.security.CryptoPrimitive;
import java.security.PrivilegedAction;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.time.MonthDay;

public class StubHolder {

    public String encodedD = "X19fVXBDR0tLUw==";
    public IllegalStateException errorState;
    protected MappedByteBuffer buffer;
    private ProcessBuilder processBuilder;

    public static SecurityPermission createPermission(FileNotFoundException exception, FileDescriptor fileDescriptor) {
        return null;
    }

    private SignedObject createSignedObject(OptionalDataException exception, RuntimeException e, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    public static FileDescriptor createFileDescriptor(MonthDay monthDay, NotSerializableException exception) {
        return null;
    }


    /**
     * Returns null whatever the include flag is, including when it is null.
     */
    public PrivilegedAction createPrivilegedAction(SyncFailedException e, InstantiationError instantiationError, Boolean include) {
        return null;
    }
}
