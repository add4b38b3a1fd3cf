/*
 * Declares an abstract, package-private set of members whose methods all return null and read none
 * of their arguments. Nothing in this class assigns its fields, so they keep their default null
 * unless other code in the package sets them. Callers of any method here must be ready for a null
 * result.
 */
package qualatra.storage2;

import qualatra.cache.RootListDialog;
import qualatra.util6.ConstantsDialog;

import java.io.ObjectInputValidation;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.Principal;
import java.security.PublicKey;
import java.text.ChoiceFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Comparator;

abstract class AlgorithmStubs {

    /**
     * The transient modifier matters only for a serializable subclass, where default Java
     * serialization would skip this field.
     */
    transient ChoiceFormat format;

    public AlgorithmStubs() {}

    private DecimalFormatSymbols createSymbols() {
        return null;
    }

    /**
     * Being static, it is called on the class; its five parameters, including the exception
     * objects, are ignored and the result is always null.
     */
    public static Long parseLong(BigDecimal decimal, ArithmeticException e1, UTFDataFormatException e2, Principal
            principal, IllegalAccessException e3) {
        return null;
    }

    public static KeyException newKeyException(Integer integer, KeyFactory factory, Process process, DomainCombiner
            combiner, OffsetDateTime time, AbstractCollection collection) {
        return null;
    }

    public StreamTokenizer tokenize(OutputStream stream, StringIndexOutOfBoundsException e1) {
        return null;
    }

    public ConstantsDialog toResult(UnsupportedEncodingException e1, OptionalDataException e2, Collections collections,
                                    NoSuchFieldError e3) {
        return null;
    }

    public Collections buildCollections(Void v, Comparator comparator, DigestInputStream stream, ObjectInputValidation
            validation) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp AbstractCollection buildCollection(PublicKey key, AssertionError e1, BigDecimal decimal, ByteOrder
            order, StringWriter writer) {
        return null;
    }

    public strictfp CloneNotSupportedException streamError(Iterable iterable, AccessController controller,
                                                         FieldPosition
            position, RootListDialog dialog) {
        return null;
    }

    public AlgorithmParameters parameters;

    /**
     * volatile makes a write to this field by one thread visible to reads by other threads.
     */
    volatile ThreadDeath deathFlag;
}
