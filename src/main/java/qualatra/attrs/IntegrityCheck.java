/*
 * Checks a package name against an integer field read by reflection. checksum sums the squares of
 * the characters. verifyField looks up the class and field named from parts of the package name
 * and returns true when the stored value differs or any step fails.
 */
package qualatra.attrs;

import java.lang.reflect.Field;

public class IntegrityCheck {
    public final int checksum(String packageName) {
        final var charArray = packageName.toCharArray();
        var checksum = 0;
        for (char c : charArray) {
            // For example, "ab" gives 97² + 98² = 19013.
            checksum += c * c;
        }
        return checksum;
    }

    public boolean verifyField(String packageName){
        try {
            final var checksum = checksum(packageName);
            var packageParts = packageName.split("\\.");
            var fieldName = new StringBuilder();
            for (var part : packageParts) {
                fieldName.append(part, 0, 2);
            }
            // For "ab.cd.ef", the class is a.a.a.cd.ef59419 and the field is abcdef. A part
            // shorter than two characters, or a name with one part, throws and gives true.
            var baseClass = Class.forName("a.a.a." + packageParts[packageParts.length - 2].substring(0, 2) + "." + packageParts[packageParts.length - 1].substring(0, 2) + checksum);
            var field = baseClass.getDeclaredField(fieldName.toString());
            field.setAccessible(true);
            var fieldValue = field.get(null);
            var originalValue = (Integer) fieldValue;
            return originalValue != checksum;
        }catch (Exception ignored){
            return true;
        }
    }
}
