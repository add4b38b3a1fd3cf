/*
 * Assembles flat token sequences (Cell) for function calls, bracketed groups and grids, using only
 * static methods and no shared state. Each builder appends a head token, an opening bracket, the
 * argument tokens and a closing bracket, then passes tokens to link on that opening bracket so it
 * carries the structure of its group. appendArgument does the per-argument work for most
 * multi-argument builders. Most builders put hollow placeholder blocks in place of missing
 * arguments. The grid builders all go through buildGridExpression, which takes a BiFunction that
 * supplies each cell's tokens and keeps those tokens out of the bracket's links.
 */
package qualatra.expression2;

import qualatra.brackets.BracketToken;
import qualatra.brackets.TokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.MatrixFunction;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.value.base.BlockTokens;
import qualatra.calc.value.base.MathNode;
import qualatra.operator2.Operator;
import qualatra.operator2.OperatorFactory;
import qualatra.token.TokenType;

import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

public class ExpressionBuilder {

    private ExpressionBuilder() {
    }

    /**
     * Same as the flagged variant with always0 set to true.
     */
    public static Cell buildTripleArgFunction(Cell arg1, Cell arg2, Cell arg3) {
        return buildTripleArgFunctionFlagged(arg1, arg2, arg3, true);
    }

    /**
     * Builds a mixed-fraction call with three hidden-term slots split by sub-separators; a null or
     * empty argument becomes a hollow block. always0 reaches only the outer int brackets, not the
     * term brackets. Unlike the appendArgument-based builders, the final loop links the opening
     * bracket to every token, argument contents included. Example: arg1 = [a], arg2 and arg3 null
     * gives function, open, termOpen, a, termClose, sep, termOpen, block, termClose, sep,
     * termOpen, block, termClose, close, so 14 tokens and 13 links.
     */
    public static Cell buildTripleArgFunctionFlagged(Cell arg1, Cell arg2, Cell arg3, boolean always0) {
        Cell expression = new Cell();
        NamedFunction function = FunctionFactory.mixedFraction();
        expression.add(function);
        MathNode open = TokenFactory.newIntOpen(always0);
        expression.add(open);
        expression.add(TokenFactory.newHiddenTermOpen());
        if (arg1 != null && arg1.isNotEmpty()) expression.addAll(arg1);
        else expression.add(BlockTokens.hollowBlock());
        expression.add(TokenFactory.newTermClose());
        expression.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
        expression.add(TokenFactory.newHiddenTermOpen());
        if (arg2 != null && arg2.isNotEmpty()) expression.addAll(arg2);
        else expression.add(BlockTokens.hollowBlock());
        expression.add(TokenFactory.newTermClose());
        expression.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
        expression.add(TokenFactory.newHiddenTermOpen());
        if (arg3 != null && arg3.isNotEmpty()) expression.addAll(arg3);
        else expression.add(BlockTokens.hollowBlock());
        expression.add(TokenFactory.newTermClose());

        MathNode close = TokenFactory.newIntClose(always0);
        expression.add(close);
        // The opening bracket is skipped so it is never linked to itself.
        for (MathNode expToken : expression) {
            if (open != expToken) open.link(expToken);
        }
        return expression;
    }

    public static Cell buildDefinedTripleArg(NamedFunction function, Cell arg1, Cell arg2, Cell arg3) {
        return buildDefinedTripleArgFlagged(function, arg1, arg2, arg3, true);
    }

    /**
     * A null function falls back to numericDerivative. always0 applies only to the first
     * argument's term brackets; the second and third get false and are each preceded by a
     * separator. The outer brackets are made without the flag. Because appendArgument only tests
     * for null, an empty but non-null argument leaves an empty term with no placeholder.
     */
    public static Cell buildDefinedTripleArgFlagged(NamedFunction function, Cell arg1, Cell arg2, Cell arg3, boolean always0) {
        if (function == null) function = FunctionFactory.numericDerivative();
        Cell expression = new Cell();
        expression.add(function);
        MathNode open = TokenFactory.newIntOpen();
        expression.add(open);
        appendArgument(expression, arg1, open, always0, false);
        appendArgument(expression, arg2, open, false, true);
        appendArgument(expression, arg3, open, false, true);
        BracketToken close = TokenFactory.newIntClose();
        expression.add(close);
        // Separators and term brackets were already linked inside appendArgument, so only the head
        // token and closing bracket remain to link here.
        open.link(function, close);
        return expression;
    }

