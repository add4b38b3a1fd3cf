/*
 * Exposes the generated R id vectorx_dimension_label as a static constant.
 */
package qualatra.res;

import advanced.scientific.calculator.calc991.plus.R;

public final class ResourceIds {
    public static final int resourceId = R.id.vectorx_dimension_label;
}
