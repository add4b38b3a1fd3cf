/*
 * Abstract class with no abstract methods, so it is instantiated only through a subclass. Every
 * method it declares returns null without reading its parameters. The final methods
 * buildEntryError, openReader and getInteger keep that result in every subclass, while
 * getOffsetTime, createAuthProvider, openWriter2 and getDateSymbols may be overridden. The static
 * createPrimitive needs no instance. The class holds no fields, so synchronized on getDateSymbols
 * only serializes calls made on one instance.
 */
package qualatra.decimal3;

import qualatra.cache.VectorDimensionDialog;

import java.io.FileReader;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectStreamConstants;
import java.io.SyncFailedException;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.DayOfWeek;

abstract class StubCatalog {

    public StubCatalog() {
    }

    public static CryptoPrimitive createPrimitive(LineNumberReader reader, AssertionError error) {
        return null;
    }

    private InvalidObjectException buildInvalidObject() {
        return null;
    }

    public strictfp java.time.OffsetTime getOffsetTime(java.io.ObjectInput objectInput, java.io.PipedInputStream pipedInputStream, java.lang.StringBuilder stringBuilder, java.security.PermissionCollection permissionCollection, ObjectStreamConstants objectStreamConstants, java.nio.InvalidMarkException exception) {
        return null;
    }

    public strictfp AuthProvider createAuthProvider(VectorDimensionDialog dialog, SyncFailedException exception1, FieldPosition position, InvalidAlgorithmParameterException exception2, InternalError error) {
        return null;
    }

    public strictfp java.io.FileWriter openWriter2(java.io.EOFException exception) {
        return null;
    }

    public final UnrecoverableEntryException buildEntryError(RuntimePermission runtimePermission) {
        return null;
    }

    public synchronized java.text.DateFormatSymbols getDateSymbols(java.nio.InvalidMarkException exception, Byte aByte, java.security.NoSuchAlgorithmException noSuchAlgorithmException, java.security.NoSuchAlgorithmException noSuchAlgorithmException1) {
        return null;
    }

    public final FileReader openReader(IllegalThreadStateException exception) {
        return null;
    }

    /**
     * Returns a null Integer, so unboxing the result to int throws NullPointerException.
     */
    public final Integer getInteger(NoSuchProviderException exception, AlgorithmParametersSpi spi, DayOfWeek week, NumberFormat format) {
        return null;
    }
}