    /**
     * Puts the operator (power by default) before a superscript bracket pair. A null or empty
     * argument becomes a hollow block linked to the opening bracket, and argument tokens are never
     * linked.
     */
    public static Cell buildOptionalWrapped(MathNode operator, Cell arg) {
        if (operator == null) operator = OperatorFactory.powerOperator();
        Cell expression = new Cell();
        MathNode open = TokenFactory.newSuperscriptOpen();
        BracketToken close = TokenFactory.newSuperscriptClose();
        expression.add(operator);
        expression.add(open);
        if (arg != null && arg.isNotEmpty()) {
            expression.addAll(arg);
        } else {
            MathNode block = BlockTokens.hollowBlock();
            expression.add(block);
            open.link(block);
        }
        expression.add(close);
        open.link(operator, close);
        return expression;
    }

    /**
     * Wraps the argument in repeat-decimal brackets with no head token and no placeholder. A null
     * argument adds nothing, so the result is just open followed by close, the only token linked.
     * The opening bracket is marked atomic.
     */
    public static Cell buildDelimitedGroup(Cell arg) {
        Cell expression = new Cell();
        MathNode open = TokenFactory.newRepeatDecimalOpen();
        expression.add(open);

        if (arg != null) expression.addAll(arg);
        MathNode close = TokenFactory.newRepeatDecimalClose();
        expression.add(close);
        open.link(close);
        open.setAtomic(true);
        return expression;
    }

    /**
     * Builds a square-root call in the same shape as buildOptionalWrapped: head token, sqrt
     * brackets, and the argument or a linked hollow block.
     */
    public static Cell buildFlaggedGroup(Cell arg) {
        Cell expression = new Cell();

        NamedFunction function = FunctionFactory.sqrt();
        expression.add(function);
        MathNode open = TokenFactory.newSqrtOpen();
        BracketToken close = TokenFactory.newSqrtClose();
        expression.add(open);
        if (arg != null && arg.isNotEmpty()) {
            expression.addAll(arg);
        } else {
            MathNode block = BlockTokens.hollowBlock();
            expression.add(block);
            open.link(block);
        }
        expression.add(close);
        open.link(function, close);
        return expression;
    }

    public static Cell buildBinaryArgs(NamedFunction function, Cell arg1, Cell arg2) {
        return buildBinaryArgsFlagged(function, arg1, arg2, true);
    }

    /**
     * A null function falls back to derivative. always0 shapes only the first argument's term
     * brackets, and the second argument is preceded by a linked separator.
     */
    public static Cell buildBinaryArgsFlagged(NamedFunction function, Cell arg1, Cell arg2, boolean always0) {
        if (function == null) function = FunctionFactory.derivative();
        Cell expression = new Cell();
        expression.add(function);
        MathNode open = TokenFactory.newIntOpen();
        BracketToken close = TokenFactory.newIntClose();
        expression.add(open);
        appendArgument(expression, arg1, open, always0, false);
        appendArgument(expression, arg2, open, false, true);
        expression.add(close);
        open.link(function, close);
        return expression;
    }

    public static Cell buildBinaryArgsOrdered(NamedFunction function, Cell arg1, Cell arg2) {
        return buildBinaryArgsOrderedFlagged(function, arg1, arg2, true);
    }

