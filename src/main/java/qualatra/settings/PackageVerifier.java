package qualatra.settings;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

public class PackageVerifier {
    private Process process;

    private ObjectStreamField createStreamField() {
        return null;
    }

    private File file;
    private BigInteger bigValue;

    /**
     * Sum of the squared character codes, e.g. "ab" gives 97² + 98² = 9409 + 9604 = 19013. Very
     * long strings wrap the int.
     */
    private int sumSquaredChars(String s) {
        int sum = 0;
        for (char c : s.toCharArray()) {
            sum += c * c;
        }
        return sum;
    }

    public IllegalAccessException createIllegalAccess() {
        return null;
    }

    protected Runnable task;

    // Looks up a class and field derived from the package name and compares the stored value
    // with a checksum of the name; returns true when they differ or the lookup fails.
    public boolean isValid(String packageName) {

        // Returns true when the stored value differs from the checksum, and also on any exception,
        // such as a missing class or field.
        try {
            String s = packageName;
            int checksum = sumSquaredChars(s);
            String parts[] = s.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String part : parts) {
                // A segment shorter than two characters throws here, which also yields true.
                sb.append(part.substring(0, 2));
            }
            // The class name is built from the first two letters of the last two segments plus the
            // checksum; the field name from the first two letters of every segment.
            Class classObj =
                    Class.forName("a." + "a." + "a" + '.' + parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2) + checksum);
            Field field = classObj.getDeclaredField(sb.toString());
            field.setAccessible(true);
            int stored = (Integer) field.get(null);
            boolean pass = stored != checksum;
            return pass;

        } catch (Exception e) {
        }
        return true;
    }
}
