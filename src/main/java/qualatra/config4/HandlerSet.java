package qualatra.config4;

import qualatra.handler.Handler;
import qualatra.handler.HandlerGroup;
import qualatra.arrays.ArrayIterator;

/**
 * Container for primary and secondary handlers and handler groups.
 */
public final class HandlerSet
    implements java.io.Serializable
{
    /**
     * One empty array serves both primary and secondary when either is given as null.
     */
    public final static Handler[] EMPTY_ITEMS = new Handler[0];
    public final static HandlerGroup[] EMPTY_GROUPS = new HandlerGroup[0];

    public final Handler[] primary;

    public final Handler[] secondary;

    public final HandlerGroup[] groups;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public HandlerSet() {
        // All three lists are empty.
        this(null, null, null);
    }

    /**
     * Null arguments are replaced with empty arrays.
     */
    public HandlerSet(Handler[] primaryHandlers, Handler[] secondaryHandlers,
                         HandlerGroup[] handlerGroups)
    {
        // Non-null arrays are kept as given, not copied.
        primary = (primaryHandlers == null) ? EMPTY_ITEMS : primaryHandlers;
        secondary = (secondaryHandlers == null) ? EMPTY_ITEMS : secondaryHandlers;
        groups = (handlerGroups == null) ? EMPTY_GROUPS : handlerGroups;
    }

    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

    public boolean hasSecondary() {
        return secondary.length > 0;
    }

    public boolean hasGroups() {
        return groups.length > 0;
    }

    /**
     * Each iterable walks its stored array in order and reflects any later changes to it.
     */
    public Iterable<Handler> iterableSecondary() {
        return new ArrayIterator<Handler>(secondary);
    }

    public Iterable<HandlerGroup> iterableGroups() {
        return new ArrayIterator<HandlerGroup>(groups);
    }

    public Iterable<Handler> iterablePrimary() {
        return new ArrayIterator<Handler>(primary);
    }

}