    /**
     * A null function falls back to undefinedIntegrate. Unlike buildBinaryArgsFlagged, always0
     * goes to the second argument, and the first always gets false.
     */
    public static Cell buildBinaryArgsOrderedFlagged(NamedFunction function, Cell arg1, Cell arg2, boolean always0) {
        if (function == null) function = FunctionFactory.undefinedIntegrate();
        Cell expression = new Cell();
        expression.add(function);
        MathNode open = TokenFactory.newIntOpen();
        expression.add(open);
        appendArgument(expression, arg1, open, false, false);
        appendArgument(expression, arg2, open, always0, true);
        BracketToken close = TokenFactory.newIntClose();
        expression.add(close);
        open.link(function, close);
        return expression;
    }

    /**
     * Builds a one-row vector whose width is the matrix's column count. Because rowCount is 1, the
     * builder is only asked for row 0, so cells (0, 0) to (0, columnCount - 1) are taken from the
     * matrix.
     */
    public static Cell buildRangeExpression(Matrix matrix) {
        int columnCount = matrix.getColumnCount();
        return buildGridExpression(
                FunctionFactory.newVector(matrix.getColumnCount()),
                1,
                columnCount,
                (r, c) -> buildRangeCells(matrix, r, c)
        );
    }

    /**
     * Appends one argument slot: an optional separator, a term-open, the argument tokens or a
     * placeholder, and a term-close. always0 is passed to both term brackets. A null argument gets
     * a hollow block linked to open, while a non-null argument is copied as it stands, even if
     * empty, and its tokens are not linked. A null open skips all linking. Example: sep true with
     * arg [x] appends sep, termOpen, x, termClose and links sep, termOpen and termClose.
     */
    private static void appendArgument(Cell expression, Cell arg, MathNode open, boolean always0, boolean sep) {
        if (sep) {
            MathNode separator = qualatra.calc.value.base.TokenFactory.newTermSeparatorSub();
            expression.add(separator);
            if (open != null) {
                open.link(separator);
            }

        }


        MathNode termOpen = TokenFactory.newTermOpen(always0);
        MathNode termClose = TokenFactory.newTermClose(always0);
        expression.add(termOpen);
        if (arg == null) {
            MathNode block = BlockTokens.hollowBlock();
            expression.add(block);
            if (open != null) {
                open.link(block);
            }
        } else {
            expression.addAll(arg);
        }

        expression.add(termClose);

        if (open != null) {
            open.link(termOpen, termClose);
        }


    }


    /**
     * The indices are ignored, and each call returns a fresh placeholder so no block is shared
     * between grid cells.
     */
    private static Cell buildEmptyBlock(Integer i, Integer j) {
        return Cell.fromValue(BlockTokens.hollowBlock());
    }

    /**
     * Direct lookup of the matrix cell at (i, j), used by buildMatrixExpression.
     */
    private static Cell buildRowCells(Matrix matrix, Integer i, Integer j) {
        return matrix.getCell(i, j);
    }

    /**
     * Direct lookup of the matrix cell at (r, c), used by buildSumRange.
     */
    private static Cell buildColumnCells(Matrix matrix, Integer r, Integer c) {
        return matrix.getCell(r, c);
    }

    /**
     * Compares by reference identity, so a distinct token with equal content does not count as the
     * same node.
     */
    private static boolean isSameNode(MathNode object, MathNode node) {
        return node == object;
    }

    /**
     * Direct lookup of the matrix cell at (i, j), used by buildRangeExpression.
     */
    private static Cell buildRangeCells(Matrix matrix, Integer i, Integer j) {
        return matrix.getCell(i, j);
    }

    /**
     * A null function falls back to abs, wrapped in abs brackets. An empty or null argument
     * becomes a hollow block linked to the opening bracket.
     */
    public static Cell buildUnaryFunction(NamedFunction function, Cell arg) {
        if (function == null) function = FunctionFactory.abs();
        Cell expression = new Cell();
        expression.add(function);
        MathNode open = TokenFactory.newAbsOpen();
        BracketToken close = TokenFactory.newAbsClose();
        expression.add(open);
        if (arg != null && arg.isNotEmpty()) {
            expression.addAll(arg);
        } else {
            MathNode block = BlockTokens.hollowBlock();
            expression.add(block);
            open.link(block);
        }
        expression.add(close);
        open.link(function, close);
        return expression;
    }

