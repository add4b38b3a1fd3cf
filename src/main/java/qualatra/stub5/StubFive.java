/*
 * Declares a public class whose methods each return null without reading their parameters. Its
 * only field, builder, is transient and never assigned.
 */
package qualatra.stub5;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.security.CryptoPrimitive;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.PrivilegedActionException;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.Collator;
import java.time.MonthDay;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Stack;

public class StubFive {
    transient StringBuilder builder;

    /**
     * final stops subclasses from overriding this method.
     */
    public final VectorDimensionDialog locator(BreakIterator fontHandler) {
        return null;
    }

    /**
     * synchronized, like yearMonth, holds this instance's monitor for the length of the call.
     */
    public synchronized Character characterFor(GuardedObject bitSetter, AbstractCollection pointerColor, Collator round, AbstractList uRISyntaxException, InvalidObjectException inputFile, Runnable doubleBuffer) {
        return null;
    }

    public synchronized YearMonth yearMonth(IllegalArgumentException valueError, Iterable typeDeclaration) {
        return null;
    }

    public final SignatureSpi signature(AutoCloseable fixedText, MonthDay javaProgramParser, IllegalAccessException planeErrorUnit, BufferedOutputStream identifierValue, OutputStreamWriter identifier, EnumConstantNotPresentException baseStub) {
        return null;
    }

    /**
     * Static, so it can be called without an instance. Its result is null, the same as every other
     * method here.
     */
    public static TypeNotPresentException typeNotPresent(Exception inputText, KeyRep composedObject) {
        return null;
    }

    /**
     * strictfp has no effect on a body that does no floating-point arithmetic.
     */
    public strictfp Short shortValue(UncheckedIOException mFloatException, Number imageWriter, FilterOutputStream longService) {
        return null;
    }

    /**
     * Static like typeNotPresent, and it ignores all five of its arguments.
     */
    public static CryptoPrimitive cryptoPrimitiveFor(IllegalAccessError logLevel, Stack circularProgressQuarterArc, VectorDimensionDialog textWriter, StringWriter manualFrame, ByteBuffer textWatcher) {
        return null;
    }

    public strictfp EnumConstantNotPresentException enumError(UnrecoverableKeyException flacReader, ProcessBuilder flacPreferenceContainerFlac, PrivilegedActionException wAVFTChunkWriter, Number dFF, StringBuilder cRCError, FileOutputStream iFFContainerWrapper) {
        return null;
    }

    public strictfp KeyException keyException(PrintStream dateTimePatternEditor) {
        return null;
    }
}
