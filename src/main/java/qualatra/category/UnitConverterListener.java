/*
 * Contract for a converter screen: getting and setting the source and target units, reporting
 * readiness, and taking key events.
 */
package qualatra.category;

import android.view.KeyEvent;

import qualatra.conversion.ConversionUnit;

public interface UnitConverterListener {

    void setSourceUnit(ConversionUnit conversionUnit);

    ConversionUnit getSourceUnit();

    boolean isReady();

    boolean dispatchKeyEvent(KeyEvent event);

    ConversionUnit getTargetUnit();

    void setTargetUnit(ConversionUnit conversionUnit);
}