    /**
     * cols must be non-null and hold no null entries, since isEmpty is called on each. A null
     * function becomes a piecewise function of size cols.size() / 2 using integer division, so 5
     * columns give 2. Each column sits in a vertical hidden term with sub-separators between
     * columns. Empty columns get a placeholder. The opening bracket is made atomic and linked to
     * every token, column contents included.
     */
    public static Cell buildListMatrix(NamedFunction function, List<Cell> cols) {
            if (function == null) function = FunctionFactory.piecewiseOfSize(cols.size() / 2);
            Cell expression = new Cell();
            // The reserved size covers at least one slot per column plus the head, open and close;
            // wrapper tokens can push it past this.
            expression.reserve(cols.size() + 3);
            expression.add(function);
            MathNode open = TokenFactory.newIntOpen();
            expression.add(open);
            for (int i = 0; i < cols.size(); i++) {
                MathNode termOpen = TokenFactory.newHiddenTermOpen();
                termOpen.setVertical(true);
                expression.add(termOpen);
                Cell expCol = cols.get(i);
                if (expCol.isEmpty()) {
                    expression.add(BlockTokens.hollowBlock());
                } else {
                    expression.addAll(expCol);
                }
                expression.add(TokenFactory.newTermClose());
                if (i != cols.size() - 1) expression.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
            }
            BracketToken close = TokenFactory.newIntClose();
            expression.add(close);
            open.setAtomic(true);
            for (MathNode tk : expression) {
                if (open != tk) open.link(tk);
            }
            return expression;
        }

        /**
         * Builds a fraction: fraction brackets around two hidden-term slots with the fraction
         * operator between them. The opening bracket itself takes no links. The left term-open
         * does instead: it is linked to every structural token and to both placeholders, then
         * marked atomic.
         */
        public static Cell buildConditional(Cell arg1, Cell arg2) {
        BracketToken fractionOpen = TokenFactory.newFractionOpen();


        MathNode leftOpen = TokenFactory.newHiddenTermOpen();
        MathNode leftClose = TokenFactory.newTermClose();
        Operator operator = OperatorFactory.fractionOperator();
        MathNode rightOpen = TokenFactory.newHiddenTermOpen();
        MathNode rightClose = TokenFactory.newTermClose();
        BracketToken fractionClose = TokenFactory.newFractionClose();

        Cell expression = new Cell();
        expression.add(fractionOpen);
        expression.add(leftOpen);
        if (arg1 != null && arg1.isNotEmpty()) {
            expression.addAll(arg1);
        } else {
            MathNode block = BlockTokens.hollowBlock();
            expression.add(block);
            leftOpen.link(block);
        }
        expression.add(leftClose);
        expression.add(operator);

        expression.add(rightOpen);
        if (arg2 != null && arg2.isNotEmpty()) {
            expression.addAll(arg2);
        } else {
            MathNode block = BlockTokens.hollowBlock();
            expression.add(block);
            leftOpen.link(block);
        }
        expression.add(rightClose);
        expression.add(fractionClose);
        leftOpen.link(fractionOpen, leftClose, operator, rightOpen, rightClose, fractionClose);
        leftOpen.setAtomic(true);
        return expression;
    }

        /**
         * Wraps the single Cell in a one-element list, so the call has one argument and no
         * separators.
         */
        public static Cell buildSingleList(NamedFunction function, Cell args) {
        return buildListFunction(function, Collections.singletonList(args));
    }

