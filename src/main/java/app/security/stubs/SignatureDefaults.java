/*
 * Declares an abstract base class with one private string label, a volatile marker field, a cached
 * exception field and a static SignatureSpi shared by all instances. Its methods return null
 * without reading any parameter or field.
 */
package app.security.stubs;

import qualatra.util6.ConstantsDialog;

import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;
import java.security.SignatureSpi;
import java.text.SimpleDateFormat;

abstract class SignatureDefaults {

    private String labelC = "X19fWGdXeFJRRA==";

    public SignatureDefaults() {}

    /**
     * Static, so it can be called without a subclass instance. Despite its name, the first
     * parameter is an IllegalArgumentException, and it returns null for any combination of
     * arguments.
     */
    public static InputStreamReader createInputStreamReader(
            IllegalArgumentException inputStreamReader,
            SimpleDateFormat simpleDateFormat,
            FileDescriptor fileDescriptor,
            ConstantsDialog constantsDialog
                                                                     ) {

        return null;
    }

    private java.nio.LongBuffer buildLongBuffer() {
return null;
    }

    public java.nio.BufferOverflowException createBufferOverflow() {
return null;
    }

    /**
     * Volatile, so a write from one thread becomes visible to reads in other threads without extra
     * locking, though nothing in this class writes it.
     */
    volatile StackOverflowError stackOverflowMarker;

    private GeneralSecurityException generalSecurityCache;
    /**
     * Static and package-private, so all subclasses in this package share one slot, and it starts
     * as null.
     */
    static SignatureSpi defaultSignatureSpi;

}
