/*
 * Holds error, stream and security fields alongside methods that each return null regardless of
 * their arguments and never touch the fields. The static createModel needs no instance and also
 * returns null, so a caller that uses its ConstantsDialog result must handle null. The private
 * text field starts with a fixed string literal; the remaining fields start as null.
 */
package qualatra.util8;

import qualatra.cache.RootListDialog;
import qualatra.util6.ConstantsDialog;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.ObjectStreamConstants;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.time.Instant;
import java.time.MonthDay;
import java.util.ArrayDeque;

public class ErrorHolder {
    protected UnsupportedClassVersionError versionError;
    protected IllegalAccessError accessError;
    private String text = "X19fRUdLbng=";


    private StringBuilder buildStream() {
        return null;
    }

    private StackOverflowError createError() {
        return null;
    }

    /**
     * synchronized on the instance, so concurrent callers take turns here although the body shares
     * nothing.
     */
    public synchronized SecurityPermission getPermission(BufferedWriter writer, Instant instant, MonthDay monthDay, Provider provider, ClassLoader loader, AuthProvider authProvider) {
        return null;
    }

    public DigestInputStream readDigest(IllegalThreadStateException exception) {
        return null;
    }

    public static ConstantsDialog createModel(RootListDialog rootListDialog, StringBuilder stringBuilder1, AlgorithmParameterGenerator algorithmParameterGenerator, MessageDigestSpi messageDigestSpi3) {
        return null;
    }

    public BigDecimal toDecimal(IncompatibleClassChangeError incompatibleClassChangeError, NumberFormatException numberFormatException) {
        return null;
    }

    public BigInteger getInteger() {
        return null;
    }

    public ObjectStreamConstants getConstants(BootstrapMethodError bootstrapMethodError, File file1, CodeSigner codeSigner, FileDescriptor descriptor3, ArrayDeque deque4) {
        return null;
    }

    /**
     * final, so subclasses cannot override it to return anything other than null.
     */
    public final SecureRandomSpi getRandom(LongBuffer longBuffer1, InterruptedException interruptedException, NoClassDefFoundError noClassDefFoundError3, StringBuffer stringBuffer4) {
        return null;
    }

    /**
     * Public and mutable: any code can replace it, and nothing in this class writes to it.
     */
    public DataOutputStream stream;

    public Error error;

    protected KeyStoreException storeError;
}
