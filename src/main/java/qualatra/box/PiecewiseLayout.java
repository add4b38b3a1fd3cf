/*
 * Lays out a piecewise node as a table with one row per condition. Each row shows the first term
 * bracket of a pair, the text " if ", and the second term bracket of the pair. The brackets are
 * read in sequence from the B_INT bracket after index i. The rows sit in a MatrixColumns box
 * between a list-style opening box and a matrix-style closing box, and the layout is appended to
 * the caller's list.
 */
package qualatra.box;

import qualatra.token.TokenType;
import static qualatra.token.TokenType.B_INT_CLOSE;
import static qualatra.token.TokenType.B_INT_OPEN;
import static qualatra.token.TokenType.B_TERM_CLOSE;
import static qualatra.token.TokenType.B_TERM_OPEN;
import static qualatra.expression2.BracketTokenUtil.extractBracketForward;

import qualatra.render.MathContext2;
import qualatra.builder.DisplayFlag;
import qualatra.builder.ListBoxFactory;
import qualatra.builder.TokenBoxFactory;
import qualatra.calc.expr.factory.PiecewiseFunction;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;

import java.io.FilterOutputStream;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class PiecewiseLayout extends ContainerBox {
	public FilterOutputStream outputStream;
	protected ThreadDeath threadDeath;
	public String textValue = "X19fYkJPRGs=";

	public PiecewiseLayout(MathContext2 context) {
		super(context);
	}

	public PiecewiseLayout(MathContext2 context, List<Box> children) {
		super(context, children);
	}

	public static int buildPiecewise(MathContext2 context, Cell cell, ArrayList<Box> boxes, MathNode node, int i,
									 EnumSet<DisplayFlag> flags) {
		ArrayList<Box> rows = new ArrayList<Box>();

		// The row count comes from the PiecewiseFunction, not from the tokens, and two term
		// brackets are consumed per row.
		int conditionSize = ((PiecewiseFunction) node).getConditionSize();

		Cell e0 = extractBracketForward(cell, i + 1, B_INT_OPEN, B_INT_CLOSE);

		int offset = 1;

		for (int r = 0; r < conditionSize; r++) {
			Cell e0R = extractBracketForward(e0, offset, B_TERM_OPEN, B_TERM_CLOSE);
			// The offset advances by size plus 1 after each bracket. From offset 1, brackets of 3
			// and 4 tokens are read at 1 and 5, and the next row starts at 10.
			offset += e0R.size() + 1;

			Cell e1R = extractBracketForward(e0, offset, B_TERM_OPEN, B_TERM_CLOSE);
			offset += e1R.size() + 1;

			ArrayList<Box> row = new ArrayList<>();
			Box box = new ContainerBox(context, ListBoxFactory.createBoxes(context, e0R, flags));
			box.setLayoutParams(new MatrixRow.LayoutParams(-2, -2));
			row.add(box);

			box = TokenBoxFactory.createTokenBox(context, new StringToken(" if "), flags);
			box.setLayoutParams(new MatrixRow.LayoutParams(-2, -2));
			row.add(box);

			box = new ContainerBox(context, ListBoxFactory.createBoxes(context, e1R, flags));
			box.setLayoutParams(new MatrixRow.LayoutParams(-2, -2));
			row.add(box);

			final MatrixRow matrixRow = new MatrixRow(context, row);
			// Separators are hidden on every piecewise row, whatever the flags say.
			matrixRow.setSeparatorVisible(false);
			matrixRow.setLayoutParams(new RowBox.LayoutParams(-2, -2));

			rows.add(matrixRow);

			matrixRow.setStartSpacing(1);
		}

		ArrayList<Box> matrix = new ArrayList<Box>();
		// The opening box is built from e0.get(1), while the closing box uses e0's last token.
		matrix.add(TokenBoxFactory.createListOpen(context, e0.get(1)));

		MatrixColumns columnsBox = new MatrixColumns(context, rows);
		matrix.add(columnsBox);
		matrix.add(TokenBoxFactory.createMatrixClose(context, e0.peekBack()));

		boxes.add(new PiecewiseLayout(context, matrix));
		// e0 starts at i + 1, so this is the index of e0's last token.
		return i + e0.size();
	}

	public BufferUnderflowException getBufferUnderflowException() {
		return null;
	}

}
