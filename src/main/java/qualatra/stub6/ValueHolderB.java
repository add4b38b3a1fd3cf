/*
 * Holds one private validator field and three methods that each return null; none reads its
 * parameters or the field, and nothing assigns the field.
 */
package qualatra.stub6;

import java.io.DataInput;
import java.io.FileInputStream;
import java.io.ObjectInputValidation;
import java.io.PushbackReader;
import java.math.BigDecimal;
import java.security.UnrecoverableEntryException;

public class ValueHolderB  {
    private ObjectInputValidation validator;

    private String textLabel()  {
        return null;
    }

    /**
     * Accepts six parameters, any of which may be null since none is read, and returns null.
     */
    public PushbackReader openReader(DataInput dataInput, FileInputStream fileInputStream, Integer integer, Runnable runnable, IllegalAccessException illegalAccessException, UnrecoverableEntryException unrecoverableEntryException)  {
        return null;
    }

    public BigDecimal scaleValue()  {
        return null;
    }
}