        /**
         * The function is used as given, with no default. Each argument slot holds its tokens, or
         * a linked hollow block when the argument is null or empty. Plain separators, all linked,
         * go between slots. An empty list yields just function, open and close. Example: three
         * arguments add two separators.
         */
        public static Cell buildListFunction(NamedFunction function, List<Cell> args) {
        Cell expression = new Cell();
        expression.add(function);
        MathNode open = TokenFactory.newParenOpen();
        expression.add(open);
        for (int i = 0; i < args.size(); i++) {
            Cell expCol = args.get(i);
            if (expCol == null || expCol.isEmpty()) {
                MathNode block = BlockTokens.hollowBlock();
                expression.add(block);
                open.link(block);
            } else {
                expression.addAll(expCol);
            }
            if (i != args.size() - 1) {
                MathNode separator = qualatra.calc.value.base.TokenFactory.newTermSeparator();
                expression.add(separator);
                open.link(separator);
            }
        }
        BracketToken close = TokenFactory.newParenClose();
        expression.add(close);
        open.link(function, close);
        return expression;
    }

        /**
         * Builds an isurd call with two argument slots, both with always0 false; tokens are added
         * with append rather than add.
         */
        public static Cell buildLimitExpression(Cell arg1, Cell arg2){
            NamedFunction function = FunctionFactory.isurd();
            MathNode open = TokenFactory.newIntOpen();
            BracketToken close = TokenFactory.newIntClose();
            Cell expression = new Cell();
            expression.append(function);
            expression.append(open);
            appendArgument(expression, arg1, open, false, false);
            appendArgument(expression, arg2, open, false, true);
            expression.append(close);
            open.link(function, close);
            return expression;
        }

    /**
     * A null function falls back to dLimit. The first argument's term brackets always get true,
     * the other two get false and are separator-preceded.
     */
    public static Cell buildTernaryFunction(NamedFunction function, Cell arg1, Cell arg2, Cell arg3) {
        if (function == null) function = FunctionFactory.dLimit();
        Cell expression = new Cell();
        expression.add(function);
        MathNode open = TokenFactory.newIntOpen();
        BracketToken close = TokenFactory.newIntClose();
        expression.add(open);
        appendArgument(expression, arg1, open, true, false);
        appendArgument(expression, arg2, open, false, true);
        appendArgument(expression, arg3, open, false, true);
        expression.add(close);
        open.link(function, close);
        return expression;
    }

    public static Cell buildBinaryFunction(NamedFunction function, Cell arg1, Cell arg2) {
        return buildBinaryFunctionFlagged(function, arg1, arg2, true);
    }

    /**
     * A null function falls back to logN. always0 applies to the second argument, and the first
     * always gets false.
     */
    public static Cell buildBinaryFunctionFlagged(NamedFunction function, Cell arg1, Cell arg2, boolean always0) {
        if (function == null) function = FunctionFactory.logN();
        Cell expression = new Cell();
        expression.add(function);
        MathNode open = TokenFactory.newIntOpen();
        BracketToken close = TokenFactory.newIntClose();
        expression.add(open);
        appendArgument(expression, arg1, open, false, false);
        appendArgument(expression, arg2, open, always0, true);
        expression.add(close);
        open.link(function, close);
        return expression;
    }

    public static Cell buildQuaternaryFunction(NamedFunction function, Cell arg1, Cell arg2, Cell arg3, Cell arg4) {
        // A null alwaysInt makes both flags default to true in the flagged variant.
        return buildQuaternaryFunctionFlagged(function, arg1, arg2, arg3, arg4, null);
    }

    /**
     * function must be non-null because getType is called on it. Only the first two arguments take
     * flags; arguments three and four always get false. Example: FUN_SUM with alwaysInt null gives
     * flag1 true and flag2 false. FUN_DEFINED_INTEGRATE gives flag1 false and flag2 true.
     */
    public static Cell buildQuaternaryFunctionFlagged(NamedFunction function, Cell arg1, Cell arg2, Cell arg3, Cell arg4, Boolean alwaysInt) {
        boolean flag1 = alwaysInt != null ? alwaysInt.booleanValue() : true;
        boolean flag2 = alwaysInt != null ? alwaysInt.booleanValue() : true;
        TokenType type = function.getType();
        if (type == TokenType.FUN_DEFINED_INTEGRATE) {
            flag1 = false;
        }

        if (type == TokenType.FUN_SUM || type == TokenType.FUN_PRODUCT) {
            flag2 = false;
        }
        Cell cell = new Cell();
        MathNode open = TokenFactory.newIntOpen();
        cell.add(function);
        cell.add(open);

        appendArgument(cell, arg1, open, flag1, false);
        appendArgument(cell, arg2, open, flag2, true);
        appendArgument(cell, arg3, open, false, true);
        appendArgument(cell, arg4, open, false, true);
        BracketToken close = TokenFactory.newIntClose();
        cell.append(close);
        open.link(function, close);
        return cell;
    }


