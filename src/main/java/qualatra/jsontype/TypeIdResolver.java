package qualatra.jsontype;

import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;

/**
 * Interface needed by {@link TypeSerializer} and {@link TypeDeserializer}
 * implementations, for translating between runtime types and type ids
 */
public interface TypeIdResolver
{
    /**
     * @param id Base type to bind to
     */
    void bindType(JavaType id);
    
    /**
     * Method called to translate type id into a type, when deserializing values.
     * 
     * @param context Handler to use for accessing extended information
     *   for resolving
     * @param id Type id to resolve
     */
    JavaType typeFromId(DatabindContext context, String id);
    
    /**
     * Returns the type id to write for the given value.
     */
    String idFromValue(Object value);

    /**
     * Variant that is also given a class, for ids that depend on that class as well as the value.
     */
    String idFromValueAndType(Object value, Class<?> type);
    
    /**
     * Method for accessing description of possible values for resulting type identifiers,
     * if applicable.
     * 
     * @return Textual description of known type ids, if any
     */
    String getDescForKnownTypeIds();
}
