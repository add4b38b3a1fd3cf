/*
 * Checks a class name against a static int field that it finds through reflection. checksum sums
 * the squares of the name's characters. isTampered builds the container class name and the field
 * name from the first two characters of each dotted segment. A missing class or field, a segment
 * under two characters, a single-segment name or a different value each make isTampered return
 * true.
 */
package advanced.scientific.calculator.calc991.plus;

import java.lang.reflect.Field;

public class DecompileChecker {
    /**
     * "ab" gives 97*97 + 98*98 = 19013.
     */
    private int checksum(String input) {
        char[] chars = input.toCharArray();
        int sum = 0;
        for (char c : chars) {
            sum += c*c;
        }
        return sum;
    }

    // Looks up a generated static field whose value must match the checksum of the given name.
    public boolean isTampered(String className) {
        int expected = 0;
        try{
            expected = checksum(className);
            String[] segments = className.split("\\.");

            StringBuilder codeBase = new StringBuilder();
            for (String seg: segments) {
                codeBase.append(seg.substring(0, 2));
            }

            // For "ab.cd.Ef" this looks up class a.a.a.cd.Ef with the checksum appended, and the
            // field abcdEf.
            String containerClass =  "a.a.a." + segments[segments.length-2].substring(0,2) + "."
                    + segments[segments.length-1].substring(0,2) + expected;
            Class<?> pkg = Class.forName(containerClass);
            Field f = pkg.getDeclaredField(codeBase.toString());
            f.setAccessible(true);
            int staticValue = (int) f.get(null);
            if (staticValue != expected) return true;
        } catch (Exception e) {
            return true;
        }

        return false;
    }
}
