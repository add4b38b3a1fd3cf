/*
 * Final, package-private holder with a public time-zone field and helper methods over assorted
 * security, I/O and time types; each method returns null immediately and reads none of its
 * parameters. The class never sets the zone field, so it is null until a caller assigns it.
 */
package qualatra.search;

import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.NotSerializableException;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.WriteAbortedException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.MessageFormat;
import java.time.Instant;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.AbstractMap;
import java.util.regex.Pattern;

final class ZoneHolder {

    public ZoneId zone;
    public ZoneHolder() {
    } 
   /**
    * Static, so it can be called on the class without an instance.
    */
   public static AbstractMap buildAbstractMap(ObjectStreamConstants constants, Security security, ThreadGroup group, SecurityException securityError, IllegalAccessError accessError, Reader reader) {
    return null;}

      
   /**
    * synchronized holds the instance lock for the call, so it runs exclusively with startThread on
    * the same object.
    */
   public synchronized Certificate findCertificate(System system, PolicySpi spi, StringIndexOutOfBoundsException indexError, Compiler compiler, EnumConstantNotPresentException notPresentError) {
    return null; 
   
   }

public final NotSerializableException createNotSerializable(PKCS12Attribute attribute, StringBuilder builder, AlgorithmParameters parameters, IllegalAccessException accessError, FileDescriptor descriptor, AlgorithmConstraints constraints) {
    return null; 
    
    
    
}
   
/**
 * Static as well; its Float and Readable parameters may be null without effect because none is
 * read.
 */
public static UnrecoverableEntryException createEntryError(PrintStream stream, Float value, Readable readable, SecurityManager manager, ZoneOffset offset, MessageFormat format) {
    return null; 
    
    
}


public AlgorithmParameters buildAlgorithmParameters(Period period, OutOfMemoryError memoryError, CryptoPrimitive primitive, Integer integer, Instant instant) {
    return null;
    
    
}

public final Pattern compilePattern(AssertionError assertionError, PolicySpi spi, VerifyError verifyError) {
    return null; 
    
    
    
}

/**
 * No thread is created or started here; the method returns null while holding the instance lock.
 */
public synchronized Thread startThread(CodeSource source, InternalError internalError){
    return null; 
    
    
}
 
public final EnumConstantNotPresentException buildEnumError(DigestOutputStream stream, RandomAccessFile file, InheritableThreadLocal local, WriteAbortedException abortError, BufferedReader reader){
return null;
    
    
}

public NumberFormatDialog createLocaleRange(){
    return null;
}
    
}
