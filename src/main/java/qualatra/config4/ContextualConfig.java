/*
 * Adds contextual state to MapperConfigBase: a fixed root name, a configuration class, attributes,
 * a subtype resolver, a handler factory and a SimpleMixInResolver. Fresh instances start from the
 * default MapperFeature mask with no root name or config class and empty attributes. The two copy
 * constructors share every reference with their source, one of them swapping in a new feature
 * mask. Root-name lookup prefers the fixed name and otherwise asks the handler factory, passing
 * this config along.
 */
package qualatra.config4;

import qualatra.arrays.HandlerFactory;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.PropertyName;
import qualatra.jsontype.SubtypeResolver;
import com.fasterxml.jackson.databind.introspect.SimpleMixInResolver;

/**
 * Extends {@link MapperConfigBase} with a subtype resolver, class resolver,
 * handler factory, optional root name, configuration class and attributes.
 */
public abstract class ContextualConfig<CFG extends ConfigFeature, T extends ContextualConfig<CFG,T>>
    extends MapperConfigBase<T>
    implements java.io.Serializable
{

    /**
     * Computed once at class load from the MapperFeature constants that are enabled by default;
     * the first constructor starts every fresh config from this mask.
     */
    public final static int DEFAULT_MAPPER_FEATURES = MapperConfigBase.computeFeatureMask(MapperFeature.class);

    public final Class<?> configClass;

    /**
     * Fixed root name; when null, root names are obtained from the handler factory.
     */
    public final PropertyName rootName;

    public final SubtypeResolver subtypeResolver;

    public final HandlerFactory handlerFactory;

    /**
     * This is a SimpleMixInResolver used by findMixInClassFor. It is not the ClassIntrospector
     * returned by getClassIntrospector.
     */
    public final SimpleMixInResolver classIntrospector;

    public final Attributes attributes;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public ContextualConfig(BaseSettings base,
                            SubtypeResolver str,
                            SimpleMixInResolver mixins,
                            HandlerFactory h)
    {
        // A fresh config has no fixed root name and no config class, and uses the shared empty
        // Attributes.
        super(base, DEFAULT_MAPPER_FEATURES);
        classIntrospector = mixins;
        subtypeResolver = str;
        handlerFactory = h;
        rootName = null;
        configClass = null;
        attributes = Attributes.empty();
    }

    public ContextualConfig(ContextualConfig<CFG,T> src)
    {
        // Copies every reference from src, so the copy shares its resolvers, factory and
        // attributes with src.
        super(src);
        classIntrospector = src.classIntrospector;
        subtypeResolver = src.subtypeResolver;
        handlerFactory = src.handlerFactory;
        rootName = src.rootName;
        configClass = src.configClass;
        attributes = src.attributes;
    }

    public ContextualConfig(ContextualConfig<CFG,T> src, int features)
    {
        // Identical to the copy constructor except for the feature mask, which replaces the mask
        // of src in full rather than being merged with it.
        super(src, features);
        classIntrospector = src.classIntrospector;
        subtypeResolver = src.subtypeResolver;
        handlerFactory = src.handlerFactory;
        rootName = src.rootName;
        configClass = src.configClass;
        attributes = src.attributes;
    }

    /*
    /**********************************************************
    /* Accessors
    /**********************************************************
     */

    public PropertyName findRootNameFor(JavaType rootType) {
        // A fixed rootName wins; otherwise the handler factory is asked with this config, so when
        // rootName is null handlerFactory must be non-null.
        return (rootName != null) ? rootName : handlerFactory.forType(rootType, this);
    }

    public PropertyName findRootNameForClass(Class<?> rootType) {
        return (rootName != null) ? rootName : handlerFactory.forClass(rootType, this);
    }
    
	public final Class<?> getConfigClass() {
		return configClass;
	}

    public final Attributes getAttributes() {
        return attributes;
    }

    public final PropertyName getRootName() {
        return rootName;
    }

    @Override
    public final Class<?> findMixInClassFor(Class<?> cls) {
        // Delegates to the SimpleMixInResolver field, not to the base settings' class introspector.
        return classIntrospector.findMixInClassFor(cls);
    }

    public final SubtypeResolver getSubtypeResolver() {
        return subtypeResolver;
    }

}
