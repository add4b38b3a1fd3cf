/*
 * Declares a final, package-private class that cannot be subclassed. Its methods return null
 * without touching their arguments, and tagD is the only field given a value.
 */
package qualatra.stub5;

import qualatra.dialogs.NumberFormatDialog;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PushbackReader;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.Guard;
import java.security.KeyFactorySpi;
import java.security.SecureRandomSpi;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.ParsePosition;
import java.time.Period;
import java.util.ArrayList;

final class StubFour {
    protected String tagA;
    public AssertionError assertion;
    public String tagD = "X19fS2R3cXZFVEo=";
    protected ObjectStreamField objectField;

    public StubFour() {
    }

    public FilterOutputStream filterStream(Guard compactNumberFormat, NoSuchMethodError derDecoder, SecureRandomSpi derEncoder, ExceptionInInitializerError herfa, IndexOutOfBoundsException cQChecker) {
        return null;
    }

    /**
     * Static, so callers need no StubFour instance. It still returns null.
     */
    public static DataOutputStream createStream(NumberFormatDialog notActiveException, NullPointerException iCUException, ChoiceFormat featureSupport) {
        return null;
    }

    /**
     * synchronized locks this instance for the length of the call.
     */
    public synchronized PushbackReader pushReader(IllegalAccessException nodeFunction, ShortBuffer unmodifiablePropertyAccessor, SecureRandomSpi fORMATDATA, Long dateFormatProvider) {
        return null;
    }

    public ObjectStreamClass streamClass(ParsePosition fieldPosition) {
        return null;
    }

    /**
     * final adds nothing here, since the class itself is already final.
     */
    public final ObjectOutputStream getObjectStream() {
        return null;
    }

    public ClassCastException classCast(AccessControlException programExit) {
        return null;
    }

    public final KeyFactorySpi keyFactory(ArrayList simplePropertyAccessor, Byte hTMLContentSink, ObjectOutputStream collationElementIterator) {
        return null;
    }

    /**
     * strictfp does not change this body, which performs no arithmetic.
     */
    public strictfp Period buildPeriod(OutputStream markSetter, Short dateFormatSymbols, Exception unsupportedLanguageTag, ThreadDeath iIOImageMetadata, Collator collationKey) {
        return null;
    }
}
