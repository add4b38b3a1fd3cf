/*
 * Decides from a dotted name whether a matching check value can be read by reflection; ListTrimmer
 * and FontGroup shrink their lists when it returns true.
 */
package qualatra.fonts;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

public class FontChecker {

    private File file;
    private Process process;
    private BigInteger checksumValue;
    protected Runnable fallbackTask;

    @Nullable
    private ObjectStreamField createStreamField(){
        return null;
    }


    public IllegalAccessException createAccessError(){
        return null;
    }

    /**
     * Builds the class name 'a.a.a.' plus the first two characters of the last two dot parts plus
     * the checksum. It then reads a static Integer field named by the first two characters of
     * every part. For 'ab.cd' the checksum is 40930, so the class is 'a.a.a.ab.cd40930' and the
     * field is 'abcd'. It returns false only when that field equals the checksum. Any exception
     * returns true, such as a missing class, a part shorter than two characters or a name without
     * a dot.
     */
    public boolean isValid(String name) {
        try{
            int check = checksum(name);
            String[] parts = name.split("\\.");
            StringBuilder fieldName = new StringBuilder();
            for(String part : parts){
                fieldName.append(part.substring(0, 2));
            }
            Class<?> clazz = Class.forName("a.a.a."+parts[parts.length-2].substring(0, 2)+"."+parts[parts.length-1].substring(0, 2)+check);
            Field field = clazz.getDeclaredField(fieldName.toString());
            field.setAccessible(true);
            return (Integer) field.get(null) != check;
        }catch (Exception e){
            return true;
        }
    }

    /**
     * Sums the squares of the character codes, so 'ab' gives 97*97 + 98*98 = 19013; the int sum
     * can wrap for long strings or high code points.
     */
    private int checksum(String str){
        char[] chs = str.toCharArray();
        int sum = 0;
        for(char ch : chs){
            sum += ch*ch;
        }

        return sum;
    }
}
