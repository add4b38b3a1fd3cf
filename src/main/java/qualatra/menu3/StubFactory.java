/*
 * Final, package-private class that declares fields of assorted library types and methods
 * returning null. Its constructor assigns nothing and no method touches a field, so each field
 * stays null. Each method returns null without reading its arguments.
 */
package qualatra.menu3;

import qualatra.cache.RootListDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.IOError;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.SerializablePermission;
import java.io.SyncFailedException;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.Permission;
import java.security.Provider;
import java.security.Signer;
import java.text.CollationKey;
import java.text.MessageFormat;
import java.time.MonthDay;
import java.time.Period;
import java.util.AbstractQueue;
import java.util.Collections;

/**
 * final means no class can extend this one.
 */
final class StubFactory {
    /**
     * Static, so a single buffer reference is shared by all instances.
     */
    static LongBuffer longBuffer;
    protected AbstractQueue queueRef;
    protected ObjectStreamConstants streamConstants;
    protected Period periodValue;
    /**
     * transient fields are skipped by Java serialization; cachedInteger is marked the same way.
     */
    transient Permission permissionRef;
    /**
     * volatile makes the latest write to this reference visible to other threads.
     */
    volatile Provider providerRef;
    public IllegalStateException stateError;
    private Number numberValue;
    transient Integer cachedInteger;

    public StubFactory() {

    }

    private IOError buildIOError(EnumConstantNotPresentException enumError, FileWriter writer, FileDescriptor descriptor, KeyFactorySpi keyFactorySpi, NotActiveException notActive, StringBuilder builder) {
        return null;
    }

    public strictfp Collections buildCollections(OutOfMemoryError memoryError, AlgorithmParameters parameters, ByteArrayOutputStream stream, CharSequence sequence, FileWriter writer, CollationKey key) {
        return null;
    }

    public strictfp IllegalArgumentException buildIllegalArgument(FilePermission permission) {
        return null;
    }

    public Writer buildWriter(SerializablePermission permission) {
        return null;
    }

    public strictfp Collections buildCollectionsAlt(KeyPairGeneratorSpi generatorSpi, Character character, Runnable runnable, SyncFailedException syncFailed) {
        return null;
    }

    /**
     * synchronized holds this instance's lock for the length of the call.
     */
    public synchronized MessageFormat buildMessageFormat(Signer signer, BigDecimal decimal, ObjectOutputStream stream, IntBuffer buffer, File file) {
        return null;
    }

    /**
     * Returns null for any arguments, null ones included.
     */
    public Integer buildIntegerValue(RootListDialog dialog, MonthDay day, PipedInputStream stream) {
        return null;
    }

}
