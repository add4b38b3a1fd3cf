/*
 * Combines cursor-move callbacks, gesture, zoom and scroll switches, and cursor hosting into one
 * display contract. On top of that it handles expressions: setting or showing a Cell, supplying
 * MathNode results, choosing a Radix, text size and typeface, and adding or removing
 * ExpressionChangeListener instances. The overridden methods repeat ZoomScrollable signatures
 * unchanged.
 */
package qualatra.editor4;

import android.graphics.Typeface;

import qualatra.builder.DisplayFlag;
import qualatra.display3.ScrollController;
import qualatra.bitops.Radix;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Marker;
import qualatra.calc.value.base.MathNode;

import java.util.EnumSet;
import java.util.Map;

public interface DisplayView extends CursorListener, ZoomScrollable, CursorHost
{
    void addExpressionChangeListener(ExpressionChangeListener listener);

    void clearDisplay();

    void invalidateDisplay();

    @Marker
    Cell getDisplayingExpression();

    void setBase(Radix base);

    @Override
    void setEnableGestureDetector(boolean enable);

    /**
     * Takes the expression together with a set of DisplayFlag values and a map from names to Cell
     * values.
     */
    void setExpression2(Cell expression, EnumSet<DisplayFlag> flags, Map<String, Cell> map);

    void removeExpressionChangeListener(ExpressionChangeListener listener);

    void setResults(MathNode[] results);

    @Override
    void setScrollView(ScrollController scrollView);

    void setTextSize(float size);

    void setTypeface(Typeface paramTypeface);

    @Override
    void setZoomEnable(boolean enable);

    void showExpression(Cell expression);
}