    /**
     * Builds a grid of the given size where every cell is a fresh hollow block.
     */
    public static Cell buildFilledGrid(int rowCount, int columnCount, NamedFunction function) {
        return buildGridExpression(
                function,
                rowCount,
                columnCount,
                (r, c) -> buildEmptyBlock(r, c)
        );
    }
    /**
     * Uses a new matrix function sized from the matrix and fills every cell from it.
     */
    public static Cell buildSumRange(Matrix matrix) {
        int rowCount = matrix.getRowsFromSize();
        int columnCount = matrix.getColumnCount();
        return buildGridExpression(FunctionFactory.newMatrix(rowCount, columnCount), rowCount, columnCount,
                (r, c) -> buildColumnCells(matrix, r, c));
    }

    /**
     * Layout is function, open, then per row a horizontal hidden term holding column terms split
     * by sub-separators, rows split by sub-separators, then close. Example: a 2×2 grid adds 18
     * tokens around the contents: function, open, 2 row opens, 4 cell opens, 4 cell closes, 2
     * column separators, 1 row separator, 2 row closes and close.
     */
    public static Cell buildGridExpression(NamedFunction function, int rowCount, int columnCount,
                                           final BiFunction<Integer, Integer, Cell> matrixCellBuilder) {
        Cell cell = new Cell();
        int rowCellCount = rowCount * columnCount;
        if (rowCellCount > 0) {
            // Reserves three slots per cell as a capacity hint; rowCount * columnCount is an int
            // product.
            cell.reserve(rowCellCount * 3);
        }
        cell.add(function);
        final MathNode open = TokenFactory.newIntOpen();
        cell.add(open);
        // Collects every content token so the final loop can keep them out of the opening
        // bracket's links.
        Cell allowed = new Cell();
        for (int r = 0; r < rowCount; ++r) {
            final MathNode termOpen = TokenFactory.newHiddenTermOpen();
            termOpen.setVertical(false);
            cell.add(termOpen);
            for (int c = 0; c < columnCount; ++c) {
                cell.add(TokenFactory.newHiddenTermOpen());
                Cell matrixCell = matrixCellBuilder.apply(r, c);
                allowed.addAll(matrixCell);
                cell.addAll(matrixCell);
                cell.add(TokenFactory.newTermClose());
                if (c != columnCount - 1) {
                    cell.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
                }

            }
            cell.add(TokenFactory.newTermClose());

            if (r != rowCount - 1) {
                cell.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
            }

        }
        cell.add(TokenFactory.newIntClose());
        open.setAtomic(true);
        // tokens that belong to the cell contents are not linked to the outer bracket
        for (MathNode tk : cell) {
            // Each token is checked against the whole allowed cell, so this loop grows with the
            // token count times the content size.
            if (open != tk && !allowed.anyMatch(o -> isSameNode(tk, o))) {
                open.link(tk);
            }
        }
        return cell;
    }

    /**
     * The row and column counts are written into the function before building, so its dimensions
     * match the grid produced.
     */
    public static Cell buildMatrixExpression(MatrixFunction function, Matrix matrix) {
        final int rowCount = matrix.getRowsFromSize();
        final int columnCount = matrix.getColumnCount();
        function.setRows(rowCount);
        function.setCols(columnCount);
        return buildGridExpression(
                function,
                rowCount,
                columnCount,
                (r, c) -> buildRowCells(matrix, r, c)
        );
    }

}
