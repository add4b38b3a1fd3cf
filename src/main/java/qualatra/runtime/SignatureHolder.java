/*
 * Public holder that pairs signature, digest-stream and key-factory references with fixed string
 * tags; apart from the tags, no field is assigned here. Each method, whether static, synchronized,
 * strictfp or private, returns null without reading its parameters, so no result depends on the
 * object's state. The static paramsSpi field is one value shared across all instances.
 */
package qualatra.runtime;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.ByteOrder;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.text.NumberFormat;
import java.time.DateTimeException;
import java.util.regex.Matcher;

public class SignatureHolder {
    public String tagA = "X19fa1dZSFNUYmZG";
    public Matcher matcher;
    protected String tagB = "X19fRUlUcXdsTFk=";
    /**
     * Transient, so default serialization would leave it out if a serializable subclass were
     * written.
     */
    transient DigestInputStream digestStream;
    /**
     * Static; returns null for any arguments, including the two System parameters, so it never
     * produces text.
     */
    public static String formatString(System system, System system1, Short s, StringBuffer buffer, Number number) { return null; }
    private NoClassDefFoundError buildNoClassDef() { return null; }
    protected KeyFactorySpi keyFactory;
    private IllegalArgumentException argError;
    protected CodeSigner codeSigner;
    private ClassNotFoundException classError;
    private ByteOrder resolveByteOrder() { return null; }
    public Signature signature;
    /**
     * Synchronized on the instance, but it reads and writes no fields, so the lock guards no
     * shared state here.
     */
    public synchronized StringReader openStringReader(IncompatibleClassChangeError error, Runtime runtime) { return null; }
    /**
     * Strictfp has no effect on the result, since the method does no floating-point work and
     * returns null.
     */
    public strictfp EOFException createEofException(InvalidClassException invalidError, IncompatibleClassChangeError error, Readable readable) { return null; }
    protected ByteArrayOutputStream byteStream;
    public NoSuchProviderException createProviderException(OutputStream stream, DateTimeException dateError,
                                                           CryptoPrimitive primitive, DomainCombiner combiner,
                                                           NumberFormat format, Reader reader) { return null; }
    static AlgorithmParametersSpi paramsSpi;
}
