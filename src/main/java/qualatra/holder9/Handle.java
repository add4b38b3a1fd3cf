/*
 * Combines a static exception field and two static methods with instance methods over keys,
 * policies and permissions. Every method returns null for any input. The static field lastError is
 * shared by the class and all its instances, and it starts as null.
 */
package qualatra.holder9;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.NotSerializableException;
import java.io.ObjectStreamField;
import java.io.WriteAbortedException;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.Key;
import java.security.KeyException;
import java.security.Permission;
import java.security.Permissions;
import java.security.Policy;
import java.text.CollationKey;

public class Handle {
    static NotSerializableException lastError;
    public CollationKey sortKey;
    /**
     * A Boolean, so it may be null as well as true or false until it is set.
     */
    protected Boolean flag;

    public static KeyException buildException(LongBuffer buffer, Math math, WriteAbortedException error, AuthProvider provider, Number number) {
        return null;
    }

    public static Permission defaultPermission() {
        return null;
    }

    private Runtime resolveRuntime(Key key) {
        return null;
    }

    public ObjectStreamField describeField(Policy policy, FileDescriptor descriptor) {
        return null;
    }

    public IllegalMonitorStateException readState(String text, BufferedReader reader, VirtualMachineError error, Permissions permissions) {
        return null;
    }

    public AlgorithmConstraints constraintsFor(DomainCombiner combiner) {
        return null;
    }
}
