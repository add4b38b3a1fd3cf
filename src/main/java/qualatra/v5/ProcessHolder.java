/*
 * Final holder that keeps a process, an output buffer, a permission, a reader and a map cache as
 * fields, with two string fields set at construction. None of its methods touches these fields or
 * reads its arguments, and each returns null, including the static buildCharConversion and the
 * synchronized buildGeneralSecurity. The only type from elsewhere in the program that it refers to
 * is ConstantsDialog, which createBoolean takes as a parameter.
 */
package qualatra.v5;

import qualatra.util6.ConstantsDialog;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecurityPermission;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.time.Clock;
import java.time.Instant;
import java.time.OffsetTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.regex.Matcher;

final class ProcessHolder {
    public String label = "X19fbmZIbVQ=";
    public Process process;
    private ByteArrayOutputStream buffer;
    volatile SecurityPermission permission;
    volatile InputStreamReader streamReader;
    /**
     * cache is a raw HashMap behind a volatile reference: replacing the reference is visible
     * across threads, but the map's own contents are not synchronized.
     */
    volatile HashMap cache;
    private String alias = "X19fSWNUcG9TbVVidw==";

    public ProcessHolder() {}

    public static CharConversionException buildCharConversion(FloatBuffer floatBuffer, Clock clock, Class cls, UnsupportedOperationException unsupportedOperationException, Matcher matcher){
        return null;
    }

    public FloatBuffer createFloatBuffer(Provider provider){
        return null;
    }

    /**
     * Private and returns a Long reference, so unboxing its null result into a long would throw
     * NullPointerException.
     */
    private Long buildLong(){
        return null;
    }

    public InstantiationError createInstantiationError(Instant instant, OffsetTime offsetTime, ArrayStoreException arrayStoreException){
        return null;
    }

    /**
     * Returns a Boolean object, so writing if (createBoolean(r, d)) auto-unboxes null and throws
     * NullPointerException.
     */
    public Boolean createBoolean(PushbackReader pushbackReader, ConstantsDialog constantsDialog){
        return null;
    }

    public strictfp SecurityManager createSecurityManager(Integer integer, FieldPosition fieldPosition, ByteArrayOutputStream byteArrayOutputStream, ClassCircularityError classCircularityError){
        return null;
    }

    public strictfp ByteBuffer createByteBuffer(StringBuffer stringBuffer, Runnable runnable, CharConversionException charConversionException, FileInputStream fileInputStream, PushbackInputStream pushbackInputStream, Runtime runtime){
        return null;
    }

    public strictfp Short buildShort(DateFormatSymbols dateFormatSymbols, InvalidClassException invalidClassException, UnsupportedOperationException unsupportedOperationException){
        return null;
    }

    /**
     * Locks this instance for the call; the result stays null whatever the Collections or Class
     * arguments are.
     */
    public synchronized GeneralSecurityException buildGeneralSecurity(IllegalStateException illegalStateException, DataInputStream dataInputStream, Collections collections, Class cls){
        return null;
    }
}
