/*
 * Holds three arrays of serialization handlers (primary and secondary Serializers, and
 * BeanSerializerModifier groups), replacing null arguments with shared empty arrays, and exposes
 * each array as an Iterable.
 */
package qualatra.config4;

import com.fasterxml.jackson.databind.ser.Serializers;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;
import qualatra.arrays.ArrayIterator;

/**
 * Container for primary and secondary handlers and handler groups.
 */
public final class HandlerSet
    implements java.io.Serializable
{
    public final static Serializers[] EMPTY_ITEMS = new Serializers[0];
    public final static BeanSerializerModifier[] EMPTY_GROUPS = new BeanSerializerModifier[0];

    public final Serializers[] primary;

    public final Serializers[] secondary;

    public final BeanSerializerModifier[] groups;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public HandlerSet() {
        this(null, null, null);
    }

    /**
     * Null arguments are replaced with empty arrays.
     */
    public HandlerSet(Serializers[] primaryHandlers, Serializers[] secondaryHandlers,
                         BeanSerializerModifier[] handlerGroups)
    {
        // Non-null arrays are kept by reference, not copied.
        primary = (primaryHandlers == null) ? EMPTY_ITEMS : primaryHandlers;
        // A null secondary array ends up sharing EMPTY_ITEMS with a null primary array; both refer
        // to the same zero-length array.
        secondary = (secondaryHandlers == null) ? EMPTY_ITEMS : secondaryHandlers;
        groups = (handlerGroups == null) ? EMPTY_GROUPS : handlerGroups;
    }

    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

    public boolean hasSecondary() {
        // Only secondary and groups have a has* check; primary is reached only through
        // iterablePrimary.
        return secondary.length > 0;
    }

    public boolean hasGroups() {
        return groups.length > 0;
    }

    public Iterable<Serializers> iterableSecondary() {
        return new ArrayIterator<Serializers>(secondary);
    }

    public Iterable<BeanSerializerModifier> iterableGroups() {
        return new ArrayIterator<BeanSerializerModifier>(groups);
    }

    public Iterable<Serializers> iterablePrimary() {
        return new ArrayIterator<Serializers>(primary);
    }

}
