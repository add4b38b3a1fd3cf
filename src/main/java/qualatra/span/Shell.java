/*
 * Declares an abstract, package-private class that can be used only through a subclass in
 * qualatra.span. Its methods each return null without using their arguments, and subclasses may
 * override those not marked final.
 */
package qualatra.span;

import qualatra.cache.RootListDialog;
import qualatra.cache.VectorDimensionDialog;

import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.KeyStoreSpi;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.Locale;

abstract class Shell {
    public Shell() {
    }

    /**
     * final, so subclasses cannot replace it, and callers get null rather than an Iterable to loop
     * over.
     */
    public final Iterable items() {
        return null;
    }

    public strictfp FilterWriter wrapWriter(ArrayList list, KeyStoreSpi spi, BasicPermission permission, VectorDimensionDialog dialog, GuardedObject object, NoSuchMethodError methodError) {
        return null;
    }

    /**
     * synchronized locks on the Shell instance, so overlapping calls on one object run one at a
     * time.
     */
    public synchronized CharBuffer decode(ByteArrayInputStream stream, Locale locale, Error error, InstantiationException creationError, SignatureSpi spi) {
        return null;
    }

    public Error errorValue() {
        return null;
    }

    public strictfp FileOutputStream openStream(AttributedString string, RootListDialog dialog, CharConversionException convError, String name, SignatureException sigError, UTFDataFormatException formatError) {
        return null;
    }

    public final MathContext context()
    {
        return null;
    }
    /**
     * transient keeps this field out of default Java serialization if a subclass is made
     * Serializable.
     */
    transient ClassCircularityError circular;
    private SignatureException signal;
    private PrivilegedExceptionAction action;
    public AccessController  controller;
    /**
     * Also transient, so default serialization would skip it as well.
     */
    transient Guard guard;

    private UnsupportedEncodingException encodingError() {
        return null;
    }
    /**
     * Any code can read or replace the public tag strings, while tagThree below stays private to
     * Shell.
     */
    public String tagOne = "X19fQWxsQUZk";
    public String tagTwo = "X19fQWZfTlZ3eE1U";
    private String tagThree = "X19fX3lZVHhodHQ=";
    private Math ratio;
    private InstantiationException creation;
    private ObjectStreamException streamError;
}
