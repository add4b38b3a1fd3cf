/*
 * Bundles message and date formats, a key factory, a writer and error fields with methods that
 * each return null without touching them. Because the class is final and package-private, only
 * code in this package creates it, through the public no-argument constructor. The static stream
 * field is shared by every instance.
 */
package qualatra.util8;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.PipedInputStream;
import java.io.SerializablePermission;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.KeyFactorySpi;
import java.security.Permissions;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Comparator;

/**
 * Final and package-private: no subclasses, and only code in qualatra.util8 can use it.
 */
final class FormatterHolder {
    public MessageFormat messageFormat;
    private SimpleDateFormat dateFormat;
    transient KeyFactorySpi keyFactory;
    static PipedInputStream stream;
    transient FileWriter writer;
    protected IOException error;
    private Exception failure;

    public FormatterHolder() {}

    private RuntimePermission createPermission(Comparator comparator1, InvalidClassException invalidClassException2, DigestException digestException3, InternalError internalError4, SerializablePermission serializablePermission5, ClassCircularityError classCircularityError6) {
        return null;
    }

    /**
     * Private; returns null for any two Permissions, including the same object passed twice.
     */
    private RoundingMode mergeRounding(Permissions permissions1, Permissions permissions2) {
        return null;
    }

    /**
     * final adds nothing here, because the class itself is already final.
     */
    public final DecimalFormat createFormat(AlgorithmParameters algorithmParameters) {
        return null;
    }

    public AttributedString formatAttributes(AbstractMap abstractMap, ClassCastException classCastException2, DataInputStream dataInputStream3, ByteArrayInputStream byteArrayInputStream4, ByteOrder byteOrder5) {
        return null;
    }

    /**
     * Public and starts as null; nothing in this class assigns it.
     */
    public InvalidClassException warning;
}
