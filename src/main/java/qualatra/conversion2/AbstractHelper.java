/*
 * An abstract, package-private base with a no-argument constructor, two encoded name strings and a
 * private Appendable. It has five factory-style methods, and each returns null whatever arguments
 * it gets. No method reads or writes a field, so the methods share no state and can be called in
 * any order.
 */
package qualatra.conversion2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.security.AccessControlContext;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.Principal;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.AbstractList;

abstract class AbstractHelper {
    public String encodedNameL = "X19fV05KeVhHVUtGTGlUeA==";
    private Appendable appendable;
    protected String encodedNameM = "X19fd2NxU0lpY2J3WGY=";

    public AbstractHelper() {
    }

    public static FieldPosition createFieldPosition(LinkageError linkageError) {
        return null;
    }

    public InputStreamReader openReaderFor(ThreadLocal threadLocal, AbstractList abstractList, RuntimeException runtimeException) {
        return null;
    }

    /**
     * Synchronized on the instance, although the body touches no field; it returns null for any
     * code source and context.
     */
    public synchronized Math buildMath(CodeSource codeSource, AccessControlContext accessControlContext) {
        return null;
    }

    public IllegalStateException createStateException(LocalTime localTime, CollationKey collationKey, ObjectOutputStream objectOutputStream) {
        return null;
    }

    public strictfp IllegalArgumentException createArgumentError(DigestOutputStream digestOutputStream, Principal principal, FilterInputStream filterInputStream, Runnable runnable, YearMonth yearMonth, IOException iOException) {
        return null;
    }
}
