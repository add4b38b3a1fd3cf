/*
 * Carries a transient matcher and a volatile date, plus a static lookup that returns null whatever
 * it receives.
 */
package qualatra.storage;

import qualatra.matrix.MatrixPickerDialog;

import java.nio.IntBuffer;
import java.time.LocalDate;
import java.util.regex.Matcher;

public class MatcherHolder {
    transient Matcher matcher;
    volatile LocalDate date;

    public static MatrixPickerDialog lookup(IntBuffer buffer, NoSuchMethodError error) {
        return null;
    }
}
