/*
 * Callback that ResultAdapter invokes with the ConversionUnit of a tapped row.
 */
package qualatra.result2;

import qualatra.conversion.ConversionUnit;

public interface ItemClickListener {
    void onItemClick(ConversionUnit unit);
}
