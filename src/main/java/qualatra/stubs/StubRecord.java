/*
 * Declares a public, instantiable record-like class with fields and methods that each return null.
 */
package qualatra.stubs;

import qualatra.dialogs.NumberFormatDialog;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.SyncFailedException;
import java.nio.ShortBuffer;
import java.security.Guard;
import java.security.cert.Certificate;
import java.text.BreakIterator;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetTime;

public class StubRecord {
    protected String label;
    protected FileDescriptor descriptor;
    protected MonthDay monthDay;
    transient NumberFormatDialog viewState;
    public IllegalStateException stateError;
    public FilterInputStream filterStream;
    private String encodedName = "X19fRG5FZnlvRmVvZmhXaFU=";

    public String encodedValue = "X19fcnRpcXVVWEk=";
    private ThreadDeath threadDeath;

    private Certificate createCertificate(LocalTime t, OffsetTime k){
        return null;
    }
    /**
     * Private: only StubRecord's code can call it, and it opens nothing, returning null.
     */
    private FileInputStream openStream(){
        return null;
    }

    public  strictfp SyncFailedException buildSyncFailure(Guard macIndex, Comparable usbVoltage, Iterable permission, BreakIterator method){
        return null;
    }

    /**
     * java.lang.Math cannot be instantiated, so null is the only value this method can return.
     */
    public Math createMath(){
        return null;
    }

    public ShortBuffer createShortBuffer(){
        return null;
    }

    /**
     * The Integer is null; unboxing it, for example int n = createInteger(), throws a
     * NullPointerException.
     */
    public Integer createInteger(){
        return null;
    }
}
