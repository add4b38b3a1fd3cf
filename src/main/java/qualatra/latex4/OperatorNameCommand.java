/*
 * Resolves an operator name. It renders the next value to text and requires a letter followed only
 * by letters or digits. It then hands det and lim to their registered macros, and trig names and
 * aliases to TrigCommand's lookup. Four names map to fixed function nodes, and any other valid
 * name becomes a LatexPrefixOperator. The name table is static, so every instance shares it, and
 * it is keyed without regard to case.
 */
package qualatra.latex4;

import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.table5.TableException;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.latex5.LatexPrefixOperator;
import qualatra.calc.value.base.MathNode;
import qualatra.parsing.ParseException;

import java.util.TreeMap;
import java.util.function.Supplier;

public class OperatorNameCommand extends Operator2 {
    public String altLabel = "X19fY3lTT0M=";
    public String label = "X19fTnZ4TGVJ";
    public String limitName = "X19fVWZPQ0xDeXVUQU1u";
    /**
     * CASE_INSENSITIVE_ORDER makes "sum", "SUM" and "Sum" resolve to the same entry; entries put
     * into this static map affect every instance.
     */
    public static TreeMap<String, Supplier<MathNode>> operatorTable = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public static MathNode integrate() {
        return FunctionFactory.integrate();
    }

    public static MathNode limit() {
        return FunctionFactory.limit();
    }

    public static MathNode product() {
        return FunctionFactory.product();
    }

    public static MathNode sum() {
        return FunctionFactory.sum();
    }

    static {
        // The table stores method references, so each lookup calls the factory again instead of
        // sharing one node.
        operatorTable.put("Integrate", OperatorNameCommand::integrate);
        operatorTable.put("Product", OperatorNameCommand::product);
        operatorTable.put("Sum", OperatorNameCommand::sum);
        operatorTable.put("Limit", OperatorNameCommand::limit);
    }

    public OperatorNameCommand() {
        super("operatorname");
    }

    @Override
    public Cell evaluate(Lexer context, TokenList line) throws ParseException {
        Expression function = line.nextValue(context);
        Cell result = new Cell();
        String functionName = function.render(context);
        // The pattern accepts "f" or "log2" but rejects "2x" or "arc-sin", which end in a
        // TableException.
        if (functionName.matches("^[A-Za-z]([A-Za-z0-9]+)?$")) {
            // det and lim, matched in any case, are passed to whatever macro is registered under
            // those names, and that macro parses the rest of the line.
            if (functionName.equalsIgnoreCase("det")) {
                return context.findMacro(DetCommand.NAME).evaluate(context, line);
            }
            if (functionName.equalsIgnoreCase("lim")) {
                return context.findMacro(LimCommand.LIM_NAME).evaluate(context, line);
            }
            // Canonical trig names must match exactly, while aliases are lower-cased, so "Sin" is
            // not found here and goes on to the table and then becomes a prefix operator.
            Operator2 trigFunctions = TrigCommand.lookupFunction(context, functionName);
            if (trigFunctions != null) {
                return trigFunctions.evaluate(context, line);
            }
            // A miss in the table leaves hasOperator false, and the name is used exactly as
            // written for the prefix operator.
            Supplier<MathNode> valueFactory = operatorTable.get(functionName);
            boolean hasOperator = false;
            if (valueFactory != null) {
                result = Cell.fromValue(valueFactory.get());
                hasOperator = true;
            }
            if (!hasOperator) {
                result = Cell.fromValue(new LatexPrefixOperator(functionName, context.getConfig().getContext()));
            }
            // A following brace group is read as the power only when the single result node is a
            // LatexPrefixOperator; otherwise it is left in the line.
            if (result.size() == 1 && (result.get(0) instanceof LatexPrefixOperator) && line.peekSignificant() instanceof BraceGroup) {
                Cell param = ((BraceGroup) line.nextValue(context)).wrapGroup(context, line, false);
                ((LatexPrefixOperator) result.get(0)).setPower(param);
            }
            return result;
        }
        throw new TableException("Invalid function name: " + functionName);
    }

    @Override
    public Cell evaluateSimple(Lexer context) throws ParseException {
        return evaluate(context, context);
    }

    @Override
    public Object clone() {
        return new OperatorNameCommand();
    }
}
