/*
 * Builds the layout for matrix and vector nodes. buildNode dispatches on node type. Function
 * matrices and vectors parse their entries from bracketed tokens in the cell. Variable matrices
 * and vectors take their entries from the node's stored Matrix value. Any other type becomes a
 * single token box. Both builders make one ContainerBox per entry, group the entries into
 * MatrixRow rows inside a MatrixColumns box, and add opening and closing boxes around it. The
 * result is appended as a MatrixLayout to the caller's list. Only the variable path stores the
 * node for getMatrix, and updateLayout reapplies vertical padding after each base layout pass.
 */
package qualatra.box;

import qualatra.token.TokenType;
import static qualatra.token.TokenType.B_INT_CLOSE;
import static qualatra.token.TokenType.B_INT_OPEN;
import static qualatra.token.TokenType.B_TERM_CLOSE;
import static qualatra.token.TokenType.B_TERM_OPEN;
import static qualatra.token.TokenType.FUN_MATRIX;
import static qualatra.token.TokenType.FUN_VECTOR;
import static qualatra.expression2.BracketTokenUtil.extractBracketForward;

import qualatra.brackets.TokenFactory;
import qualatra.render.MathContext2;
import qualatra.render.MathContext2.MetricKey;
import qualatra.builder.DisplayFlag;
import qualatra.builder.ListBoxFactory;
import qualatra.builder.TokenBoxFactory;
import qualatra.calc.expr.factory.MatrixFunction;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.event.MatrixTokenBase;

import java.util.ArrayList;
import java.util.EnumSet;

public class MatrixLayout extends ContainerBox {
	/**
	 * Set only by buildVariableMatrix, so it stays null for layouts built from function tokens.
	 */
	private MatrixTokenBase matrix;

	public MatrixLayout(MathContext2 context, ArrayList<Box> children) {
		super(context, children);
	}

	/**
	 * Pads all four sides of an entry: MATRIX_COLUMN_PADDING on the left and right, and
	 * VERT_TERM_PADDING on the top and bottom. Both are looked up for the box's start offset. The
	 * cast throws ClassCastException for a box that is not a ContainerBox.
	 */
	private static void applyMatrixPadding(Box box) {
		ContainerBox b = (ContainerBox) box;
		int horizontalPadding = b.getContext().getMetric(MetricKey.MATRIX_COLUMN_PADDING, box.getStartOffset());
		int verticalPadding = b.getContext().getMetric(MetricKey.VERT_TERM_PADDING, box.getStartOffset());

		b.applyPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
	}
	/**
	 * Computes exactly the same padding as applyMatrixPadding. This one is registered by the
	 * variable path, and only for entries that contain terms.
	 */
	private static void applyMatrixRowPadding(Box box) {
		ContainerBox b = (ContainerBox) box;
		int horizontalPadding = b.getContext().getMetric(MetricKey.MATRIX_COLUMN_PADDING, box.getStartOffset());
		int verticalPadding = b.getContext().getMetric(MetricKey.VERT_TERM_PADDING, box.getStartOffset());

		b.applyPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
	}

	public static int buildNode(MathContext2 context, Cell cell, ArrayList<Box> boxes, MathNode node,
								int currentIndex, EnumSet<DisplayFlag> flags) {
		// The default branch adds one token box and returns currentIndex unchanged, so no further
		// tokens are consumed.
		switch (node.getType()) {
		case FUN_MATRIX:
		case FUN_VECTOR:
			return buildFunctionMatrix(context, cell, boxes, (NamedFunction) node, currentIndex, flags);
		case VAR_MATRIX:
		case VAR_VECTOR:
			return buildVariableMatrix(context, boxes, (MatrixTokenBase) node, currentIndex, flags);
		default:
			boxes.add(TokenBoxFactory.createTokenBox(context, node, flags));
			return currentIndex;
		}
	}

