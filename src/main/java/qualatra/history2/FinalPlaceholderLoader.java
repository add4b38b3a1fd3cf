/*
 * Final class whose fields of stream, permission, key, digest and class-loader types start null,
 * apart from one encoded label, with a single method that returns null.
 */
package qualatra.history2;

import java.io.BufferedInputStream;
import java.io.SequenceInputStream;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.MessageDigestSpi;

final class FinalPlaceholderLoader {
    public SequenceInputStream sequenceStream;
    public BasicPermission permissionRef;
    static BufferedInputStream inputStatic;
    static ClassLoader classLoaderStatic;
    protected StackOverflowError overflowRef;
    public String encodedLabelK = "X19fZVlieU8=";
    protected KeyFactory keyFactory;
    protected ClassLoader parentLoader;
    protected MessageDigestSpi digestSpi;
    protected IllegalThreadStateException threadStateRef;
    volatile InvalidAlgorithmParameterException paramsError;
    /**
     * The only field typed from the application rather than the JDK; the constructor leaves it
     * unset, so it stays null until assigned from outside.
     */
    public qualatra.cache.VectorDimensionDialog accessHolder;
    volatile ShortBuffer shortBufferRef;

    public FinalPlaceholderLoader() {
    }

    public final AccessController createAccessController() {
        return null;
    }
}
