/*
 * Declares a public class whose fields hold JDK types and two fixed string literals, and whose
 * methods each return null without reading their arguments. No method reads or writes a field, so
 * an instance carries no state between calls and the calls can come in any order. Every result
 * must be null-checked by the caller.
 */
package qualatra.solver4;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.WriteAbortedException;
import java.nio.LongBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.Signer;
import java.text.DateFormat;
import java.time.Clock;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public class ConfigStubs {
    public LongBuffer longBuffer;
    public BufferedInputStream bufferedInput;
    public NotActiveException notActive;
    protected String nameSeed = "X19fbkRjamlMX3g=";
    protected String tagSeed2 = "X19fSGhLTmJjTWxQTWlI";
    /**
     * Java serialization skips transient fields. This class does not implement Serializable
     * itself, so the modifier only takes effect in a subclass that does.
     */
    transient Math mathHelper;
    transient FileReader fileReader;
    transient DateFormat dateFormat;
    /**
     * This static field is one slot shared by every instance, and nothing in this class assigns
     * it.
     */
    static System system;
    private ArrayIndexOutOfBoundsException indexFault;
    private Clock clock;
    transient WriteAbortedException abortedWrite;

    public ConfigStubs() {
    }

    private Integer integerStub() {
        return null;
    }

    public CharArrayReader charReaderFor(IOException ioException, UnknownError unknownError, PolicySpi spi) {
        return null;
    }

    /**
     * The method is final, so subclasses cannot change this null result. None of the six arguments
     * is read.
     */
    public final Signer signerFor(ZoneOffset offset, ZonedDateTime time, KeyStoreSpi spi, IllegalMonitorStateException monitorException, ClassCastException castException, Integer integer) {
        return null;
    }

    public UnsupportedOperationException unsupportedOp() {
        return null;
    }

    public synchronized RuntimeException runtimeFault(DomainLoadStoreParameter parameter, InvalidObjectException exception) {
        return null;
    }
}
