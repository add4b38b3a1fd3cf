package qualatra.jsontype;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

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
    public abstract TypeSerializer forProperty(BeanProperty prop);
    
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
    public abstract JsonTypeInfo.As getInclusion();

    /*
    /**********************************************************************
    /* Public API, prefix/suffix
    /**********************************************************************
     */

    // // // With an explicitly given id

    public abstract void writeTypePrefixWithId(Object value, JsonGenerator g, String id) throws IOException;

    /**
     * The id passed in is written rather than one derived from the value.
     */
    public abstract void writeTypeSuffixWithId(Object value, JsonGenerator g, String id) throws IOException;

    public abstract void writeObjectPrefixWithId(Object value, JsonGenerator g, String id) throws IOException;

    public abstract void writeObjectSuffixWithId(Object value, JsonGenerator g, String id) throws IOException;

    // // // Regular serialization
    
    public abstract void writeTypePrefix(Object value, JsonGenerator g) throws IOException;
    public abstract void writeTypeSuffix(Object value, JsonGenerator g) throws IOException;

    public abstract void writeTypeSuffixInline(Object value, JsonGenerator g) throws IOException;

    /**
     * Variant that also gets the value's class; by default it delegates
     * to {@link #writeTypePrefix}.
     */
    public void writeTypePrefixForClass(Object value, JsonGenerator g, Class<?> valueType) throws IOException {
        // The default ignores valueType; subclasses that need the class must override this method.
        writeTypePrefix(value, g);
    }

    public abstract void writeTypePrefixForScalar(Object value, JsonGenerator g) throws IOException;
    public abstract void writeTypeSuffixForScalar(Object value, JsonGenerator g) throws IOException;

    public abstract void writeTypePrefixForObject(Object value, JsonGenerator g) throws IOException;
}
