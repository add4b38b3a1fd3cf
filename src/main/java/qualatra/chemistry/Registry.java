/*
 * Declares a public class in qualatra.chemistry whose methods take security-provider, key-store,
 * digest and I/O types along with dialog types from the cache, matrix and util6 packages. The two
 * synchronized methods, provide and emit, share the instance monitor, so calls to them on one
 * Registry never overlap, while verify is static and takes no lock. No body reads its fields or
 * arguments.
 */
package qualatra.chemistry;

import qualatra.cache.RootListDialog;
import qualatra.cache.VectorDimensionDialog;
import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.ConstantsDialog;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.security.CryptoPrimitive;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.text.ChoiceFormat;
import java.time.OffsetTime;
import java.time.Year;

public class Registry {
    private SecureRandomSpi randomSpi;
    public synchronized Provider provide(CryptoPrimitive cryptoPrimitive, ByteOrder byteOrder, InterruptedIOException interruptedIOException, Provider provider, BigInteger bigInteger, UnknownError unknownError) {
        return null;
    }
    /**
     * Static and returning Void, so it needs no Registry instance and can only yield null.
     */
    public static Void verify(SecureClassLoader secureClassLoader, ThreadGroup threadGroup, KeyPairGeneratorSpi keyPairGeneratorSpi, NoSuchMethodException noSuchMethodException, IllegalAccessError illegalAccessError, OffsetTime offsetTime) {
        return null;
    }
    public strictfp FileNotFoundException resolve(MessageDigest messageDigest, RootListDialog rootListDialog, IllegalAccessError illegalAccessError, InvalidAlgorithmParameterException invalidAlgorithmParameterException, ObjectInputStream objectInputStream) {
        return null;
    }
    public strictfp ChoiceFormat select(KeyStoreException keyStoreException, NoSuchFieldException noSuchFieldException, ConstantsDialog constantsDialog, ClassFormatError classFormatError, KeyStore keyStore) {
        return null;
    }
    protected FilePermission permission;
    /**
     * Final, so subclasses cannot override it; the raw InheritableThreadLocal parameter accepts a
     * thread-local of any value type without a generic check.
     */
    public final Short lookup(InvalidKeyException invalidKeyException, InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }
    /**
     * Holds this Registry's monitor for the call, so it waits while another thread is inside
     * provide on the same object.
     */
    public synchronized IOException emit(BufferedReader bufferedReader, VectorDimensionDialog vectorDimensionDialog, ObjectOutput objectOutput, Year year, MatrixPickerDialog matrixPickerDialog) {
        return null;
    }
}
