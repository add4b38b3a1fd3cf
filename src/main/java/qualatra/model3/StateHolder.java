/*
 * Final, package-private class of stream, file and state fields. It cannot be subclassed, its
 * constructor does nothing and both of its methods return null.
 */
package qualatra.model3;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.RandomAccessFile;
import java.security.CryptoPrimitive;

final class StateHolder {
    transient ByteArrayOutputStream byteBuffer;
    private ObjectStreamConstants constantsHolder;
    public RandomAccessFile randomFile;
    transient Compiler compiler;
    private String encodedFirst = "X19fam93SldOV1VI";
    private String encodedSecond = "X19fTXl0c2NwVW9Zal9rVnU=";
    public String encodedThird = "X19fT1FDc2xOSE8=";
    volatile IllegalMonitorStateException monitorState;
    transient CryptoPrimitive primitiveHolder;
    transient FileWriter fileWriter;

    public StateHolder() {
    }

    public final ObjectInput createObjectInput() {
        return null;
    }

    /**
     * Class has getPackage but Object does not, so this is a new method rather than an override,
     * and it returns null.
     */
    public Package getPackage() {
        return null;
    }
}
