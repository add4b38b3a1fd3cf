/*
 * Resolves a JavaType against a DeserializationConfig; the base resolve and resolveType both
 * return null, and resolveWithType forwards a BeanBinding's root type to resolveType, so
 * overriding resolveType changes both paths.
 */
package qualatra.binding;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;

public abstract class TypeResolver {
    public JavaType resolve(DeserializationConfig deserializationContext, JavaType type) {
        return null;
    }

    public JavaType resolveWithType(DeserializationConfig deserializationContext, BeanBinding beanBinding) {
        return resolveType(deserializationContext, beanBinding.getRootType());
    }

    public JavaType resolveType(DeserializationConfig deserializationContext, JavaType type) {
        return null;
    }
}
