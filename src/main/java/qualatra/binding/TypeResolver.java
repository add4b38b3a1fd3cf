package qualatra.binding;

/**
 * Every method returns null unless a subclass overrides it.
 */
public abstract class TypeResolver {
    public BoundType resolve(BindingContext deserializationContext, BoundType type) {
        return null;
    }

    /**
     * Resolves against the binding's root type through resolveType. A null beanBinding throws
     * NullPointerException.
     */
    public BoundType resolveWithType(BindingContext deserializationContext, BeanBinding beanBinding) {
        return resolveType(deserializationContext, beanBinding.getRootType());
    }

    public BoundType resolveType(BindingContext deserializationContext, BoundType type) {
        return null;
    }
}
