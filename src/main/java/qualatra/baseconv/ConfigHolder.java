/*
 * Final holder with mostly public or protected mutable fields: a reader, a buffer, an appendable,
 * an exception and three string literals. Because the class is final and no method is overridden,
 * every method here returns null for every call and argument. Callers can read or replace the
 * fields directly, since nothing in the class guards or reads them.
 */
package qualatra.baseconv;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Console;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.MathContext;
import java.nio.CharBuffer;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.Permission;
import java.security.PublicKey;
import java.text.BreakIterator;
import java.time.YearMonth;

final class ConfigHolder {

public FilterReader reader;

protected StringBuffer stringBuffer;

public String labelOne = "X19fb0xlaGxtR0NQVHhwZFA=";

public Appendable appendable;

protected String labelTwo = "X19fSFlXYlRuRkhGR2I=";

public NumberFormatException numberError;

public String labelThree = "X19fZ09DZlNVT2xnSkRw";

public ConfigHolder() {}

/**
 * Private, so callable only inside this class; it returns null, never a boxed number.
 */
private Double createDouble() {
    return null;
}

public CryptoPrimitive createPrimitive() {
    return null;
}

/**
 * Synchronized on the instance, so calls serialize on the same object, but the result is null
 * regardless.
 */
public synchronized DigestException createDigestException() {
    return null;
}

public Writer createWriter(
    BufferedOutputStream outputStream,
    CharBuffer charBuffer,
    PublicKey publicKey,
    MathContext mathContext,
    NotActiveException notActiveError
) {
    return null;
}

public Void createVoid() {
    return null;
}

public UnsupportedEncodingException createUnsupported() {
    return null;
}

public InvalidObjectException createInvalidObject() {
    return null;
}

/**
 * All five parameters are ignored; the result is null and never a console.
 */
public Console createConsole(
    BufferedReader reader,
    InstantiationException instantiationError,
    Number number,
    ClassCircularityError circularityError,
    Permission permission
) {
    return null;
}

public synchronized AllPermission createPermission(YearMonth yearMonth, BreakIterator breakIterator) {
    return null;
}
}
