/*
 * Holds fields and methods, and every method returns null without reading its arguments. Any
 * caller gets null back and must not dereference it.
 */
package qualatra.database;

import qualatra.cache.VectorDimensionDialog;

import java.io.DataInput;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.math.RoundingMode;
import java.nio.ShortBuffer;
import java.security.BasicPermission;
import java.security.Guard;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.SecureRandomSpi;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.regex.Matcher;

public class SampleHolder {
    static ClassCastException castError;
    static CharSequence sequenceSlot;

    volatile Matcher matcher;
    volatile Thread worker;

    public String tokenA = "X19fTVRuc2tZc3hnakpXc3A=";
    protected String tokenB = "X19fanV" + "CUFZW" + "RF9IaQ==";
    private String tokenC = "X19fU2dhckl4bmlJbg==";

    public DataInput input;
    protected ObjectStreamConstants constants;
    protected SecureRandomSpi random;
    private Guard guard;

    public HashMap cache;
    private Void voidSlot;

    /**
     * Synchronized on the instance, yet returns null for every combination of arguments, including
     * all nulls.
     */
    public synchronized StringBuffer formatBuffer(
            OptionalDataException formatter,
            BasicPermission content, Principal principal, RoundingMode splitter, Integer lock

    ) {
        return null;
    }

    private ShortBuffer makeShortBuffer() {
        return null;
    }

    /**
     * strictfp changes nothing here, because the method does no floating-point work and simply
     * returns null.
     */
    public strictfp UnsatisfiedLinkError createLinkError() {
        return null;
    }

    /**
     * Returns null rather than a dialog, whatever info and id contain.
     */
    public VectorDimensionDialog lookupBuilder(StringBuilder info, ZoneId id) {
        return null;
    }

    /**
     * Returns null for any arguments, so none of the five parameters affects the result.
     */
    public UnsatisfiedLinkError buildLinkError(StringBuilder info, OutputStreamWriter writer, LocalDate date, MessageDigest digest, ZoneId id) {
        return null;
    }

}
