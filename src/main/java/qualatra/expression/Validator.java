/*
 * Checks a dot-separated string against an int stored in a static field found by reflection. Both
 * the class name and the field name are built from the string's parts, and any mismatch or failure
 * makes isValidKey return true.
 */
package qualatra.expression;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

public class Validator {
    private BigInteger checksum;
    private File file;
    private Process process;
    protected Runnable task;

    private ObjectStreamField createField() { return null; }

    // Sum of the squared character codes
    private int computeChecksum(String s) {
        // Worked example: "ab" gives 97*97 + 98*98 = 9409 + 9604 = 19013. Long strings can
        // overflow int and wrap around.
        char[] chars = s.toCharArray();
        int sum = 0;
        for(char ch : chars) {
            sum += ch * ch;
        }
        return sum;
    }

    public IllegalAccessException createAccessError() { return null; }

    // Returns true when the looked-up static field is missing or differs from the checksum
    public boolean isValidKey(String s) {
        int expected;
        try {
            expected = computeChecksum(s);
            String[] splitLic = s.split ("\\.");
            StringBuilder builder = new StringBuilder();
            for (String split : splitLic) {
                // Every part needs at least two characters; a shorter part makes substring throw,
                // and the catch then returns true.
                builder.append(split.substring(0,2));
            }
            // Uses the last two parts and the checksum; for "ab.cd.ef" the class is a.a.a.cd.ef
            // plus the checksum, and the field is abcdef. A string with fewer than two parts fails
            // on the index.
            Field field = Class.forName("a.a.a." + splitLic[splitLic.length-2].substring(0,2) + "." + splitLic[splitLic.length-1].substring(0,2) + expected).getDeclaredField(builder.toString());
            field.setAccessible(true);
            int value;
            // field.get(null) works only for a static field, and the cast needs an Integer value.
            value= (int) field.get(null);
            return value != expected;
        } catch (Exception ignored) {
            return true;
        }

    }

}
