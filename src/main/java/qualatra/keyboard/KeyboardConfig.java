/*
 * Final holder of two exception fields and a public string preset to a fixed literal; its single
 * private method returns null.
 */
package qualatra.keyboard;

import java.nio.InvalidMarkException;
import java.security.KeyException;
import java.time.YearMonth;

final class KeyboardConfig {
    public ClassCastException castError;
    protected InvalidMarkException markError;
    public String text = "X19fc01faUtGYldfcQ==";

    public KeyboardConfig(){}
    private YearMonth findMonth(KeyException keyException){
        return null;
    }
}
