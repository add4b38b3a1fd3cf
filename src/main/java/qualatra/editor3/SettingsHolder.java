/*
 * Holds several fields that are never assigned and two accessors that return null. With no
 * constructor declared, Java supplies a default one, so every field starts as null.
 */
package qualatra.editor3;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.SerializablePermission;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.text.DecimalFormat;
import java.time.OffsetDateTime;

public class SettingsHolder {

    protected Key key;
    transient DecimalFormat formatter;
    protected SerializablePermission permission;
    protected OffsetDateTime timestamp;
    public InvalidParameterException parameterError;
    private FileNotFoundException lastError;
    /**
     * Being volatile, a write from one thread becomes visible to reads on other threads.
     */
    volatile KeyPairGenerator keyPairGenerator;
    public BufferedReader openReader() {
        return null;
    }
    public NumberFormatException getNumberError() {
        return null;
    }


    private String encodedTagH = "X19fS1hmbHlTYUVzQ05xTnU=";
}
