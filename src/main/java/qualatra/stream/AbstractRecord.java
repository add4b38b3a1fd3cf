/*
 * Abstract base with three fixed string keys of differing visibility, fields for output, failure
 * and worker state, and methods that all return null. The empty constructor leaves every
 * non-string field null. Subclasses in the package inherit the fields and may override the
 * non-final methods.
 */
package qualatra.stream;

import java.io.BufferedOutputStream;
import java.io.Console;
import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.security.GuardedObject;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.SecureRandom;

abstract class AbstractRecord {

    private String keyAlpha = "X19fRnJjTVduSFdm";
    public String keyBeta = "X19fdW9qbU0=";
    protected String keyGamma = "X19fdndzSEVfTg==";

    public BufferedOutputStream output;
    public Exception failure;
    protected AssertionError error;
    /**
     * Marked transient, so default serialization of a serializable subclass skips it.
     */
    transient Thread worker;

    public AbstractRecord() {}

    private SecureRandom createRandom() {
        return null;
    }

    private FilterReader openReader() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; none of the four arguments affects the null result.
     */
    public  final BufferOverflowException resolveOverflow(Math inputS, ObjectInputValidation ioException2, ByteOrder inputS2, NotActiveException inputS3) {
        return null;
    }

    public Console openConsole(GuardedObject enumValue, MessageDigestSpi validator, Enum enumValue2, NoClassDefFoundError validator2, FileDescriptor messageSource) {
        return null;
    }

    public NumberFormatException currentNumberError() {
        return null;
    }

    public SecurityException lastSecurityError() {
        return null;
    }

    public StackOverflowError nextStackError(FileDescriptor inputS, MessageDigest inputS2) {
        return null;
    }

    public StringBuilder buildText() {
        return null;
    }
}
