/*
 * Base of the configuration hierarchy: pairs an immutable BaseSettings with an int bitmask of
 * enabled MapperFeature flags. Most accessors delegate directly to the base settings, and feature
 * checks test bits of the mask. Subclasses supply bean introspection and default inclusion and
 * format values. Copy constructors either keep the source mask or replace it in full, and
 * computeFeatureMask builds the starting mask from the defaults of a feature enum. Type
 * construction goes through the TypeFactory from the base settings.
 */
package qualatra.config4;

import com.fasterxml.jackson.databind.type.TypeFactory;
import qualatra.jsontype.TypeIdResolver;
import qualatra.jsontype.TypeResolverBuilder;
import com.fasterxml.jackson.databind.util.ClassUtil;
import qualatra.binding.BeanBinding;
import com.fasterxml.jackson.databind.introspect.ClassIntrospector;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.cfg.ConfigFeature;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.Base64Variant;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.SerializedString;
import qualatra.reflect.ElementInfo;
import com.fasterxml.jackson.databind.introspect.VisibilityChecker;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared base class for implementations of {@link ClassIntrospector.MixInResolver},
 * combining a {@link BaseSettings} with a bitmask of enabled {@link MapperFeature}s.
 */
public abstract class MapperConfigBase<T extends MapperConfigBase<T>>
    implements ClassIntrospector.MixInResolver,
        java.io.Serializable
{
    /**
     * Empty values that carry no format or inclusion settings.
     */
    public final static JsonFormat.Value DEFAULT_PROPERTY_CONFIG =
            JsonFormat.Value.empty();

    public final static JsonInclude.Value DEFAULT_INCLUDE_CONFIG =
            JsonInclude.Value.empty();

    /*
    /**********************************************************
    /* Configuration settings: generic
    /**********************************************************
     */

    public final BaseSettings rootConfig;

    /**
     * Bitmask of binary on/off features for this configuration.
     */
    public final int featureFlags;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public MapperConfigBase(BaseSettings base, int features)
    {
        rootConfig = base;
        featureFlags = features;
    }

    public MapperConfigBase(MapperConfigBase<T> src)
    {
        rootConfig = src.rootConfig;
        featureFlags = src.featureFlags;
    }

    public MapperConfigBase(MapperConfigBase<T> src, int features)
    {
        // Keeps the base settings of src but replaces its whole feature mask with features.
        rootConfig = src.rootConfig;
        featureFlags = features;
    }

    /**
     * Combines the masks of all features of the given enum that are enabled by default.
     */
    public static <F extends Enum<F> & ConfigFeature> int computeFeatureMask(Class<F> featureEnumClass)
    {
        // ORs together the masks of the constants whose enabledByDefault is true; for example, if
        // the constants with masks 1 and 4 are on by default and the one with mask 2 is not, the
        // result is 1 | 4 = 5. An enum with no constants gives 0.
        int flags = 0;
        for (F value : featureEnumClass.getEnumConstants()) {
            if (value.enabledByDefault()) {
                flags |= value.getMask();
            }
        }
        return flags;
    }

    /*
    /**********************************************************
    /* Reflection-related accessors
    /**********************************************************
     */

    public abstract BeanBinding introspectFor(JavaType type);

    /**
     * Shortcut for equivalent of:
     *<pre>
     *   introspectFor(constructType(cls));
     *</pre>
     */
    public BeanBinding introspectClassFor(Class<?> cls) {
        // Resolves the class through the TypeFactory from the base settings first, then hands the
        // resulting JavaType to the subclass's introspectFor.
        return introspectFor(constructType(cls));
    }

    /*
    /**********************************************************
    /* Generic config access
    /**********************************************************
     */

    public final boolean isAnnotationProcessingEnabled() {
        return isEnabled(MapperFeature.USE_ANNOTATIONS);
    }

    public final boolean isEnabled(MapperFeature f) {
        // A feature counts as on when any bit of its mask is set in featureFlags; with flags 5, a
        // mask of 4 gives true and a mask of 2 gives false.
        return (featureFlags & f.getMask()) != 0;
    }
    
    public final boolean isSortingProperties() {
        return isEnabled(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY);
    }

    public TypeIdResolver typeIdResolverInstance(ElementInfo annotated,
                                                 Class<? extends TypeIdResolver> resolverClass)
    {
        // The result of getDefaultExtensions is dropped; the resolver is built through its
        // no-argument constructor, which ClassUtil may make accessible when
        // CAN_OVERRIDE_ACCESS_MODIFIERS is enabled.
        getDefaultExtensions();
        return ClassUtil.createInstance(resolverClass, canOverrideAccessModifiers());
    }

    public TypeResolverBuilder<?> resolverInstance(ElementInfo annotated,
                                                   Class<? extends TypeResolverBuilder<?>> resolverClass)
    {
        // Follows the same creation path as typeIdResolverInstance.
        getDefaultExtensions();
        return ClassUtil.createInstance(resolverClass, canOverrideAccessModifiers());
    }

    public final boolean canOverrideAccessModifiers() {
        return isEnabled(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS);
    }


    public SerializableString newPropertyName(String simpleName) {
        // Each call builds a new SerializedString; nothing is cached on this config.
        return new SerializedString(simpleName);
    }

    /*
    /**********************************************************
    /* Type-related accessors
    /**********************************************************
     */

    public JavaType refine(JavaType type, Class<?> cls) {
        // Asks the type factory for a specialization of type narrowed to cls, so cls is expected
        // to be a subtype of the raw class of type.
        return getTypeFactory().constructSpecializedType(type, cls);
    }

    public final JavaType constructType(Class<?> cls) {
        return getTypeFactory().constructType(cls);
    }

    /*
    /**********************************************************
    /* Accessors delegating to the base settings
    /**********************************************************
     */

    public AnnotationIntrospector getIntrospector() { return rootConfig.getIntrospector(); }

    public Base64Variant getConfigOverrides() { return rootConfig.getConfigOverrides(); }

    public PropertyNamingStrategy getNamingStrategy() { return rootConfig.getNamingStrategy(); }

    public final DateFormat getDateFormat() { return rootConfig.getDateFormat(); }

    /**
     * @param baseType Type of bean (POJO) being handled
     */
    public abstract JsonInclude.Value getDefaultPropertyInclusion(Class<?> baseType);

    /**
     * @param baseType Type of bean (POJO) being handled
     */
    public abstract JsonFormat.Value getDefaultPropertyInclude(Class<?> baseType);

    /**
     * The type is ignored; the shared builder of the base settings is returned.
     */
    public final TypeResolverBuilder<?> getTypeResolverBuilder(final JavaType baseType)
    {
        return rootConfig.getTypeResolverBuilder();
    }

    public VisibilityChecker<?> getFilterProvider() { return rootConfig.getFilterProvider(); }

    /**
     * Queries the base settings but always returns {@code null}.
     */
    public final ConfigMarker getDefaultExtensions() {
        rootConfig.getSubtypeResolver();
        return null;
    }
    
    public final Locale getLocale() { return rootConfig.getLocale(); }

    /**
     * This is the ClassIntrospector from the base settings, not the SimpleMixInResolver that
     * ContextualConfig keeps in a field of the same name.
     */
    public final ClassIntrospector getClassIntrospector() { return rootConfig.getClassIntrospector(); }

    public final TimeZone getTimeZone() { return rootConfig.getTimeZone(); }

    public final TypeFactory getTypeFactory() { return rootConfig.getTypeFactory(); }

}
