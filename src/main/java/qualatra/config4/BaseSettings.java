/*
 * Bundles the shared configuration objects that MapperConfigBase delegates its accessors to:
 * annotation and class introspectors, type factory, type resolver builder, naming strategy, date
 * format, locale, time zone, a VisibilityChecker kept as filterProvider and a Base64Variant kept
 * as configOverrides. Every field is final and set once by the constructor, so an instance never
 * changes after it is built. withNamingStrategy makes changes by returning a copy instead of
 * mutating this instance. getTimeZone substitutes UTC when no zone was supplied.
 */
package qualatra.config4;

import com.fasterxml.jackson.databind.type.TypeFactory;
import qualatra.jsontype.TypeResolverBuilder;
import com.fasterxml.jackson.databind.introspect.ClassIntrospector;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.core.Base64Variant;
import com.fasterxml.jackson.databind.introspect.VisibilityChecker;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class BaseSettings 
    implements java.io.Serializable
{
    /*
    /**********************************************************
    /* Default settings
    /**********************************************************
     */

    /**
     * Time zone returned by {@link #getTimeZone()} when none was given.
     */
    public static final TimeZone DEFAULT_TIMEZONE = TimeZone.getTimeZone("UTC");

    public final AnnotationIntrospector introspector;

    public final Base64Variant configOverrides;

    public final ClassIntrospector classIntrospector;

    public final TypeFactory typeFactory;

    public final TypeResolverBuilder<?> typeResolverBuilder;

    public final PropertyNamingStrategy namingStrategy;

    public final DateFormat dateFormat;

    public final Locale locale;

    /**
     * May be null; {@link #getTimeZone()} then falls back to {@link #DEFAULT_TIMEZONE}.
     */
    public final TimeZone timeZone;

    public final VisibilityChecker<?> filterProvider;


    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    /**
     * The {@code subtypeResolver} argument is not stored.
     */
    public BaseSettings(PropertyNamingStrategy namingStrategy,
                        AnnotationIntrospector introspector,
            VisibilityChecker<?> filterProvider,
            ClassIntrospector classIntrospector,
            TypeFactory typeFactory,
            TypeResolverBuilder<?> typeResolverBuilder,
            DateFormat dateFormat,
            ConfigMarker subtypeResolver,
            Locale locale,
            TimeZone timeZone,
            Base64Variant configOverrides)
    {
        // Each argument is kept by reference with no null checks; only timeZone has a fallback,
        // and it is applied on read in getTimeZone rather than here.
        this.namingStrategy = namingStrategy;
        this.introspector = introspector;
        this.filterProvider = filterProvider;
        this.classIntrospector = classIntrospector;
        this.typeFactory = typeFactory;
        this.typeResolverBuilder = typeResolverBuilder;
        this.dateFormat = dateFormat;

        this.locale = locale;
        this.timeZone = timeZone;
        this.configOverrides = configOverrides;
    }
    
    /*
    /**********************************************************
    /* Accessors
    /**********************************************************
     */

    public AnnotationIntrospector getIntrospector() { return introspector; }
    public Base64Variant getConfigOverrides() { return configOverrides; }
    public PropertyNamingStrategy getNamingStrategy() { return namingStrategy; }
    public DateFormat getDateFormat() { return dateFormat; }

    /**
     * Returns null for every instance, since no field holds the resolver passed to the
     * constructor.
     */
    public ConfigMarker getSubtypeResolver() { return null; }
    
    public Locale getLocale() { return locale; }
    
    public ClassIntrospector getClassIntrospector() { return classIntrospector; }
    
    /**
     * Reads the field once into a local and returns DEFAULT_TIMEZONE (UTC) when it is null; a
     * non-null zone is returned as stored.
     */
    public TimeZone getTimeZone() {
        TimeZone tz = timeZone;
        return (tz == null) ? DEFAULT_TIMEZONE : tz;
    }
    
    public TypeFactory getTypeFactory() { return typeFactory; }
    
    public TypeResolverBuilder<?> getTypeResolverBuilder() { return typeResolverBuilder; }
    public VisibilityChecker<?> getFilterProvider() { return filterProvider; }
    
    /*
    /**********************************************************
    /* Mutant factories
    /**********************************************************
     */

    /**
     * @param value New naming strategy
     * 
     * @return This instance if given {@code value} same as what it has; otherwise a copy
     *    using {@code value}, built without a subtype resolver.
     */
    public BaseSettings withNamingStrategy(PropertyNamingStrategy value) {
        // This is a reference comparison, not equals: an equal but distinct strategy object still
        // yields a new copy.
        if (namingStrategy == value) {
            return this;
        }
        // All other fields are carried over by reference, so the copy shares its introspectors,
        // factories and date format with this instance.
        return new BaseSettings(value, introspector, filterProvider,
                classIntrospector, typeFactory,
                typeResolverBuilder,
                dateFormat, null,
                locale, timeZone, configOverrides);
    }

}
