/*
 * Final, package-private holder of I/O, security and formatting fields that it never assigns
 * itself, so apart from the two string fields each starts null. Its two methods ignore their
 * arguments and return null, so callers receive no codec or exception object from them.
 */
package qualatra.search;

import qualatra.util6.UnitConverterDialog;

import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.Guard;
import java.security.PKCS12Attribute;
import java.security.Signer;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.text.NumberFormat;

final  class DataHolder {
    
    public String keyTagI = "X19fQ3FEcWFUT1Fsc2tk";
    protected String keyTagJ = "X19faEFPbVJKQg==";
  
    public UnrecoverableEntryException entryError;
    public DataHolder() {
    }
    
    private PrintStream printer; 
    private InputStreamReader reader;
    private UnsupportedEncodingException encodingError;
    protected PKCS12Attribute attribute;
    protected Guard guard;
    public ObjectInputStream objectStream;
    
    
    
    
    private UnitConverterDialog buildCodec(Collator collator, StringWriter writer, ObjectInput input, NotSerializableException error) {
        return null;
    
    }
    
    
/**
 * Static, so one value is shared across every instance and the package.
 */
static Signer signer;
    
    
    
    
    /**
     * volatile makes a write to this field visible to reads from other threads without locking.
     */
    volatile NumberFormat format;
    
    
    
    /**
     * synchronized on the instance, then returns null whatever loader or reader is passed.
     */
    public  synchronized IllegalAccessException resolveLoader(AllPermission permission, UnsupportedEncodingException error, InternalError internalError, ClassLoader loader, FilterReader reader, ShortBuffer buffer) {
         return null;
}

}
