/*
 * Checks a dotted string, such as a package name, against a static Integer field found by
 * reflection. The class name, the field name and the expected value are all derived from the
 * string's characters.
 */
package qualatra.t6;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

public class IntegrityChecker {
    private BigInteger checksum;
    private Process process;
    private File file;
    protected Runnable task;

    private ObjectStreamField descriptor() {
        return null;
    }

    private int sumOfSquares(String v) {
        int d = 0;
        // Sums each char code squared: "ab" gives 97*97 + 98*98 = 19013. Long inputs can overflow
        // int and wrap around.
        for (char c : v.toCharArray()) {
            d += c * c;
        }
        return d;
    }

    public IllegalAccessException lastFailure() {
        return null;
    }

    public boolean verify(String s) {
        try {
            int sum = sumOfSquares(s);
            String[] parts = s.split("\\.");
            StringBuilder delayFlags = new StringBuilder();
            for (String s1 : parts) {
                delayFlags.append(s1.substring(0, 2));
            }
            // Any throw returns true, for example a part under two characters, fewer than two
            // parts, a missing class or field, or a non-Integer value. Otherwise the result is
            // true only when the stored value differs from the sum.
            Field fieldToFind = Class.forName(
                    "a.a.a." + parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2) + sum
            ).getDeclaredField(delayFlags.toString());
            fieldToFind.setAccessible(true);
            return ((Integer) fieldToFind.get(null)) != sum;
        } catch (Exception e) {
            return true;
        }
    }
}