	private static int buildFunctionMatrix(MathContext2 context, Cell cell, ArrayList<Box> boxes, NamedFunction function, int i, EnumSet<DisplayFlag> flags) {
		ArrayList<Box> rows = new ArrayList<Box>();

		final MatrixFunction matrixFunction = (MatrixFunction) function;

		// e0 is the B_INT bracket right after the function token. Offset 1 skips e0's opening
		// token, so the first row bracket is read there.
		Cell e0 = extractBracketForward(cell, i + 1, B_INT_OPEN, B_INT_CLOSE);

		int offset = 1;

		// The row and column counts come from the MatrixFunction, not from the tokens. One row
		// bracket is extracted per row, and one entry bracket per column inside it.
		for (int r = 0; r < matrixFunction.getRows(); r++) {
			Cell eR = extractBracketForward(e0, offset, B_TERM_OPEN, B_TERM_CLOSE);

			// The next row starts at this row's start plus its size plus 1. From offset 1, a
			// 6-token row moves the offset to 8. eRoffset advances the same way within a row.
			offset += eR.size() + 1;
			ArrayList<Box> columns = new ArrayList<Box>();

			int eRoffset = 1;
			for (int c = 0; c < matrixFunction.getCols(); c++) {
				Cell eC = extractBracketForward(eR, eRoffset, B_TERM_OPEN, B_TERM_CLOSE);

				eRoffset += eC.size() + 1;
				Box b = new ContainerBox(context, ListBoxFactory.createBoxes(context, eC, flags));

				MatrixRow.LayoutParams layoutParams = new MatrixRow.LayoutParams(-2, -2);
				b.setLayoutParams(layoutParams);
				b.addChild(new ChildListener() {
					@Override
					public void prepare(Box box) {
						applyMatrixPadding(box);
					}
				});
				columns.add(b);
			}
			MatrixRow row = new MatrixRow(context, columns);

			// Only the final row is marked as last.
			row.setLastRow(r == matrixFunction.getRows() - 1);

			// flags may be null, in which case separators stay at their default.
			if (flags != null && flags.contains(DisplayFlag.HIDE_MATRIX_SEPARATOR))
				row.setSeparatorVisible(false);

			row.setLayoutParams(new RowBox.LayoutParams(-2, -2));

			rows.add(row);

			row.setStartSpacing(1);
		}

		MatrixColumns columns = new MatrixColumns(context, rows);

		ArrayList<Box> matrix = new ArrayList<Box>();

		// The opening and closing boxes are built from e0's first and last tokens, in matrix or
		// vector style. buildNode only routes FUN_MATRIX and FUN_VECTOR here, so the throw can
		// only fire if this method is called some other way.
		if (function.getType() == FUN_MATRIX) {
			// The opening box is built from e0's B_INT_OPEN, its first token.
			matrix.add(TokenBoxFactory.createMatrixOpen(context, e0.get(0)));
		}
		else if (function.getType() == FUN_VECTOR) {
			matrix.add(TokenBoxFactory.createVectorOpen(context, e0.get(0)));
		}
		else {
			throw new RuntimeException("Can't create matrix view with type " + function.getType());
		}

		matrix.add(columns);

		if (function.getType() == FUN_MATRIX) {
			matrix.add(TokenBoxFactory.createMatrixClose(context, e0.get(e0.size() - 1)));
		}
		else if (function.getType() == FUN_VECTOR) {
			matrix.add(TokenBoxFactory.createVectorClose(context, e0.get(e0.size() - 1)));
		}

		boxes.add(new MatrixLayout(context, matrix));

		// e0 starts at i + 1, so this is the index of e0's last token.
		return i + e0.size();
	}

