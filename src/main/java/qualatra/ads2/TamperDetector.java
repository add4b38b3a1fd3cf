/*
 * Decides whether a dotted name is tampered. It compares a checksum of the name with an int read
 * by reflection from a class and field whose names are derived from the same string.
 */
package qualatra.ads2;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

public class TamperDetector {
    private Process worker;
    private BigInteger fingerprint;
    private File dataFile;

    private ObjectStreamField getStreamField() {
        return null;
    }

    protected Runnable callback;

    /**
     * Adds the squares of the character codes. For example, "ab" gives 97*97 + 98*98 = 9409 + 9604
     * = 19013; for long inputs the int sum wraps.
     */
    private int checksum(String input) {
        int sum = 0;
        for (char c : input.toCharArray()) {
            sum += c * c;
        }
        return sum;
    }

    public IllegalAccessException getAccessError() {
        return null;
    }

    // Compares the checksum of the name with a value stored in a generated class; any failure counts as tampered.
    public boolean isTampered(String AKC) {
        int expected;
        try {
            expected = checksum(AKC);
            String[] parts = AKC.split("\\.");
            // The class name is "a.a.a." followed by the first two characters of the
            // second-to-last segment, a dot, the first two characters of the last segment, and
            // then the checksum. For example, "com.example.app" starts "a.a.a.ex.ap". A name with
            // fewer than two segments, or a segment shorter than two characters, throws and so
            // counts as tampered.
            String input = "a.a.a." + parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2);
            input = input + checksum(AKC);
            Class<?> clazz = Class.forName(input);
            StringBuilder string = new StringBuilder();
            String[] split = AKC.split("\\.");
            for (String s : split) {
                string.append(s.substring(0, 2));
            }
            // The field name joins the first two characters of every segment, so "com.example.app"
            // gives "coexap".
            String extractKey = string.toString();
            Field fieldK = clazz.getDeclaredField(extractKey);
            fieldK.setAccessible(true);
            // Reads a static field, hence the null target; a missing field or a non-Integer value
            // throws and is treated as tampered.
            int actual = (Integer) fieldK.get(null);
            return actual != expected;
        } catch (Exception e) {
            return true;
        }
    }
}
