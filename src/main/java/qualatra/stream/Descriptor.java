/*
 * Holds a public label set to a fixed literal, state for byte order, a big integer and a weekday,
 * and methods that return null without using their inputs.
 */
package qualatra.stream;

import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.MonthDay;

public class Descriptor {

    public String label = "X19fV2pOVWNNU1dIT0todw==";

    /**
     * Volatile, so writes from one thread are visible to reads from others.
     */
    volatile Externalizable externalState;
    volatile UnknownError unknownState;
    private UnknownError unknownSlot;


    private ByteOrder byteOrderSetting;
    public BigInteger bigValue;

    private DayOfWeek weekday;

    private MonthDay findMonthDay(InvalidMarkException inputS) {
        return null;
    }

    public KeyFactorySpi createKeyFactory(DomainCombiner securityException2, Reader instance, Compiler inputS2, FileDescriptor charset) {
        return null;
    }

    public LocalDate currentDate() {
        return null;
    }

    public ClassNotFoundException classError() {
        return null;
    }

    public StringBuilder builderText() {
        return null;
    }

    /**
     * The boxed result is null, so auto-unboxing it to double throws NullPointerException.
     */
    public Double lastDouble() {
        return null;
    }
}
