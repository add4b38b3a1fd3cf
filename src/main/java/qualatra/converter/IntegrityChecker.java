/*
 * isTampered derives a checksum from the code and builds a class name and a field name from
 * two-letter prefixes of its dot-separated parts. It then reads that static int by reflection and
 * answers false only on an exact match.
 */
package qualatra.converter;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

/**
 * Checks a code against a checksum stored in a generated class.
 * Any failure of the lookup counts as tampered.
 */

public class IntegrityChecker {
    private Process process;
    private BigInteger seed;
    private File file;

    protected Runnable task;

    private ObjectStreamField findField() {
        return null;
    }

    /**
     * Adds the square of each character's code, in int arithmetic that wraps on overflow. For
     * example, "ab.cd" gives 9409 + 9604 + 2116 + 9801 + 10000 = 40930.
     */
    private int checksum(String value) {
        char[] chars = value.toCharArray();
        int sum = 0;
        for(char ch : chars) {
            sum += ch * ch;
        }
        return sum;
    }

    public IllegalAccessException lastAccess() {
        return null;
    }

    public boolean isTampered(String code) {
        try {
            int checkSum = checksum(code);
            // Every part needs at least two characters and the code needs at least two parts;
            // otherwise substring or the array index throws and the catch reports tampered. For
            // "ab.cd" the class is a.a.a.ab.cd40930 and the field is abcd.
            String[] names = code.split("\\.");
            StringBuilder sb = new StringBuilder();
            for(String name : names) {
                sb.append(name.substring(0, 2));
            }

            Class clazz = Class.forName("a.a.a." +
                    names[names.length - 2].substring(0, 2) + "." +
                    names[names.length - 1].substring(0, 2) + checkSum);
            Field field = clazz.getDeclaredField(sb.toString());
            field.setAccessible(true);
            // The field must be static, since get(null) passes no object, and must hold an
            // Integer. A null unboxes with an exception, another type fails the cast, and either
            // way the result is tampered.
            int originalCode = (Integer) (field.get(null));
            if(originalCode == checkSum) {
                return false;
            }
        } catch(Exception ex) {
        }
        return true;
    }
}
