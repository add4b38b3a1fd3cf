/*
 * Wraps an Expression as an expression-tree node and turns it into text for a given evaluation
 * config. Constants print their display text, except non-string constants, which are expanded.
 * Kept variables, sequences and empty values print as a name or "0". Any other value is evaluated,
 * rebuilt into a tree and printed between FileNames.WRAP_PREFIX and ")". Before any expansion,
 * validateNoCycle follows definitions through hasCycle using a stack of names, and throws
 * VariableException when a name shows up again on its own chain.
 */
package qualatra.expression3;

import qualatra.latex3.ParserDialect;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.strings.constants.FileNames;
import qualatra.config2.EvaluationConfig;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.parseerror.VariableException;
import qualatra.calc.value.Constant;
import qualatra.calc.value.Expression;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.settings.Cell;
import qualatra.latex.RendererFactory;
import qualatra.token.TokenType;

import java.nio.IntBuffer;
import java.util.Iterator;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

public class VariableNode extends ExprNode<Expression> {
    protected IntBuffer buffer;

    public VariableNode(Expression value) {
        super(value);
    }

    // Detects a variable whose definition refers back to a name already on the stack.
    private boolean hasCycle(Stack<String> stack, Cell cell, EvaluationConfig evalConfig) {
        Iterator<MathNode> it = cell.iterator();
        while (it.hasNext()) {
            MathNode pe = it.next();
            if (pe instanceof Expression) {
                Expression varValue = (Expression) pe;
                // A name already on the stack means the definition loops back; for a defined via b
                // and b via a, the stack is [a], b is pushed, and evaluating b yields a, which is
                // found.
                if (stack.contains(varValue.symbolName())) {
                    return true;
                }
                // Push before recursing and pop afterwards so the stack holds only the current
                // chain; in x = y + y the first y is pushed, checked and popped, so the second y
                // is not taken for a cycle.
                stack.push(varValue.symbolName());
                if (hasCycle(stack, varValue.evaluate(evalConfig.getScope()), evalConfig)) {
                    return true;
                }
                stack.pop();
            }
            // A matrix token is evaluated, and each of its cells is checked with the same stack; a
            // cycle in any cell counts for the whole value.
            if (pe instanceof MatrixTokenBase
                    && ((MatrixTokenBase) pe).evaluate(evalConfig.getScope()).anyCell(stackOperand -> checkOperand(stack, evalConfig, stackOperand))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adapter with a raw Stack so the check fits the anyCell callback.
     */
    private boolean checkOperand(Stack stack, EvaluationConfig evalConfig, Cell cell) {
        return hasCycle(stack, cell, evalConfig);
    }

    private String renderWrapped(EvaluationConfig evalConfig) {
        // The cycle check runs before evaluation and tree building, so a self-referencing variable
        // fails with VariableException instead of being expanded.
        validateNoCycle(evalConfig);
        Cell value = this.value.evaluate(evalConfig.getScope());
        try {
            ExprNode exprNode = ExpressionTreeBuilder.buildTree(value, evalConfig);
            return FileNames.WRAP_PREFIX + exprNode.toText(evalConfig) + ")";
        } catch (ParserException e) {
            throw new ParserException(ErrorCode.INVALID_VARIABLE_VALUE, getValue());
        }
    }

    private void validateNoCycle(EvaluationConfig evalConfig) throws VariableException {
        Cell value = this.value.evaluate(evalConfig.getScope());
        Stack<String> stack = new Stack<>();
        // Seeding the root name catches a variable whose own value refers directly to itself.
        stack.push(this.value.symbolName());
        if (hasCycle(stack, value, evalConfig)) {
            throw new VariableException(this.value);
        }
    }

    public Integer findLimit() {
        return null;
    }

    @Override
    public boolean isFunctionCall(EvaluationConfig config) {
        // A kept variable is never treated as a function call; otherwise a scalar value counts as
        // one.
        if (config.isVariableKept(getValue().symbolName())) {
            return false;
        }
        return this.value.isScalar();
    }

    @Override
    public String toString() {
        return this.value.toString();
    }

    @Override
    public VariableNode copy() {
        // The copy shares the same Expression and receives the same child node objects through
        // addChild.
        VariableNode fc = new VariableNode(this.value);
        Iterator<ExprNode<? extends MathNode>> it = getChildren().iterator();
        while (it.hasNext()) {
            fc.addChild(it.next());
        }
        return fc;
    }

    @Override
    public boolean isLeafMatch(EvaluationConfig config) {
        if (config.isVariableKept(getValue().symbolName())) {
            return false;
        }
        // Only a value that evaluates to exactly one element, and that element a leaf, is a leaf
        // match.
        Cell cell = getValue().evaluate(config.getScope());
        return cell.size() == 1 && cell.peekFront().isLeaf();
    }

    @Override
    public String toText(EvaluationConfig evalConfig) {
        String constantText;
        if ((this.value instanceof Constant)) {
            // Non-string constants are expanded the same way as ordinary variables.
            if (!((Constant) this.value).isStringConstant()) {
                return renderWrapped(evalConfig);
            }
            // Only CONST_E with an engine set gets engine-specific text: JSX yields "(EULER)", and
            // every other engine falls back to the display string.
            if (this.value.getType() != TokenType.CONST_E || evalConfig.getEngine() == null) {
                constantText = this.value.toDisplayString();
            } else {
                switch (evalConfig.getEngine()) {
                    case JSX:
                        constantText = "(EULER)";
                        break;
                    case SYMJA:
                        constantText = this.value.toDisplayString();
                        break;
                    default:
                        constantText = this.value.toDisplayString();
                        break;
                }
            }
            return constantText;
        } else if (this.value.symbolName().equalsIgnoreCase("TiVarRandomReal")) {
            return "TiRand()";
        } else {
            // The value is evaluated before the kept check, so it is computed even when only the
            // name is returned.
            CopyOnWriteArrayList value = this.value.evaluate(evalConfig.getScope());
            if (evalConfig.isVariableKept(this.value.symbolName())) {
                return this.value.symbolName();
            } else if (getValue().isSequence()) {
                return getValue().symbolName();
            } else {
                if (value.isEmpty()) {
                    // With an empty value, simplified output keeps the variable's name; otherwise
                    // it prints "0".
                    return evalConfig.isSimplifyResults() ? this.value.symbolName() : "0";
                } else {
                    return renderWrapped(evalConfig);
                }
            }
        }
    }

    @Override
    public String renderWith(ParserDialect renderer) {
        return RendererFactory.rendererFor(renderer).renderSymbol(this);
    }
}
