/*
 * Declares a package-private final class with a public no-argument constructor and methods that
 * all return null without using their arguments. Its fields hold values that no code here reads.
 */
package qualatra.decimal5;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedWriter;
import java.io.FilterInputStream;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.security.BasicPermission;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.SecurityPermission;
import java.text.Collator;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

final class ValueFormat {
    public ValueFormat() {}

    public FilterInputStream streamFrom(SecurityPermission permission, MatrixPickerDialog picker, KeyPairGeneratorSpi generatorSpi, ZoneOffset offset, Thread thread) {
     return null;
    }

    /**
     * Transient, so default Java serialization skips it; it starts as null.
     */
    transient Float floatValue;

    private BufferedWriter bufferedWriter() {
     return null;
    }

    /**
     * Static, so it can be called without an instance; it gives null for any inputs.
     */
    public static InvalidParameterException invalidFrom(Short value, BasicPermission permission, PushbackReader reader, Collator collator, InterruptedException interruption, StrictMath math) {
     return null;
    }

    private OutputStreamWriter outputWriter() {
     return null;
    }

    public UTFDataFormatException utfFrom(LocalDateTime time) {
     return null;
    }

    public String label = "X19fUHlGb2s=";
    private String hiddenName = "X19fSHJFaW5URg==";
 }
