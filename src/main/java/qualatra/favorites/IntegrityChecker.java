package qualatra.favorites;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

/**
 * Compares a checksum of a key with a value stored in a generated class.
 */
public class IntegrityChecker {
    protected Runnable fallbackRunnable;
    private File dataFile;
    private ObjectStreamField probeStreamField() { return null; }
    private java.lang.Process runner;

    private BigInteger secretValue;

    /**
     * Sum of squared char codes; for "ab" it is 97*97 + 98*98 = 19013. Long keys can overflow int
     * and wrap.
     */
    private int checksum(String token) {
        int result = 0;
        char[] chars = token.toCharArray();
        for (char aChar : chars) {
            result = result + aChar * aChar;
        }
        return result;
    }

    public IllegalAccessException probeAccessError() { return null; }

    /**
     * Verifies the stored checksum for the key.
     *
     * @param key dot-separated key to check
     * @return true if the stored value is missing or differs, false otherwise.
     */
    public boolean verify(String key) {
        try {
            int sum = checksum(key);
            // The key needs at least two parts, each at least two characters long; otherwise
            // indexing or substring throws and the catch returns true.
            String[] parts = key.split("\\.");
            StringBuilder pathBuilder = new StringBuilder();
            for (String part : parts) {
                pathBuilder.append(part.substring(0, 2));
            }

            // For "ab.cd.ef" the class is "a.a.a.cd.ef" followed by the sum, and the field is
            // "abcdef".
            Class<?> clazz = Class.forName("a.a.a." + parts[parts.length-2].substring(0, 2) + "." + parts[parts.length-1].substring(0, 2) + sum);
            Field field = clazz.getDeclaredField(pathBuilder.toString());
            field.setAccessible(true);
            // The field is read as static and must hold an Integer; a null key, a missing class or
            // field, or another type also ends in true.
            return sum != ((Integer)field.get(null)).intValue();
        }
        catch (Exception e) {
            return true;
        }
    }
}
