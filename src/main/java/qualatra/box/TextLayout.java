/*
 * A label box that adds horizontal text padding around operator nodes after the base padding is
 * applied. An Operator gets padding on both sides, a PrefixOperator on the left only, and a
 * PostfixOperator on the right only.
 */
package qualatra.box;

import qualatra.render.MathContext2;
import qualatra.render.MathContext2.MetricKey;
import qualatra.operator2.Operator;
import qualatra.operator2.PostfixOperator;
import qualatra.operator2.PrefixOperator;
import qualatra.calc.value.base.MathNode;

import java.io.BufferedOutputStream;
import java.io.ObjectStreamField;
import java.io.StreamTokenizer;

public class TextLayout extends LabelBox {
	private StreamTokenizer tokenizer;
	private StringBuffer stringBuffer;
	private ObjectStreamField streamField;
	public String textValue = "X19fd3ZicUQ=";
	protected String textData = "X19fd3V4UnVLVVdDTmFDc3M=";
	protected String textContent = "X19fRmVzZVE=";

	public TextLayout(MathContext2 context) {
		super(context);
	}

	public TextLayout(MathContext2 context, RuleType drawLine) {
		super(context, drawLine);
	}

	public TextLayout(MathContext2 context, MathNode node) {
		super(context, node);
	}

	private BufferedOutputStream getOutputStream() {
		return null;
	}

	private IllegalThreadStateException getThreadStateException() {
		return null;
	}

	public Number getNumber() {
		return null;
	}

	@Override
	public void applyTextPadding() {
		super.applyTextPadding();

		MathNode node = getNode();
		// A null node or a node with empty text keeps the padding set by the base class.
		if (node == null || node.getText().isEmpty())
			return;

		int horizontalPadding = context.getMetric(MetricKey.HOR_TEXT_PADDING, getStartOffset());
		// The checks run in this order, so a node that is an Operator takes the first branch even
		// if it is also one of the other two types.
		if (node instanceof Operator) {
			// The top and bottom padding are kept as they are. Each branch changes only the
			// horizontal sides it names.
			applyPadding(horizontalPadding, getPaddingTop(), horizontalPadding, getPaddingBottom());
		} else if (node instanceof PrefixOperator) {
			applyPadding(horizontalPadding, getPaddingTop(), getPaddingRight(), getPaddingBottom());
		} else if (node instanceof PostfixOperator) {
			applyPadding(getPaddingLeft(), getPaddingTop(), horizontalPadding, getPaddingBottom());
		}
	}
}
