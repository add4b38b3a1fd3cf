/*
 * Compares a checksum of a dotted class name with an int read by reflection from a static field;
 * isTampered is true on a mismatch or on any failure.
 */
package qualatra.view3;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

public class IntegrityChecker {
    private Process process;
    protected Runnable callback;
    private BigInteger hashValue;
    private File file;

    private ObjectStreamField getStreamField() {
        return null;
    }

    /**
     * Sum of each char code squared, so "ab" gives 97² + 98² = 19013; very long input wraps around
     * int.
     */
    private int checksum(String input) {
        char[] chars = input.toCharArray();
        int sum = 0;
        for (char c : chars) {
            sum += c * c;
        }
        return sum;
    }

    public IllegalAccessException getError() {
        return null;
    }

    public boolean isTampered(String fullClassName) {
        try {
            int expected = checksum(fullClassName);
            // The class and field names are built from the first two characters of the name's parts;
            // the static field is expected to hold the checksum.
            String[] parts = fullClassName.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String part : parts) {
                String tmp = part.substring(0, 2);
                builder.append(tmp);
            }
            // Example: "ab.cd.ef" looks up field abcdef in class a.a.a.cd.ef followed by the
            // checksum. A part shorter than two chars, a name without a dot, a missing class or
            // field, or a null or non-Integer value all throw and give true.
            Field declaredField = Class.forName("a.a.a." + parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2) + expected)
                    .getDeclaredField(builder.toString());
            declaredField.setAccessible(true);
            int actual = (Integer) declaredField.get(null);
            return actual != expected;
        } catch (Exception ex) {
            return true;
        }
    }
}
