package qualatra.resources;

/**
 * Compile-time constant, so callers inline its value; recompile them after changing it.
 */
public final class ResourceIds {

    // raw resource id
    public static final int resourceId = 2131428856;
}
