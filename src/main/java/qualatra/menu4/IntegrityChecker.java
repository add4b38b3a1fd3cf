package qualatra.menu4;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

public class IntegrityChecker {
    protected Runnable callback;
    private BigInteger checksum;
    private Process process;

    private File file;

    private ObjectStreamField unusedField() {
        return null;
    }

    public IllegalAccessException accessError() {
        return null;
    }

    private int sumOfSquares(String str) {
        int i = 0;
        for (char c : str.toCharArray()) {
            i += c * c;
        }
        return i;
    }

    // Reads a static int field whose class and field names are built from the dotted name,
    // and reports tampering when it is missing or differs from the name's sum of squares.
    public boolean isTampered(String str) {
        try {
            int sumOfSquares = sumOfSquares(str);
            StringBuilder sb = new StringBuilder();
            for (String str2 : str.split("\\.")) {
                sb.append(str2.substring(0, 2));
            }
            String str3 = str.split("\\.")[str.split("\\.").length - 2];
            Field declaredField = Class.forName(str3.substring(0, 2) + "." + str.split("\\.")[str.split("\\.").length - 1].substring(0, 2) + sumOfSquares).getDeclaredField(sb.toString());
            declaredField.setAccessible(true);
            return ((Integer) declaredField.get(null)).intValue() != sumOfSquares;
        } catch (Exception e) {
            return true;
        }
    }
}
