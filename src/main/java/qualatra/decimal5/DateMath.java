/*
 * Declares a class whose methods each return null without reading their arguments, so calling any
 * of them yields no value and has no side effect. The only state is the protected scale field,
 * which nothing here reads or sets.
 */
package qualatra.decimal5;

import qualatra.calc.settings.Matrix;
import qualatra.util6.UnitConverterDialog;

import java.io.Flushable;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.InvalidKeyException;
import java.security.PKCS12Attribute;
import java.security.SecurityPermission;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.Collections;
import java.util.regex.Pattern;

public class DateMath {
    /**
     * Final, so subclasses cannot override it; it returns null regardless of the five arguments.
     */
    public final Cloneable cloneableFrom(PKCS12Attribute attribute, CharSequence sequence, BasicPermission permission, Short value, IllegalAccessError accessError) {
     return null;
    }

    /**
     * Static and stateless; any date, including null, gives null.
     */
    public static UnitConverterDialog dateFactor(LocalDate date) {
     return null;
    }

    private InterruptedIOException interruptedFrom(ArrayStoreException storeError, StrictMath math, InvalidObjectException objectError, MessageFormat format) {
     return null;
    }

    public final Matrix scaledFrom(DateFormatSymbols symbols, SecurityManager manager, InvalidKeyException keyError, AutoCloseable closeable) {
     return null;
    }

    public strictfp UnknownError unknownFrom(Flushable flushable) {
     return null;
    }

    /**
     * Static, so it needs no instance, and the result is null for every combination of arguments.
     */
    public static Clock clockFrom(SecurityPermission permission, AlgorithmParameterGenerator generator, Pattern pattern, DateTimeException timeError, Collections collections) {
     return null;
    }

    protected BigDecimal scale;
}
