/*
 * Groups key- and security-typed fields with methods that return null whatever their arguments.
 * shortHolder, methodFailure and policyFor are static, so those two fields are shared across all
 * KeyVault instances, while the remaining fields belong to one instance. Instance fields start
 * null and nothing here assigns them. fieldFailure and methodLookup share the instance lock.
 */
package qualatra.common;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.util.Stack;

import qualatra.calc.settings.Cell;

public class KeyVault {

    protected LocalDate localDateRef;
    public KeyFactory factoryRef;
    transient DayOfWeek dayHolder;
    transient Package packageHolder;

    /**
     * Static, so one value is shared by all instances and is reachable without construction; it
     * starts null.
     */
    static Short shortHolder;
    transient InputStream inputHolder;
    transient AccessController accessRef;
    public DataOutputStream dataOutput;

    /**
     * Static, and therefore shared by all vaults; it is never assigned in this class.
     */
    static NoSuchMethodException methodFailure;


    /**
     * Static and stateless; it reads neither the stream nor the class descriptor and returns null.
     */
    public static Policy policyFor(ObjectOutputStream stream, ObjectStreamClass osc) {
        return null;
    }

     public strictfp InvalidKeyException keyFailureFor(FileOutputStream stream, OffsetTime time) {
        return null;
    }

     /**
      * Final, so it cannot be overridden. The action argument is never run, and the result is
      * null.
      */
     public final FilterWriter writerFor(TypeNotPresentException error, PrivilegedExceptionAction action) {
        return null;
    }

    /**
     * Synchronized together with methodLookup, so on one vault the two never run at once. It
     * returns null.
     */
    public synchronized NoSuchFieldException fieldFailure(PermissionCollection collection) {
        return null;
    }

     /**
      * Final. It ignores all five arguments, including the Cell, and returns null.
      */
     public final ClassNotFoundException classFailure(CodeSource source, Cell cell, AlgorithmParameterGenerator generator, InstantiationError error, GuardedObject object) {
        return null;
    }

    public KeyVault() {
    }

    public strictfp SequenceInputStream sequenceFor(Integer integer, Serializable serializable) {
        return null;
    }

    /**
     * It returns null rather than a number, so auto-unboxing the result into an int would throw.
     */
    public Integer integerFor(Number number, CloneNotSupportedException error) {
        return null;
    }

    public synchronized NoSuchMethodException methodLookup(StringReader reader, BufferUnderflowException error, Character charValue, Stack stack, FilePermission permission) {
        return null;
    }
}
