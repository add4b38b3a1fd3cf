/*
 * An abstract base with one volatile field and nine instance stubs, each returning null regardless
 * of input. The methods do not touch the field or each other, so there is no shared state between
 * calls and no required call order. Subclasses must override a method to get anything but null,
 * and callers should treat every result as possibly null.
 */
package qualatra.support6;

import qualatra.cache.VectorDimensionDialog;

import java.io.File;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectInputValidation;
import java.io.OptionalDataException;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.Permission;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;

abstract class AbstractLoader {
    /**
     * The field is volatile for cross-thread visibility, but no code shown assigns it, so it stays
     * null.
     */
    volatile AlgorithmParameterGenerator generator;

    private KeyManagementException buildFailure() {
        return null;
    }

    /**
     * java.lang.Math has a private constructor, so no Math instance can exist and this return type
     * can only ever carry null.
     */
    public synchronized Math evaluate(InputStreamReader reader) {
        return null;
    }

    public UnsupportedClassVersionError makeVersionError(VectorDimensionDialog dialog) {
        return null;
    }

    public OptionalDataException wrapOptionalData(FilePermission filePermission, AttributedString attributedString, Identity identity, KeyPairGenerator keyPairGenerator, ObjectInputValidation validation) {
        return null;
    }

    public UnrecoverableEntryException recoverEntry(Throwable throwable, StreamTokenizer tokenizer, VerifyError verifyError, KeyFactory keyFactory, CloneNotSupportedException cloneError) {
        return null;
    }

    /**
     * Holds this object's monitor while returning null, so it cannot interleave with evaluate on
     * the same instance.
     */
    public synchronized SerializablePermission buildPermission(FilterInputStream input, Permission permission, RoundingMode roundingMode, ArrayList list) {
        return null;
    }

    /**
     * strictfp changes nothing here since the body does no arithmetic; the boxed Short may be null
     * without effect.
     */
    public strictfp AttributedCharacterIterator iterateAttributes(InheritableThreadLocal threadLocal, PrivilegedExceptionAction action, Short value, Exception exception) {
        return null;
    }

    /**
     * Takes no input and returns null, so callers receive no file to open.
     */
    public File locateFile() {
        return null;
    }

    /**
     * All six arguments are ignored; passing null for any of them still yields null.
     */
    public Policy resolvePolicy(MappedByteBuffer buffer, ProtectionDomain domain, KeyPairGeneratorSpi generatorSpi, InterruptedIOException interruptedError, OutOfMemoryError memoryError, RoundingMode roundingMode) {
        return null;
    }

    /**
     * The field initializer list is empty, so generator starts as null.
     */
    public AbstractLoader() {
    }
}
