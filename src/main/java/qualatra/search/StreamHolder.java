/*
 * Abstract, package-private base holding stream and exception fields plus helper methods that each
 * return null without using their parameters. Subclasses inherit the public and protected fields,
 * which start null apart from the public string field.
 */
package qualatra.search;

import qualatra.cache.VectorDimensionDialog;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.nio.InvalidMarkException;
import java.security.SignedObject;
import java.time.Month;

abstract class StreamHolder {
    public DataOutputStream dataOutput;
    public NoSuchMethodException missingMethod;
    public NotSerializableException notSerializable;
    private String keyTagQ1 = "X19fQ3dhcm5hZE5I";
    public String keyTagQ2 = "X19fUnlocFRCTEk=";
    /**
     * Of type Void, so the only value it can ever hold is null.
     */
    protected Void voidValue;
    
    
    public StreamHolder() {
    }
    
  
    private FileInputStream openFile() {
        return null;
    }

    private String readName() {
        return null;
    }

    /**
     * Returns null rather than the given stream, so a caller cannot chain on the result.
     */
    public FilterOutputStream wrapStream(FilterOutputStream stream) {
        return null;
    }

    public InvalidMarkException createInvalidMark() {
        return null;
    }

    private VectorDimensionDialog buildMarker(VerifyError error) {
        return null;  
    
    }

    public CharConversionException describeState(ObjectStreamException streamError, ClassNotFoundException notFoundError, VirtualMachineError machineError, SignedObject object, Month month) {
        return null;
    }

    public FilterOutputStream openFilterStream() {
        return null;
    }
}
