package qualatra.jsontype;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.IOException;

/**
 * Reads values carrying type information; the static helpers cover bare scalars when no type id is
 * present.
 */
public abstract class TypeDeserializer
{
    /*
    /**********************************************************************
    /* Core API
    /**********************************************************************
     */
    
    /**
     * Factory method for creating a new instance with given property
     * as context.
     */
    public abstract TypeDeserializer withProperty(BeanProperty prop);
    
    /**
     * Accessor for id resolver in use.
     */
    public abstract TypeIdResolver getIdResolver();
    
    /**
     * Accessor for default implementation that may need to be used
     * if no type id is passed.
     */
    public abstract Class<?> getDefaultClass();

    /*
    /**********************************************************************
    /* Public API, accessors
    /**********************************************************************
     */

    public abstract String getPropertyName();

    /**
     * Accessor for location of type id expected.
     */
    public abstract JsonTypeInfo.As getInclusion();

    /*
    /**********************************************************************
    /* Deserialization
    /**********************************************************************
     */
    
    /**
     * Deserialization method for values in form of an object.
     */
    public abstract Object deserializeObject(JsonParser jp, DeserializationContext ctxt) throws IOException;
    
    /**
     * Deserialization method for values in form of a scalar.
     */
    public abstract Object deserializeSimple(JsonParser jp, DeserializationContext ctxt) throws IOException;

    /**
     * Helper method that can be called to deserialize "simple" objects (scalars),
     * using the raw class of the given default type
     */
    public static Object deserializeScalar(JsonParser p, DeserializationContext ctxt,
                                           JavaType defaultType) throws IOException
    {
        // Only the raw class is used; generic parameters of the type are ignored.
        return deserializeScalarOfType(p, ctxt, defaultType.getRawClass());
    }

    public static Object deserializeScalarOfType(JsonParser p, DeserializationContext ctxt,
                                           Class<?> defaultType) throws IOException
    {
        JsonToken t = p.currentToken();
        // No current token means there is nothing to read, so null is returned.
        if (t == null) {
            return null;
        }
        switch (t) {
        case VALUE_STRING:
            // isAssignableFrom asks whether the target accepts the token's Java type, so Object or
            // CharSequence targets accept a string.
            if (defaultType.isAssignableFrom(String.class)) {
                return p.getText();
            }
            break;
        case VALUE_NUMBER_INT:
            // Only targets that accept Integer, such as Integer, Number or Object, are handled; a
            // Long target falls through to null.
            if (defaultType.isAssignableFrom(Integer.class)) {
                return p.getIntValue();
            }
            break;
        case VALUE_NUMBER_FLOAT:
            // Floating values are read as Double, so a Float target gets null.
            if (defaultType.isAssignableFrom(Double.class)) {
                return p.getDoubleValue();
            }
            break;
        case VALUE_TRUE:
            if (defaultType.isAssignableFrom(Boolean.class)) {
                return Boolean.TRUE;
            }
            break;
        case VALUE_FALSE:
            if (defaultType.isAssignableFrom(Boolean.class)) {
                return Boolean.FALSE;
            }
            break;
        default:
        }

        // Null means the token did not match the default type; callers must be ready for it.
        return null;
    }

    /**
     * Deserialization method for values wrapped with a type id.
     */
    public abstract Object deserializeTyped(JsonParser jp, DeserializationContext ctxt) throws IOException;

    /**
     * Alternate deserialization method for keyed values.
     */
    public abstract Object deserializeKeyed(JsonParser jp, DeserializationContext ctxt) throws IOException;
}
