package qualatra.sequence;

import qualatra.brackets.TokenFactory;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.render.VectorToken;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.operator2.OperatorFactory;

import java.util.List;

/**
 * Builds the kernel input that evaluates sequences over a list of indices:
 * Table(List(u(n), v(n), ...), List(n, {n1, n2, ...})). The result holds one list per index, with
 * one value per sequence in the given order.
 */
public final class SequenceExpander {
    private SequenceExpander() {
    }

    /**
     * The index variable must stay named in the conversion settings, so that Table binds it.
     */
    public static Cell expand(Expression variable, List<Expression> sequences, VectorToken indices) {
        Cell values = new Cell();
        values.add(FunctionFactory.list());
        values.add(TokenFactory.newListOpen());
        for (int i = 0; i < sequences.size(); i++) {
            if (i > 0) {
                values.add(qualatra.calc.value.base.TokenFactory.newTermSeparator());
            }
            // u(n) as a call of the sequence, which the converter writes as seqU[n].
            values.add(sequences.get(i).clone());
            values.add(OperatorFactory.functionCallOperator());
            values.add(TokenFactory.newParenOpen());
            values.add(variable.clone());
            values.add(TokenFactory.newParenClose());
        }
        values.add(TokenFactory.newListClose());

        Cell table = new Cell();
        table.add(FunctionFactory.named("Table"));
        table.add(TokenFactory.newParenOpen());
        table.addAll(values);
        table.add(qualatra.calc.value.base.TokenFactory.newTermSeparator());
        table.add(FunctionFactory.list());
        table.add(TokenFactory.newListOpen());
        table.add(variable.clone());
        table.add(qualatra.calc.value.base.TokenFactory.newTermSeparator());
        table.add(indices);
        table.add(TokenFactory.newListClose());
        table.add(TokenFactory.newParenClose());
        return table;
    }
}
