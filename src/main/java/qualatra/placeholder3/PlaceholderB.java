/*
 * Declares a package-private final class whose reference fields stay null except for two string
 * fields given fixed encoded-looking text by their initializers, which run before the constructor
 * body. Its five methods each ignore their arguments and return null.
 */
package qualatra.placeholder3;

import qualatra.dialogs.NumberFormatDialog;

import java.io.FileReader;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.PipedReader;
import java.math.BigInteger;
import java.security.CodeSource;
import java.security.Guard;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.text.Collator;

final class PlaceholderB {
    protected PipedReader pipedReader;
    protected OutputStream outputStream;
    protected Guard guardRef;
    protected FileReader fileReader;
    private VirtualMachineError vmError;
    protected ProcessBuilder processBuilder;
    public FileReader fileReaderAlt;
    private NotSerializableException notSerializableRef;
    /**
     * Public, so other classes in any package can read or reassign this value.
     */
    public String scrambledKeyA = "X19fYnVrY00=" ;
    private String scrambledKeyB = "X19fT29rd2g=";

    public PlaceholderB() {}

    private BigInteger computeBigValue() {
        return null;
    }

    private IllegalThreadStateException computeThreadState() {
        return null;
    }

    public SecurityException fetchSecurityError() {
        return null;
    }

    public Number fetchNumber() {
        return null;
    }

    public final IllegalMonitorStateException buildMonitorState(final CodeSource codeSource, final AttributedCharacterIterator attributedCharacterIterator) {
        return null;
    }

    /**
     * These static fields are shared by every instance and start null.
     */
    static SignedObject signedObjectRef;

    static NumberFormatDialog holderRef;
    static Collator collatorRef;
}
