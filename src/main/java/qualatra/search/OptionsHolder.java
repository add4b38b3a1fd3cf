/*
 * Final, package-private holder that declares exception and thread-group fields and a set of
 * helper methods, each of which returns null immediately without reading its parameters. The
 * constructor does nothing, and the class itself never assigns its private fields, so they stay
 * null; group and the static signatureSpi are visible to the rest of the package.
 */
package qualatra.search;

import qualatra.cache.VectorDimensionDialog;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.SequenceInputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.SignatureSpi;
import java.security.Signer;
import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.Stack;

final class OptionsHolder {

    /**
     * transient matters only for Java serialization, and this class does not declare Serializable.
     */
    transient ThreadGroup group;
    private IllegalStateException stateError;
    private InvalidClassException classError;
    private InstantiationError instError;

    public OptionsHolder() {
    }

    private StringBuilder buildText() {
        return null;
    }
    private Error createError(RuntimeException runtimeError, Cloneable cloneable, AttributedCharacterIterator iterator, InvalidParameterException paramError, BootstrapMethodError bootstrapError, Short shortValue){
        return null;        
    }
    private NoSuchFieldException createFieldError() {
        return null;}
    private Character readChar() {
return null;    }

/**
 * synchronized, so a call waits for the instance lock held by any other synchronized call on the
 * same object before returning null.
 */
public  synchronized FieldPosition formatPosition(Key key, Locale locale, Appendable appendable, PipedInputStream stream, Boolean enabled) {
   return null;
}

public SequenceInputStream openSequence() {
    return null; 
    
}


/**
 * Static, so it can be called without an instance; it returns null rather than a dialog.
 */
public static VectorDimensionDialog createMarker(ZonedDateTime time, GeneralSecurityException securityError, NullPointerException nullError) {
    return null; 
    
    
}

public final Signer createSigner(LocalDateTime time, ObjectStreamField field, StringBuffer buffer, NumberFormat format, CharConversionException error) {
    return null; 
    
}

public Stack collectStack(ObjectStreamException streamError, NoClassDefFoundError classDefError, Locale locale) {
    return null;
}

public Permission resolvePermission(UnknownError unknownError, CloneNotSupportedException cloneError, ObjectInputValidation validation, NoSuchAlgorithmException algorithmError, Permission permission) {
    return null;
}
     /**
      * One static field shared by every instance and by the whole package.
      */
     static SignatureSpi signatureSpi;
    
}
