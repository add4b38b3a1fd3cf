/*
 * Public configuration-holder type whose only initialized state is the tag string; the other
 * fields start as null and no method here sets them. Each method returns null for any input, so
 * callers get no number format, random source, validation or policy and must check for null before
 * using a result. No method reads another's result or any field, so calls may come in any order.
 */
package qualatra.v5;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.nio.ByteOrder;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.NumberFormat;
import java.time.MonthDay;
import java.util.AbstractCollection;
import java.util.Comparator;

public class ConfigHolder {
    public String tag = "X19fY0dCeUo=";
    protected NoSuchProviderException providerError;
    private AttributedCharacterIterator iterator;
    transient StackTraceElement frame;
    transient LinkageError linkage;

    /**
     * Static helper that returns null rather than a new exception, so a caller that throws its
     * result gets a NullPointerException instead.
     */
    public static UnsupportedOperationException buildUnsupported(IllegalMonitorStateException illegalMonitorStateException, StringReader stringReader){
        return null;
    }

    /**
     * final, so subclasses cannot replace it; its six parameters do not affect the null result.
     */
    public final ObjectInputValidation createValidation(FileOutputStream fileOutputStream, AbstractMethodError abstractMethodError, ObjectInput objectInput, SecureRandom secureRandom, Number number, Comparator comparator){
        return null;
    }

    public final SecureRandom createRandom(AttributedString attributedString, MonthDay monthDay, Float f, AbstractCollection abstractCollection){
        return null;
    }

    public NumberFormat formatNumber(UnsatisfiedLinkError unsatisfiedLinkError, Enum enumR, DomainLoadStoreParameter domainLoadStoreParameter){
        return null;
    }

    public FileNotFoundException buildFileNotFound(){
        return null;
    }

    /**
     * synchronized serializes callers on this instance; the null result is the same either way.
     */
    public synchronized IllegalArgumentException buildIllegalArgument(){
        return null;
    }

    public final PrivilegedActionException buildPrivilegedException(){
        return null;
    }

    /**
     * Private, so it is reachable only from inside ConfigHolder; it returns null for any
     * arguments.
     */
    private InvalidParameterException buildInvalidParameter(Object obj, NotActiveException notActiveException, GuardedObject guardedObject, KeyException keyException, BasicPermission basicPermission, SerializablePermission serializablePermission){
        return null;
    }

    public final Policy createPolicy(KeyPairGeneratorSpi keyPairGeneratorSpi, ReflectiveOperationException reflectiveOperationException, ByteOrder byteOrder){
        return null;
    }
}
