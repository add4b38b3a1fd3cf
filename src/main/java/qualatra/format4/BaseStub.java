/*
 * Declares an abstract base type for qualatra.format4 that holds stream, reader and buffer fields
 * of mixed visibility, along with methods that take various arguments. None of the methods reads
 * or writes a field or calls another method, so callers need no particular call order and no setup
 * beyond construction.
 */
package qualatra.format4;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.StringBufferInputStream;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.UnrecoverableKeyException;
import java.time.Period;

/**
 * Abstract, so it is only usable through a subclass in qualatra.format4. Every method, including
 * the static openBufferedStream, returns null.
 */
abstract class BaseStub {
    protected ObjectInput objectInput;

    public BaseStub() {}

    public Number obtainNumber(){
        return null;
    }

    private Buffer buildBuffer(IndexOutOfBoundsException indexOutOfBounds, NegativeArraySizeException negativeArraySize, Package pkg){
        return null;
    }

    public StringBuilder obtainBuilder(){
        return null;
    }

    /**
     * Final, so subclasses cannot override it. Both exception parameters are ignored.
     */
    public final StringBufferInputStream buildStringStream(InstantiationException instantiationException, UnrecoverableKeyException unrecoverableKey){
        return null;
    }

    /**
     * Static, so one value is shared by all subclass instances instead of being held per object.
     */
    static InputStream defaultStream;

    /**
     * Synchronized on the instance, so on one object it and obtainFilterStream cannot run at the
     * same time. The stream argument is not read.
     */
    public synchronized BufferedInputStream wrapBuffered(InputStream stream){
        return null;
    }

    protected CharArrayReader charReader;

    private String obtainName(){
        return null;
    }

    public synchronized FilterInputStream obtainFilterStream(){
        return null;
    }

    private AssertionError buildAssertion(){
        return null;
    }

    public DoubleBuffer doubleBuffer;
    /**
     * Volatile, so a reference written by one thread is visible to reads on other threads without
     * locking.
     */
    volatile LongBuffer longBuffer;
    protected Math mathHelper;
    public ObjectStreamException buildStreamException(DomainLoadStoreParameter domainLoadStoreParameter){
        return null;
    }

    public static BufferedInputStream openBufferedStream(){
        return null;
    }

    public Period obtainPeriod(){
        return null;
    }


}
