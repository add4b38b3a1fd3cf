package qualatra.cache2;

import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigInteger;

public class IntegrityChecker {
    /**
     * Sums the squares of the UTF-16 code units, e.g. "ab" gives 97*97 + 98*98 = 19013. Long input
     * can overflow int and wrap silently.
     */
    private int checksum(String s)
    {
        int c = 0;
        for (char ch : s.toCharArray())
            c = c + ch * ch;
        return c;
    }

    private BigInteger seed;
    private File file;
    protected Runnable fallback;

    private ObjectStreamField findStreamField() {
        return null;
    }

    public IllegalAccessException findAccessError() {
        return null;
    }

    private Process helper;

    /**
     * Looks up a generated key field derived from the package name and compares it with the
     * checksum of the name. Returns true when the key is missing or does not match.
     */
    public boolean verifyKey(String packageName) {
        try {
            String s = packageName;
            int n = checksum(s);
            // The rest of the method throws, and so returns true, for a name with fewer than two
            // dot-separated parts or any part shorter than two characters.
            String[] parts = s.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String t: parts)
            {
                builder.append(t.substring(0,2));
            }
            // For "com.example.app" this looks up class "a.a.a.ex.ap" followed by the checksum,
            // and field "coexap".
            String className = "a.a.a."+
                    parts[parts.length-2].substring(0,2)+"."+
                    parts[parts.length-1].substring(0,2)+n;
            Field f = Class.forName(className).getDeclaredField(builder.toString());
            f.setAccessible(true);
            // The static field must hold an Integer; any other type throws and counts as a failed
            // check.
            int obf = (int)f.get(null);
            return obf!=n;
        } catch (Exception e) {
            return true;
        }
    }
}
