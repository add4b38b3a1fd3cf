/*
 * Defines f as the cell x times x over a variable x, asks TableComputer for rows from 1 to 3 in
 * steps of 1, and reads the matrix it returns to check that the first column holds 1, 4 and 9.
 */
package qualatra.tabulation;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.Variable;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.MathEvaluator;
import qualatra.operator2.OperatorFactory;
import qualatra.result.TiTableResult;
import qualatra.token.NumberToken;

/**
 * A table of f(x) = x·x from 1 to 3 in steps of 1, as the manual table run builds it.
 */
public class TableComputerTest {

    @Test
    public void tableOfSquares() throws Exception {
        Variable x = Symbols.createVariable("tx", "x");
        Variable f = Symbols.createVariable("tf", "f");
        // f's value refers to the variable x itself, so each table row substitutes that row's x:
        // the rows 1, 2 and 3 give 1, 4 and 9.
        f.setValue(new Cell(x, OperatorFactory.timesOperator(), x));
        TiTableResult table = TableComputer.buildTable(MathEvaluator.getInstance(), x, Collections.singletonList(f),
                Cell.fromValue(new NumberToken(1)), Cell.fromValue(new NumberToken(3)), Cell.fromValue(new NumberToken(1)),
                EvaluationConfig.createDefault());
        // If the first item is not a matrix token, cells stays null and the length check throws a
        // NullPointerException.
        Cell[][] cells = table.toItems().get(0) instanceof qualatra.calc.event.MatrixTokenBase
                ? ((qualatra.calc.event.MatrixTokenBase) table.toItems().get(0)).getValue().getCells() : null;
        // Three rows, because 1 to 3 in steps of 1 includes both ends.
        assertEquals(3, cells.length);
        assertEquals("1", ExpressionConverter.toDecimalString(cells[0][0]));
        assertEquals("4", ExpressionConverter.toDecimalString(cells[1][0]));
        assertEquals("9", ExpressionConverter.toDecimalString(cells[2][0]));
    }
}
