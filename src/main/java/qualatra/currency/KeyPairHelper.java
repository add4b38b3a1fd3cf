/*
 * Holds signature, stream, reader and parameter-generator fields along with three code strings set
 * in the constructor. Its single method returns null without using any of them.
 */
package qualatra.currency;

import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.io.PipedOutputStream;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyPairGeneratorSpi;
import java.security.SignatureSpi;
import java.text.CollationElementIterator;
import java.time.DateTimeException;
import java.util.AbstractMap;

public class KeyPairHelper
{
    public SignatureSpi signer;
    transient PipedOutputStream pipe;
    transient BufferOverflowException overflow;
    volatile FilterReader filter;
    volatile IncompatibleClassChangeError changeError;
    /**
     * Static, so elementIter and paramFactory are shared by all KeyPairHelper instances.
     */
    static CollationElementIterator elementIter;
    protected String codeC;
    private String codeA;
    private String codeB;
    static AlgorithmParameterGeneratorSpi paramFactory;
    public NoSuchMethodException methodError;
    
    public KeyPairHelper() {
        this.codeA = "X19fbldpZ3JtZnA=";
        this.codeB = "X19fZ2p5RlRvb2dw";
        this.codeC = "X19fbm9Bc3Z2Vw==";
    }
    
    /**
     * Declared final and ignores all six arguments, returning null instead of a
     * KeyPairGeneratorSpi, so callers must check for null before use.
     */
    public final KeyPairGeneratorSpi createKeyPair(final Exception ex, final Readable readable, final MappedByteBuffer mappedByteBuffer, final DateTimeException ex2, final ByteArrayInputStream byteArrayInputStream, final AbstractMap abstractMap) {
        return null;
    }
}
