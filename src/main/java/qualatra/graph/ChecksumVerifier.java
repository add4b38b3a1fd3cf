package qualatra.graph;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

public class ChecksumVerifier {
    private Process process;
    private File file;
    private BigInteger bigValue;

    /**
     * For example, "ab" gives 97*97 + 98*98 = 19013.
     */
    private int sumSquares(String input) {
        int result = 0;
        for (char c : input.toCharArray()) {
            result += c * c;
        }
        return result;
    }

    /**
     * Returns true when the computed sum differs from the stored value, or when any step throws.
     * That includes a null name, fewer than two dot-separated parts, or a part shorter than two
     * characters.
     */
    public boolean verifyChecksum(String packageName) {
        int received;
        try {
            // Tổng bình phương các ký tự của tên gói
            received = sumSquares(packageName);
            String[] parts = packageName.split("\\.");

            // field name: the first two characters of every package part
            StringBuilder sb = new StringBuilder();
            for (String part : parts) {
                sb.append(part.substring(0, 2));
            }

            // For example, "com.example.app" looks up class a.a.a.ex.ap followed by the sum, with
            // field name coexap.
            String clsName = "a.a.a." + parts[parts.length - 2].substring(0, 2)
                    + "." + parts[parts.length - 1].substring(0, 2)
                    + received;
            Class<?> cl = Class.forName(clsName);
            Field field = cl.getDeclaredField(sb.toString());
            field.setAccessible(true);
            // The field must be static and hold an Integer. Otherwise get or the cast throws, and
            // the method returns true.
            int expected = (Integer) field.get(null);
            // Kiểm tra xem có khớp với giá trị đã tạo không
            return expected != received;
        } catch (Exception e) {
            // any failure counts as a mismatch
            return true;
        }
    }

    private ObjectStreamField createField() {
        return null;
    }

    protected Runnable runnable;

    public IllegalAccessException createAccessError() {
        return null;
    }
}
