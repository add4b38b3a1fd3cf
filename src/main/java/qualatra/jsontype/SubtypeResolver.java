package qualatra.jsontype;

import qualatra.binding.TypeRef;
import qualatra.config4.BaseConfig;
import qualatra.reflect.ReflectedElement;
import qualatra.reflect.ReflectedMember;

import java.util.Collection;

/**
 * Helper class that can be used to support resolution of subtypes.
 */
public abstract class SubtypeResolver
{
    /**
     * Method that will find all subtypes for given property.
     */
    public abstract Collection<NamedType> collectSubtypes(BaseConfig<?> config,
                                                          ReflectedElement baseProperty);
    
    /**
     * Method called to find subtypes for a specific type.
     * 
     * @param config Configuration to use
     * @param baseType Base type for which to find subtypes
     * @param containerType Type related to the property for which subtypes are needed
     */
    public abstract Collection<NamedType> collectSubtypesWithType(BaseConfig<?> config, ReflectedMember baseType,
                                                                  TypeRef containerType);

    /**
     * Method called to find subtypes by name for a specific type.
     */
    public abstract Collection<NamedType> collectSubtypesByNameWithType(BaseConfig<?> config,
                                                                        ReflectedMember baseType,
                                                                        TypeRef containerType);

    /**
     * Method that will find all subtypes by name for given property.
     */
    public abstract Collection<NamedType> collectSubtypesByName(BaseConfig<?> config,
                                                                ReflectedElement baseProperty);

}
