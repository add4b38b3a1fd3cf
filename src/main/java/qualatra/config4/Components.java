/*
 * Groups five arrays of deserialization-related handlers (Deserializers, KeyDeserializers,
 * BeanDeserializerModifier, TypeResolver and ValueInstantiators) and exposes each array as an
 * Iterable plus, for four of them, a has* emptiness test. The constructor swaps null arguments for
 * defaults, so no field is ever null and callers can iterate or test length directly. Instances
 * are not changed after construction.
 */
package qualatra.config4;

import qualatra.arrays.ArrayIterator;
import qualatra.binding.TypeResolver;
import com.fasterxml.jackson.databind.deser.KeyDeserializers;
import com.fasterxml.jackson.databind.deser.ValueInstantiators;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.deser.Deserializers;
import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;

public class Components
    implements java.io.Serializable
{
    /**
     * Shared zero-length arrays used as defaults, so every array field stays non-null and the has*
     * checks and iterables need no null tests.
     */
    public final static Deserializers[] EMPTY_PRIMARY = new Deserializers[0];

    public final static BeanDeserializerModifier[] EMPTY_GENERATORS = new BeanDeserializerModifier[0];

    public final static TypeResolver[] EMPTY_REGISTRARS = new TypeResolver[0];
    
    public final static ValueInstantiators[] EMPTY_NAMES = new ValueInstantiators[0];

    /**
     * Used when no deserializers are given.
     */
    public final static KeyDeserializers[] DEFAULT_DESERIALIZERS =
        new KeyDeserializers[] { new StdKeyDeserializers() };
    
    /*
    /**********************************************************
    /* Member fields
    /**********************************************************
     */
    
    public final Deserializers[] primaries;

    public final KeyDeserializers[] deserializers;

    public final BeanDeserializerModifier[] serializers;

    public final TypeResolver[] registrations;

    public final ValueInstantiators[] extensions;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public Components() {
        // Every argument is null, so this instance gets empty arrays everywhere except
        // deserializers, which gets a single StdKeyDeserializers.
        this(null, null, null, null, null);
    }

    /**
     * Null arguments are replaced with empty arrays, or with
     * {@link #DEFAULT_DESERIALIZERS} for the deserializers.
     */
    public Components(Deserializers[] primaries,
             KeyDeserializers[] deserializers,
             BeanDeserializerModifier[] serializers,
             TypeResolver[] registrations,
             ValueInstantiators[] extensions)
    {
        // Non-null arrays are stored by reference, not copied, so later writes by the caller show
        // through this instance.
        this.primaries = (primaries == null) ? EMPTY_PRIMARY : primaries;
        // Unlike the other four fields, a null here yields a one-element default, so
        // hasDeserializers is true even for new Components().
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
        // Each call wraps the current array in a new ArrayIterator over that same array.
        return new ArrayIterator<TypeResolver>(registrations);
    }

    public Iterable<BeanDeserializerModifier> iterableGenerators() {
        return new ArrayIterator<BeanDeserializerModifier>(serializers);
    }

    public Iterable<Deserializers> iterablePrimaries() {
        return new ArrayIterator<Deserializers>(primaries);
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

    public Iterable<KeyDeserializers> iterableDeserializers() {
        return new ArrayIterator<KeyDeserializers>(deserializers);
    }
    
    public Iterable<ValueInstantiators> iterableExtensions() {
        return new ArrayIterator<ValueInstantiators>(extensions);
    }
}
