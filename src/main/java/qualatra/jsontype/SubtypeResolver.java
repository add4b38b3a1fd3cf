package qualatra.jsontype;

import com.fasterxml.jackson.databind.JavaType;
import qualatra.config4.MapperConfigBase;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;

import java.util.Collection;

/**
 * Helper class that can be used to support resolution of subtypes.
 */
public abstract class SubtypeResolver
{
    /**
     * Method that will find all subtypes for given property.
     */
    public abstract Collection<NamedType> collectSubtypes(MapperConfigBase<?> config,
                                                          AnnotatedClass baseProperty);
    
    /**
     * Method called to find subtypes for a specific type.
     * 
     * @param config Configuration to use
     * @param baseType Base type for which to find subtypes
     * @param containerType Type related to the property for which subtypes are needed
     */
    public abstract Collection<NamedType> collectSubtypesWithType(MapperConfigBase<?> config, AnnotatedMember baseType,
                                                                  JavaType containerType);

    /**
     * Method called to find subtypes by name for a specific type.
     */
    public abstract Collection<NamedType> collectSubtypesByNameWithType(MapperConfigBase<?> config,
                                                                        AnnotatedMember baseType,
                                                                        JavaType containerType);

    /**
     * Method that will find all subtypes by name for given property.
     */
    public abstract Collection<NamedType> collectSubtypesByName(MapperConfigBase<?> config,
                                                                AnnotatedClass baseProperty);

}
