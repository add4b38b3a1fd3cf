/*
 * Checks a string, such as the package name that Ti84CalculatorPresenter2 passes in, against an
 * int held in a static field of a class whose name is derived from that string. isTampered returns
 * false only when that class and field exist and hold the string's sum of squared character codes.
 * ListTrimmer and RecordHolder cut their lists when it returns true.
 */
package qualatra.calc.host;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

public class IntegrityChecker {

    private BigInteger checksumValue;

    private File file;

    private Process process;

    protected Runnable callback;

    private ObjectStreamField getFieldDescriptor() {
        return null;
    }

    /**
     * Sums each character code squared, so "ab" gives 97*97 + 98*98 = 19013.
     */
    private int sumSquares(String str) {
        int i = 0;
        for (char c : str.toCharArray()) {
            i += c * c;
        }
        return i;
    }

    public IllegalAccessException getAccessError() {
        return null;
    }

    // Reads a static int field of a class named after the value and compares it with the value's checksum;
    // any lookup failure counts as tampering.
    public boolean isTampered(String value) {
        try {
            int hash = sumSquares(value);
            String[] parts = value.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String part : parts) {
                sb.append(part.substring(0, 2));
            }
            // For "com.example.app" the field name is "coexap" and the class is "a.a.a.ex.ap" plus
            // the checksum digits; a part shorter than two characters, or a string with no dot,
            // throws and so yields true.
            String className = "a.a.a." +
                    parts[parts.length - 2].substring(0, 2) +
                    "." +
                    parts[parts.length - 1].substring(0, 2) +
                    hash;

            Class<?> clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(sb.toString());
            field.setAccessible(true);

            int actual = (int) field.get(null);
            return actual != hash;
        } catch (Exception e) {
            return true;
        }
    }
}
