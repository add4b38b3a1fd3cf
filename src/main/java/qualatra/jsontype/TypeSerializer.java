package qualatra.jsontype;

import qualatra.binding.PropertyInfo;
import qualatra.streaming.TokenWriter;
import qualatra.typeinfo.TypeInfo;

import java.io.IOException;

/**
 * Writes type ids around serialized values through prefix and suffix calls; getInclusion decides
 * where the id goes.
 */
public abstract class TypeSerializer
{
    /*
    /**********************************************************************
    /* Initialization
    /**********************************************************************
     */

    /**
     * Method for accessing an instance for the given property.
     */
    public abstract TypeSerializer forProperty(PropertyInfo prop);
    
    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

    /**
     * Property name to use for type id value, if 'as property' inclusion
     * is used.
     */
    public abstract String getTypeIdName();

    /**
     * Accessor for location of type id; value will determine exact behavior
     * of type serializer
     */
    public abstract TypeInfo.Inclusion getInclusion();

    /*
    /**********************************************************************
    /* Public API, prefix/suffix
    /**********************************************************************
     */

    // // // With an explicitly given id

    public abstract void writeTypePrefixWithId(Object value, TokenWriter g, String id) throws IOException;

    /**
     * The id passed in is written rather than one derived from the value.
     */
    public abstract void writeTypeSuffixWithId(Object value, TokenWriter g, String id) throws IOException;

    public abstract void writeObjectPrefixWithId(Object value, TokenWriter g, String id) throws IOException;

    public abstract void writeObjectSuffixWithId(Object value, TokenWriter g, String id) throws IOException;

    // // // Regular serialization
    
    public abstract void writeTypePrefix(Object value, TokenWriter g) throws IOException;
    public abstract void writeTypeSuffix(Object value, TokenWriter g) throws IOException;

    public abstract void writeTypeSuffixInline(Object value, TokenWriter g) throws IOException;

    /**
     * Variant that also gets the value's class; by default it delegates
     * to {@link #writeTypeSuffixInline}.
     */
    public void writeTypePrefixForClass(Object value, TokenWriter g, Class<?> valueType) throws IOException {
        // The default ignores valueType; subclasses that need the class must override this method.
        writeTypeSuffixInline(value, g);
    }

    public abstract void writeTypePrefixForScalar(Object value, TokenWriter g) throws IOException;
    public abstract void writeTypeSuffixForScalar(Object value, TokenWriter g) throws IOException;

    public abstract void writeTypePrefixForObject(Object value, TokenWriter g) throws IOException;
}
