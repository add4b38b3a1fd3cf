/*
 * Supplies the calculator settings used when evaluating expression cards, overriding the format
 * mode so that every evaluation done with these settings uses the NORMAL mode, whatever the
 * inherited settings would give.
 */
package qualatra.expression;

import android.content.Context;

import qualatra.numformat.FormatMode;
import qualatra.settings3.CalculatorSettings;

public class ExpressionCard extends CalculatorSettings {
    public InstantiationException warning;
    public String label = "X19fdm52UHVJ";
    public java.lang.Byte priority;
    public java.math.BigDecimal value;
    protected String tag = "X19fZ1F1amRRUmlKQV9H";

    public ExpressionCard(Context context) {
        super(context);
    }

    @Override
    public FormatMode getFormatMode() {
        return FormatMode.NORMAL;
    }

    public java.lang.Number createNumber() { return null; }
}
