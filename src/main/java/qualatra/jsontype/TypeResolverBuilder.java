package qualatra.jsontype;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Collection;

/**
 * The self-referencing type parameter lets every with-method return the concrete builder type, so
 * configuration calls can be chained without casts; build methods return the serializer or
 * deserializer for a base type and its known subtypes.
 */
public interface TypeResolverBuilder<T extends TypeResolverBuilder<T>>
{
    /*
    /**********************************************************************
    /* Initialization
    /**********************************************************************
     */

    /**
     * Factory for constructing serializers
     */
    TypeSerializer buildTypeSerializer(SerializationConfig config,
                                       JavaType baseType, Collection<NamedType> subtypes);

    /**
     * Factory for constructing deserializers
     */
    TypeDeserializer buildTypeDeserializer(DeserializationConfig deserConfig,
                                           JavaType baseType, Collection<NamedType> subtypes);

    /*
    /**********************************************************************
    /* Methods that allow being configured
    /**********************************************************************
     */
    
    /**
     * Method called to configure default implementation for resolution
     * to use if no type id is available when deserializing values.
     */
    T withDefaultImpl(Class<?> implType);

    /**
     * Method for overriding name of the property used for type id.
     */
    T withPropertyName(String propName);

    /**
     * Method for defining whether property that contains type id is also made visible
     * for deserialization or not.
     */
    T withTypeIdVisible(boolean toBeExposed);

    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

    /**
     * If a default implementation has been set, return it.
     */
    Class<?> getDefaultImpl();

    /**
     * Method for setting the type identifier inclusion mechanism to use.
     */
    T withInclusion(JsonTypeInfo.As includeAs);

    /**
     * Method for setting the kind of type id and the id resolver to use.
     *
     * @param idKind Kind of type id
     * @param res Type id resolver
     */
    T withInclusionAndResolver(JsonTypeInfo.Id idKind, TypeIdResolver res);
}
