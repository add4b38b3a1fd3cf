/*
 * Forwards to Resources.getValueForDensity, which fills outValue for resource id at the given
 * density, following references when resolveRefs is true.
 */
package qualatra.res;

import android.content.res.Resources;
import android.util.TypedValue;

public class ResourceValues {
    public static void readValueForDensity(Resources resources, int id, int density, TypedValue outValue, boolean resolveRefs){
        resources.getValueForDensity(id, density, outValue, resolveRefs);
    }
}
