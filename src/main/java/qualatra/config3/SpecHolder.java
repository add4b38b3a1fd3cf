/*
 * Declares a plain holder class with a static tag name, a protection domain and a character field,
 * and a group of builder and opener methods. Each method, static or instance, returns null and
 * reads neither its parameters nor any field, so callers get null back and nothing in the object
 * changes.
 */
package qualatra.config3;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.OptionalDataException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.time.OffsetTime;
import java.time.Period;
import java.util.ArrayList;

public class SpecHolder {
    /**
     * Static, so one value is shared by every SpecHolder, and it is null until something assigns
     * it.
     */
    static String tagName;

    private Identity buildIdentity(Runnable subject, OffsetTime identityName, InvalidAlgorithmParameterException algorithmException, Exception cause, Cloneable clone) {
        return null;
    }

    /**
     * Static, so it can be called without an instance. The result is null whatever arguments are
     * given, including null ones.
     */
    public static CryptoPrimitive buildPrimitive(StringBuilder builder, NegativeArraySizeException sizeException, Double value, ClassCircularityError circularityError) {
        return null;
    }
    private Identity buildConstrainedIdentity(AlgorithmConstraints abstractIdentity, Period identityName, Object subject, ArrayList publicKeys, Thread scope, NoSuchAlgorithmException exception) {
        return null;
    }

    public FilterReader openFilterReader() {
        return null;
    }

    protected ProtectionDomain domain;
    protected Character marker;

    public ReadOnlyBufferException readOnlyError() {
        return null;
    }

    private ByteOrder byteOrder() {
        return null;
    }

    public BufferedWriter openWriter() {
        return null;
    }

    public static OptionalDataException buildOptionalData(BufferUnderflowException overflow, EOFException eofException, KeyFactory keyFactory, InstantiationError instantiationException, Principal terminalId, NotSerializableException sql) {
        return null;
    }
}
