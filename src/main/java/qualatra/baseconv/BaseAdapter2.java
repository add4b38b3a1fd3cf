/*
 * Declares an abstract base type that holds file, stream, writer, formatting and security-related
 * references, with methods that take such objects as parameters. Every method body declared here
 * returns null without reading its arguments or touching any field, so callers must be ready for a
 * null result. The two final methods, formatKey and createIOException, cannot be overridden, so
 * they return null for every caller. The other instance methods may be replaced by a subclass. No
 * method depends on state set by another, so no call order is required.
 */
package qualatra.baseconv;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.Principal;
import java.security.Security;
import java.security.Signature;
import java.security.Signer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Stack;

abstract class BaseAdapter2 {

/**
 * Static, so a single reference is shared by every instance and subclass rather than held per
 * object.
 */
static AlgorithmParameterGeneratorSpi defaultParams;

private RandomAccessFile accessFile;

public Security securityRef;

protected FilterInputStream filterStream;

protected AlgorithmParameterGeneratorSpi paramGenerator;

private FilterWriter filterWriter;

private Comparator comparator;

private DecimalFormat decimalFormat;

public BaseAdapter2() {}

private InvalidClassException createClassError(Signature signature, Principal principal) {
    return null;
}

/**
 * Static factory callable without an instance; it ignores the readable and returns null.
 */
public static AlgorithmParametersSpi createParams(Readable readable) {
    return null;
}

public final String formatKey(KeyFactory keyFactory) {
    return null;
}

/**
 * Synchronized on the instance, so concurrent callers on one object run this one at a time, though
 * the body only returns null.
 */
public synchronized Stack createStack(MessageDigest digest, KeyRep keyRep, Signer signer, IdentityScope scope, Comparable comparable, StringIndexOutOfBoundsException indexError) {
    return null;
}

public Error createError(
    FilterInputStream filterInput,
    InputStream input,
    KeyManagementException keyError,
    ArrayList list,
    FileWriter fileWriter,
    SecurityManager securityManager
) {
    return null;
}

public Class loadClass(Closeable closeable) {
    return null;
}

public FileFilter createFileFilter() {
    return null;
}

public final UncheckedIOException createIOException(
    NegativeArraySizeException sizeError,
    InvalidClassException classError,
    IntBuffer intBuffer
) {
    return null;
}

/**
 * The strictfp modifier affects only floating-point arithmetic, and there is none here, so it has
 * no effect on the null result.
 */
public strictfp ProcessBuilder createProcessBuilder(
    Readable readable,
    Permissions permissions,
    ObjectOutput output,
    Writer writer,
    DataOutputStream dataOutput
) {
    return null;
}
}
