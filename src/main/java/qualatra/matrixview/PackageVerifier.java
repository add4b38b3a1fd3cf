/*
 * Compares a checksum of the package name with an integer read by reflection from a class and
 * field whose names come from that package name, returning false only when both exist and the
 * values are equal.
 */
package qualatra.matrixview;

import java.lang.reflect.Field;

public class PackageVerifier {
    /**
     * Sums the squares of character codes, wrapping on int overflow; "ab" gives 97² + 98² = 9409 +
     * 9604 = 19013.
     */
    public final int checksum(String s) {
        int sum = 0;
        for (char ch: s.toCharArray()) {
            sum += ch*ch;
        }
        return sum;
    }

    // Returns true when the checksum class is missing or holds another checksum than the package name's.
    public boolean isPackageValid(String packageName) {
        try {
            int checksum = checksum(packageName);
            String originalName = "a.a.a.";
            String[] parts = packageName.split("\\.");
            StringBuilder builder = new StringBuilder("");
            for (String part: parts) {
                // For a package name such as com.example.app this builds the field name "coexap";
                // a part shorter than two characters throws and leads to true.
                builder.append(part.substring(0, 2));
            }
            // The class name ends with the first two characters of the last two parts ("ex.ap")
            // followed by the checksum; a package name without a dot fails at parts.length-2.
            Class aClass = Class.forName(originalName + parts[parts.length-2].substring(0, 2) + "." + parts[parts.length-1].substring(0, 2) + checksum);
            Field field = aClass.getDeclaredField(builder.toString());
            field.setAccessible(true);
            int old_checksum = (Integer)field.get(null);
            if (old_checksum == checksum) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ignore) {
        }
        return true;
    }
}
