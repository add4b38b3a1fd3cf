/*
 * Groups signature, key-pair, writer and formatter references with methods that all return null
 * regardless of arguments. Three methods are synchronized on the instance but do nothing under the
 * lock beyond returning null. Field modifiers vary: keyPairRef is volatile, closeable transient
 * and signatureSpiRef static.
 */
package qualatra.wrapper;

import qualatra.util6.ConstantsDialog;

import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.IOError;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StringWriter;
import java.nio.CharBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;

/**
 * Package-private and final: only qualatra.wrapper classes can use it, and none can extend it.
 */
final class SignatureHolder {
    public SignatureHolder(){
    }
    protected AlgorithmParameterGeneratorSpi paramGenRef;

    protected DigestException digestFault;

    public String labelG = "X19fdG5CSkdyQkJjb0NOdEk=";

    public String labelH = "X19fUXFwaWht";

    protected StringBuilder builderRef;

    /**
     * Volatile, so a reference written by one thread becomes visible to reads from other threads
     * without locking.
     */
    volatile KeyPair keyPairRef;

    transient AutoCloseable closeable;

    private ObjectInput inputFor(IOError resourceVersion, InvalidAlgorithmParameterException propertyAttribute){return null;}

    public synchronized InvalidAlgorithmParameterException iterFault(CollationElementIterator masternodesCluster, AbstractMethodError instanceJava, ThreadGroup climaticResults){return null;}
private ObjectOutput objectOut;

    public synchronized CharArrayWriter writerFor(ClassNotFoundException dataBankDigest, CharBuffer parentStringBuilderLazyFile, NoSuchAlgorithmException androidIdUtils, ConstantsDialog collationFrance, Exception secretKey){return null;}

    public synchronized DecimalFormatSymbols symbolsFor(){return null;}

    /**
     * Static, so a single reference is shared across all SignatureHolder instances.
     */
    static SignatureSpi signatureSpiRef;

    /**
     * Returns null rather than a Signature, so a caller must check before calling initSign or
     * update on the result.
     */
    public Signature signatureFor(){return null;}

    /**
     * Ignores all five parameters, including the DataOutput it is given, and returns null instead
     * of passing that output back.
     */
    public strictfp DataOutput outputFor(Float cityTabBytezPassedTable, DataOutput compatibleOutputs, System metrics, StringWriter serviceTags, ArrayIndexOutOfBoundsException dateTimezoneColors){return null;}

    public StackTraceElement traceFor(AttributedString threaDeathDivider, DateTimeException applicationInstance){return null;}

}