	private static int buildVariableMatrix(MathContext2 context, ArrayList<Box> boxes, MatrixTokenBase variable, int i,
			EnumSet<DisplayFlag> flags) {
		// A variable with a non-empty symbol name is shown as a single token box. No tokens are
		// consumed, so i is returned.
		if (!variable.symbolName().isEmpty()) {
			boxes.add(TokenBoxFactory.createTokenBox(context, variable, flags));
			return i;
		}

		ArrayList<Box> rows = new ArrayList<Box>();

		Matrix matrix = variable.getValue();

		// The row and column counts come from the variable, while the entry cells come from
		// matrix.getRow(r). Each row array must hold at least getColumnCount cells.
		for (int r = 0; r < variable.getRowCount(); r++) {
			Cell[] columns = matrix.getRow(r);
			ArrayList<Box> rbox = new ArrayList<Box>();

			for (int c = 0; c < variable.getColumnCount(); c++) {
				Cell eC = columns[c];

				final ContainerBox b = new ContainerBox(context, ListBoxFactory.createBoxes(context, eC, flags));
				final MatrixRow.LayoutParams layoutParams = new MatrixRow.LayoutParams(
						-2,
						-2
				);
				b.setLayoutParams(layoutParams);
				// Entries with no terms get no padding listener, so empty cells stay unpadded.
				if (b.getTermCount() > 0) {
					// Apply padding only if there are terms
					b.addChild(new ChildListener() {
						@Override
						public void prepare(Box box) {
							applyMatrixRowPadding(box);
						}
					});
				}
				rbox.add(b);
			}

			// With zero columns, each row gets one empty box so that the row still has a child.
			if (variable.getColumnCount() == 0) {
				final Box emptyBox = TokenBoxFactory.createEmptyBox(context);
				emptyBox.setLayoutParams(new MatrixRow.LayoutParams(
						-2,
						-2
				));
				rbox.add(emptyBox);
			}

			MatrixRow row = new MatrixRow(context, rbox);

			row.setLastRow(r == variable.getRowCount() - 1);

			if (flags != null && flags.contains(DisplayFlag.HIDE_MATRIX_SEPARATOR))
				row.setSeparatorVisible(false);

			row.setLayoutParams(new RowBox.LayoutParams(-2, -2));

			rows.add(row);

			row.setStartSpacing(1);
		}

		MatrixColumns columns = new MatrixColumns(context, rows);

		ArrayList<Box> matrixBox = new ArrayList<Box>();

		// Read-only variables get matrix-style brackets. Otherwise scalar variables get list-style
		// brackets. If neither holds, no bracket boxes are added and the layout holds only the
		// columns box.
		if (variable.isReadOnly()) {
			matrixBox.add(TokenBoxFactory.createMatrixOpen(context, TokenFactory.newListOpen()));
		}
		else if (variable.isScalar()) {
			matrixBox.add(TokenBoxFactory.createListOpen(context, TokenFactory.newListOpen()));
		}

		matrixBox.add(columns);

		if (variable.isReadOnly()) {
			matrixBox.add(TokenBoxFactory.createMatrixClose(context, TokenFactory.newListClose()));
		}
		else if (variable.isScalar()) {
			matrixBox.add(TokenBoxFactory.createListClose(context, TokenFactory.newListClose()));
		}

		MatrixLayout matrixLayout = new MatrixLayout(context, matrixBox);

		matrixLayout.setMatrix(variable);

		boxes.add(matrixLayout);

		return i;
	}

	private void setMatrix(MatrixTokenBase matrix) {
		this.matrix = matrix;
	}

	/**
	 * After the base layout, the top and bottom padding are reset to VERT_TERM_PADDING for the
	 * current start offset. The left and right padding are kept.
	 */
	@Override
	public void updateLayout() {
		super.updateLayout();

		int verticalPadding = context.getMetric(MetricKey.VERT_TERM_PADDING, getStartOffset());
		applyPadding(getPaddingLeft(), verticalPadding, getPaddingRight(), verticalPadding);
	}

	@Override
	public MathNode getMatrix() {
		return matrix;
	}
}
