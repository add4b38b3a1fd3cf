/*
 * Checks a package name against a static int stored in a class, where both the class name and the
 * field name are derived from the package name itself. The expected value is the sum of the
 * squared char codes of the whole name.
 */
package qualatra.theme;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

public class PackageChecker {
    protected Runnable task;
    private BigInteger bigValue;
    private Process process;
    private File file;

    private ObjectStreamField emptyField() {
        return null;
    }

    /**
     * For "ab.cd" the sum is 9409+9604+2116+9801+10000 = 40930; the dot counts too.
     */
    private int sumOfSquares(String packageName) {
        int sum = 0;
        char[] packageChars = packageName.toCharArray();
        for(char ch : packageChars) {
            sum += ch * ch;
        }
        return sum;
    }

    public IllegalAccessException emptyException() {
        return null;
    }

    /**
     * Loads class a.a.a.<first two chars of the second-last segment>.<first two chars of the last
     * segment><sum> and reads its static field named by the first two chars of every segment; for
     * "ab.cd" that is field abcd of a.a.a.ab.cd40930. Returns false only when the field equals the
     * sum. A missing class or field, a segment shorter than two chars, or a name without dots all
     * reach the catch and return true.
     */
    public boolean isTampered(String packageName) {
        try {
            int sum = sumOfSquares(packageName);
            String[] withoutDots = packageName.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String str : withoutDots) {
                builder.append(str.substring(0, 2));
            }
            Class<?> c = Class.forName("a.a.a."
                    + withoutDots[withoutDots.length - 2].substring(0, 2)
                    + "." + withoutDots[withoutDots.length - 1].substring(0, 2)
                    + sum);
            Field field = c.getDeclaredField(builder.toString());
            field.setAccessible(true);
            return (int) field.get(null) != sum;
        } catch (Exception e) {
            return true;
        }
    }
}
