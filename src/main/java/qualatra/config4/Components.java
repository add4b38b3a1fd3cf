package qualatra.config4;

import qualatra.arrays.ArrayIterator;
import qualatra.binding.TypeResolver;
import qualatra.deser.Deserializer;
import qualatra.deser.Extension;
import qualatra.deser.Generator;
import qualatra.deser.Primary;
import qualatra.builtin.BuiltinDeserializer;

/**
 * The arrays passed in are kept as given, not copied. Later changes to them by the caller show
 * through.
 */
public class Components
    implements java.io.Serializable
{
    /**
     * These zero-length arrays are shared by every instance that was given null.
     */
    public final static Primary[] EMPTY_PRIMARY = new Primary[0];

    public final static Generator[] EMPTY_GENERATORS = new Generator[0];

    public final static TypeResolver[] EMPTY_REGISTRARS = new TypeResolver[0];
    
    public final static Extension[] EMPTY_NAMES = new Extension[0];

    /**
     * Used when no deserializers are given.
     */
    public final static Deserializer[] DEFAULT_DESERIALIZERS =
        new Deserializer[] { new BuiltinDeserializer() };
    
    /*
    /**********************************************************
    /* Member fields
    /**********************************************************
     */
    
    public final Primary[] primaries;

    public final Deserializer[] deserializers;

    public final Generator[] serializers;

    public final TypeResolver[] registrations;

    public final Extension[] extensions;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public Components() {
        // Every list starts empty except the deserializers, which get the single built-in one.
        this(null, null, null, null, null);
    }

    /**
     * Null arguments are replaced with empty arrays, or with
     * {@link #DEFAULT_DESERIALIZERS} for the deserializers.
     */
    public Components(Primary[] primaries,
             Deserializer[] deserializers,
             Generator[] serializers,
             TypeResolver[] registrations,
             Extension[] extensions)
    {
        this.primaries = (primaries == null) ? EMPTY_PRIMARY : primaries;
        // Because null maps to the default, hasDeserializers is false only when an empty array is
        // passed explicitly.
        this.deserializers = (deserializers == null) ? DEFAULT_DESERIALIZERS : deserializers;
        this.serializers = (serializers == null) ? EMPTY_GENERATORS : serializers;
        this.registrations = (registrations == null) ? EMPTY_REGISTRARS : registrations;
        this.extensions = (extensions == null) ? EMPTY_NAMES : extensions;
    }

    /*
    /**********************************************************
    /* Accessors
    /**********************************************************
     */
    
    public Iterable<TypeResolver> iterableRegistrations() {
        // The iterables wrap the stored arrays directly and walk them in array order.
        return new ArrayIterator<TypeResolver>(registrations);
    }

    public Iterable<Generator> iterableGenerators() {
        return new ArrayIterator<Generator>(serializers);
    }

    public Iterable<Primary> iterablePrimaries() {
        return new ArrayIterator<Primary>(primaries);
    }
    
    public boolean hasRegistrations() {
        return registrations.length > 0;
    }

    public boolean hasGenerators() {
        return serializers.length > 0;
    }

    public boolean hasDeserializers() {
        return deserializers.length > 0;
    }

    public boolean hasExtensions() {
        return extensions.length > 0;
    }

    public Iterable<Deserializer> iterableDeserializers() {
        return new ArrayIterator<Deserializer>(deserializers);
    }
    
    public Iterable<Extension> iterableExtensions() {
        return new ArrayIterator<Extension>(extensions);
    }
}
