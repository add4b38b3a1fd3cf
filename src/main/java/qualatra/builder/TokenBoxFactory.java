package qualatra.builder;

import java.util.EnumSet;
import java.util.Map;

import qualatra.box.Box;
import qualatra.box.ContainerBox;
import qualatra.box.FormulaView;
import qualatra.box.LabelBox;
import qualatra.box.TextLayout;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.render.MathContext2;

/**
 * Makes the box for one token: its text, or for an assigned variable its value when the flags
 * ask for it, and the rules and brackets that structures (fractions, matrices, lists) are drawn
 * with.
 */
public class TokenBoxFactory {

    /**
     * The token's text. A variable that has a value in the context is highlighted with
     * HIGHLIGHT_ASSIGNED_VARIABLE, and shown as its value (DISPLAY_VARIABLE_VALUE_NO_VARNAME) or as
     * "name=value" (DISPLAY_VARIABLE_VALUE_WITH_VARNAME).
     */
    public static Box createTokenBox(MathContext2 context, MathNode node, EnumSet<DisplayFlag> flags) {
        Box box = new TextLayout(context, node);
        if (flags == null || !node.isVariable()) {
            return box;
        }
        Map<String, Cell> variables = context.getVariables();
        Cell value = variables == null ? null : variables.get(node.getText());
        if (value == null) {
            return box;
        }
        if (flags.contains(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE)) {
            box.setHighlighted(true);
        }
        boolean withName = flags.contains(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME);
        boolean withoutName = flags.contains(DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME);
        if (flags.contains(DisplayFlag.DISPLAY_VARIABLE_VALUE_DISABLED) || !(withName || withoutName)) {
            return box;
        }
        // The value is laid out without the value flags, so a value naming variables stays as
        // written.
        EnumSet<DisplayFlag> valueFlags = EnumSet.copyOf(flags);
        valueFlags.remove(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME);
        valueFlags.remove(DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME);
        ContainerBox shown = new ContainerBox(context);
        if (withName) {
            shown.addBox(box);
            shown.addBox(new TextLayout(context, new StringToken("=")));
        }
        shown.addBoxes(ListBoxFactory.createBoxes(context, value, valueFlags));
        shown.setHighlighted(flags.contains(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE));
        return shown;
    }

    /** The bar of a fraction, as wide as the wider of numerator and denominator. */
    public static Box createFractionLine(MathContext2 context) {
        LabelBox line = new LabelBox(context, LabelBox.RuleType.HORIZONTAL_LINE);
        line.setLayoutParams(new FormulaView.LayoutParams(FormulaView.LayoutParams.MATCH_PARENT,
                FormulaView.LayoutParams.WRAP_CONTENT));
        return line;
    }

    /** An empty slot, one space wide and one line high. */
    public static Box createEmptyBox(MathContext2 context) {
        return new LabelBox(context);
    }

    public static Box createListOpen(MathContext2 context, MathNode node) {
        return bracket(context, node, LabelBox.RuleType.BRACE_OPEN);
    }

    public static Box createListClose(MathContext2 context, MathNode node) {
        return bracket(context, node, LabelBox.RuleType.BRACE_CLOSE);
    }

    public static Box createMatrixOpen(MathContext2 context, MathNode node) {
        return bracket(context, node, LabelBox.RuleType.SQUARE_OPEN);
    }

    public static Box createMatrixClose(MathContext2 context, MathNode node) {
        return bracket(context, node, LabelBox.RuleType.SQUARE_CLOSE);
    }

    public static Box createVectorOpen(MathContext2 context, MathNode node) {
        return bracket(context, node, LabelBox.RuleType.SQUARE_OPEN);
    }

    public static Box createVectorClose(MathContext2 context, MathNode node) {
        return bracket(context, node, LabelBox.RuleType.SQUARE_CLOSE);
    }

    /** A bracket that stands for the token and stretches to the height of its row. */
    private static Box bracket(MathContext2 context, MathNode node, LabelBox.RuleType type) {
        LabelBox box = new LabelBox(context, node);
        box.setRuleType(type);
        return box;
    }
}
