/*
 * Declares an abstract, package-private holder of fields such as a last runtime fault, a zone
 * offset, a random source, a text reader and a clock, plus methods that return null without
 * reading their arguments or any field. Neither the methods nor the constructor write a field, so
 * the visible fields hold only what other package code or a subclass assigns. Being abstract, it
 * is used only through a subclass, and calls have no required order.
 */
package qualatra.units10;

import qualatra.calc.settings.Cell;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.ObjectInputValidation;
import java.io.StringReader;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Policy;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.time.Clock;
import java.time.Duration;
import java.time.ZoneOffset;
import java.util.regex.Matcher;

 abstract class AuxiliaryState {
    public RuntimeException lastFault;
    transient ZoneOffset offset;
    private VirtualMachineError vmFault;
    protected AssertionError assertFault;

    protected SecureRandom random;
    protected StringReader textReader;
    private BufferedInputStream bufferedSource() {
        return null;
    }

    transient RuntimeException runtimeFault;
    public Runtime runtime() {
        return null;
    }

    /**
     * volatile makes a clock assigned on one thread visible to later reads on other threads
     * without locking.
     */
    volatile Clock clock;
    public AuxiliaryState() {
    }

    /**
     * synchronized, so concurrent calls on one instance take its monitor in turn, even though the
     * body touches no state.
     */
    public synchronized Duration delay(
            IllegalThreadStateException state,
            FileWriter writer,
            Matcher matcher,
            FileFilter filter) {
        return null;
    }

    transient Duration elapsed;
    transient Policy policy;

    protected ArithmeticException mathFault;

    public final CharArrayReader charSource(
            AlgorithmParameterGenerator generator,
            NumberFormatException formatError,
            OutOfMemoryError memoryError,
            ObjectInputValidation validation) {
        return null;
    }

    public static Flushable flushTarget(AttributedString string) {
        return null;
    }

    transient Short shortValue;
    public strictfp AssertionError principalFault(Cell cell, Principal principal) {
        return null;
    }

    public strictfp UnrecoverableKeyException keyFault(AlgorithmParameterGeneratorSpi spi) {
        return null;
    }


}
