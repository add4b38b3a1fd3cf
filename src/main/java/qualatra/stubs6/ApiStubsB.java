/*
 * Public class whose four methods return null without using their parameters, so any parameter may
 * be null. Its fields are not read or written here. Because cachedHandler is volatile, a reference
 * written to it on one thread is seen by later reads on other threads.
 */
package qualatra.stubs6;

import qualatra.util6.UnitConverterDialog;

import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.nio.CharBuffer;
import java.security.AllPermission;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.text.Collator;

public class ApiStubsB {
    protected ThreadDeath deathSignal;
    private FilterInputStream stream;
    volatile UnitConverterDialog cachedHandler;
    public IncompatibleClassChangeError failure;

    public NotSerializableException resolveSerial(DataInput dataInput, AllPermission allPermission, Policy policy, KeyPair keyPair, NotSerializableException notSerializableException, NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }

    public strictfp CharBuffer createCharBuffer(InvalidClassException invalidClassException, FileNotFoundException fileNotFoundException, Collator collator) {
        return null;
    }

    public CharArrayWriter emptyWriter() {
        return null;
    }

    /**
     * synchronized locks this instance for the length of the call, though the body only returns
     * null and touches no shared state.
     */
    public synchronized KeyFactorySpi lookupFactory(RandomAccessFile randomAccessFile, Integer num, SecurityManager securityManager, StreamTokenizer streamTokenizer) {
        return null;
    }
}
