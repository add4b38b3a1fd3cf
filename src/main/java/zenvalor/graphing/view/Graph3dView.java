/*
 * A surface view that adds nothing to JSurface. Both constructors pass their arguments straight
 * up, and the attribute one is the form layout inflation uses.
 */
package zenvalor.graphing.view;

import android.content.Context;
import android.util.AttributeSet;

import net.ericaro.surfaceplotter.surface.JSurface;

/**
 * The 3D graph screen's surface view (fragment_graphing_3d's surface_view).
 */
public class Graph3dView extends JSurface {
    public Graph3dView(Context context) {
        super(context);
    }

    public Graph3dView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
