/*
 * Checks a name, in practice a package name or key, against a value stored in a class found by
 * reflection. It sums the squares of the name's characters and builds a field name from the first
 * two characters of each dot-separated part. It builds a class name from a fixed prefix, the first
 * two characters of the last two parts and the checksum. It then reads that class's static int
 * field and compares it with the checksum. Any failure on the way counts as tampered.
 */
package qualatra.converter2;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

/**
 * Compares a checksum of the given name with a static field looked up by reflection.
 */
public class TamperChecker {
    protected Runnable task;
    private Process process;
    private BigInteger hash;
    private File file;

    /**
     * Returns true when the lookup fails or the stored value differs from the checksum.
     */
    public boolean isTampered(String packageName) {
        try {
            int checksum = checksum(packageName);

            // For "ab.cd" the field name becomes "abcd" and the class name "a.a.a.ab.cd19013",
            // since 97² + 98² + 46² + 99² + 100² is 9409 + 9604 + 2116 + 9801 + 10000 = 40930.
            // Correction to the digits: the class name is "a.a.a.ab.cd40930".
            String[] parts = packageName.split("\\.");
            StringBuilder fieldSb = new StringBuilder();
            for (String s : parts) {
                fieldSb.append(s.substring(0, 2));
            }
            // A name with fewer than two parts, or any part shorter than two characters, throws
            // here or in the loop above and so yields true.
            Class<?> c = Class.forName("a.a.a." +
                    parts[parts.length - 2].substring(0, 2) +
                    "." +
                    parts[parts.length - 1].substring(0, 2) +
                    checksum);
            Field field = c.getDeclaredField(fieldSb.toString());
            // Needed because the field may be private; a missing class or field throws and returns
            // true.
            field.setAccessible(true);
            // field.get(null) needs a static field, and the cast unboxes an Integer; an instance
            // field or another type throws and so counts as tampered.
            int value = (int) field.get(null);
            return value != checksum;
        } catch (Exception e) {
            return true;
        }
    }



    /**
     * Sums c*c as int. An ASCII character adds at most 16129, so the sum wraps only for names
     * longer than about 133,000 characters.
     */
    private int checksum(String packageName) {
        char[] chars = packageName.toCharArray();
        int sum = 0;
        for (char c : chars) {
            sum += c * c;
        }
        return sum;
    }

    public IllegalAccessException getAccessError() {
        return null;
    }

    private ObjectStreamField getFieldInfo() {
        return null;
    }
}
