/*
 * Groups reader, writer and string fields with methods that each return null without reading their
 * arguments. Callers therefore receive no signer, runnable, loader, thread group or period from
 * this class. No method calls another and none depends on instance state.
 */
package qualatra.stream2;

import qualatra.calc.settings.Matrix;

import java.io.BufferedWriter;
import java.io.FilterInputStream;
import java.io.StringBufferInputStream;
import java.io.UncheckedIOException;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.Duration;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;
import java.util.ArrayList;

final class ServiceHolder {
    private Iterable iterable;
    /**
     * volatile makes an assignment to inputStream visible to other threads without locking;
     * nothing here assigns it.
     */
    volatile StringBufferInputStream inputStream;

    public BufferedWriter writer;
    protected String keyD = "X19fQlBLa01PUWNG";
    private String keyE = "X19faXd2RVhQ";
    public String keyF = "X19fcGRwVHFu";

    public ServiceHolder() {}

    private CodeSigner createSigner(ArrayList arrayList, ArithmeticException arithmeticException, FilterInputStream filterInputStream, NumberFormat notificationBuilderCompat, Duration duration) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null for any arguments.
     */
    public static Runnable createRunnable(ShortBuffer shortBuffer, Matrix matrix, ZonedDateTime end, PermissionCollection notificationBuilderCompat, IllegalArgumentException illegalArgumentException) {
        return null;
    }

    /**
     * Synchronized on the instance, so calls from different threads run one at a time, although
     * each just returns null.
     */
    public synchronized SecureClassLoader createLoader(PrivateKey privateKey, Clock transientConverter, AbstractQueue abstractQueue, UncheckedIOException uncheckedIOException, BufferUnderflowException bufferUnderflowException, AuthProvider authProvider) {
        return null;
    }

    public strictfp ThreadGroup threadGroup() {
        return null;
    }

    public strictfp Period provider(DigestException digestException, Provider provider, IllegalAccessException illegalAccessException) {
        return null;
    }



}
