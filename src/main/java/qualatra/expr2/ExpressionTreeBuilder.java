/*
 * Converts an input cell into an ExprNode tree and back again. buildTree walks the postfix cell
 * once and keeps a stack of finished subtrees. Leaves are pushed as they are, and each function or
 * operator pops as many subtrees as it takes, becomes their parent and is pushed in turn. build
 * walks a tree depth-first and writes tokens back out. It puts every operand in parentheses, so
 * precedence never has to be worked out again.
 */
package qualatra.expr2;

import qualatra.brackets.TokenFactory;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression3.ConstantNode;
import qualatra.expression3.ExprNode;
import qualatra.expression3.FunctionNode;
import qualatra.expression3.ListExporter;
import qualatra.expression3.OperatorExporter;
import qualatra.expression3.OperatorNode;
import qualatra.expression3.PrefixNode;
import qualatra.expression3.RootNode;
import qualatra.expression3.VariableNode;
import qualatra.operator2.Operator;
import qualatra.operator2.PostfixOperator;
import qualatra.operator2.PrefixOperator;
import qualatra.parseerror.EmptyInputException;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.rpn.RpnConverter;
import qualatra.token.NumberToken;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Reads an input cell as an expression tree: the cell is prepared (digits joined, implicit
 * multiplication, degree marks), put in postfix order by RpnConverter, and each operator or
 * function then takes its operands from the stack.
 */
public final class ExpressionTreeBuilder {
    private ExpressionTreeBuilder() {
    }

    /**
     * The prepared copy of the cell that the tree is read from.
     */
    public static Cell normalize(Cell cell, EvaluationConfig config) {
        return ExpressionConverter.prepareExpression(cell, config, false);
    }

    public static ExprNode<? extends MathNode> buildTree(Cell cell) {
        // Uses the default evaluation config.
        return buildTree(cell, EvaluationConfig.createDefault());
    }

    public static ExprNode<? extends MathNode> buildTree(Cell cell, EvaluationConfig config) {
        Cell prepared = normalize(cell, config);
        // A cell that is empty after preparation is rejected here, before RpnConverter sees it.
        if (prepared.isEmpty()) {
            throw new EmptyInputException();
        }
        Cell postfix = new RpnConverter().convert(prepared);
        Deque<ExprNode<? extends MathNode>> stack = new ArrayDeque<>();
        for (MathNode token : postfix) {
            // toNode may pop operands off this same stack before its own node is pushed, so the
            // order of tokens in the postfix cell decides which subtrees join.
            stack.push(toNode(token, stack));
        }
        // Anything other than exactly one subtree left over is a syntax error. For example, two
        // numbers with no operator between them leave two nodes.
        if (stack.size() != 1) {
            throw new ParserException(ErrorCode.SYNTAX_ERROR);
        }
        return stack.pop();
    }

    /**
     * The tree written back as an input cell: a function with its arguments in parentheses, separated by commas; each
     * operand of an operator in parentheses of its own, so the cell reads back as the same tree.
     */
    public static Cell build(ExprNode<? extends MathNode> node) {
        Cell cell = new Cell();
        append(cell, node);
        return cell;
    }

    private static void append(Cell cell, ExprNode<? extends MathNode> node) {
        MathNode value = node.getValue();
        // A function keeps its tokens and children in order. For two arguments a and b it writes:
        // function token, (, a, separator, b, ).
        if (node instanceof FunctionNode) {
            cell.add(value);
            MathNode open = TokenFactory.newParenOpen();
            cell.add(open);
            boolean first = true;
            for (ExprNode<? extends MathNode> child : node.getChildren()) {
                if (!first) {
                    cell.add(qualatra.calc.value.base.TokenFactory.newTermSeparator());
                }
                first = false;
                append(cell, child);
            }
            MathNode close = TokenFactory.newParenClose();
            cell.add(close);
            // Only the function's own parentheses are linked to it; the pairs that appendGrouped
            // adds are left unlinked.
            open.link(value, close);
        } else if (node instanceof PrefixNode) {
            cell.add(value);
            // A prefix operator goes first and then its grouped operand, as in op (x).
            appendGrouped(cell, node.getFirstChild());
        } else if (node instanceof OperatorNode) {
            // A postfix operator follows its grouped operand, as in (x) op.
            appendGrouped(cell, node.getFirstChild());
            cell.add(value);
        } else if (node instanceof OperatorExporter) {
            // A binary node is written in infix form. The tree for a+b*c becomes (a)+((b)*(c)),
            // which reads back as the same tree.
            appendGrouped(cell, node.getFirstChild());
            cell.add(value);
            appendGrouped(cell, node.getSecondChild());
        } else {
            // Leaves (constants, variables, lists, strings) have no children and are written as
            // their single token.
            cell.add(value);
        }
    }

    private static void appendGrouped(Cell cell, ExprNode<? extends MathNode> node) {
        cell.add(TokenFactory.newParenOpen());
        append(cell, node);
        cell.add(TokenFactory.newParenClose());
    }

    private static ExprNode<? extends MathNode> toNode(MathNode token, Deque<ExprNode<? extends MathNode>> stack) {
        // Leaf tokens take nothing from the stack and become nodes at once.
        if (token instanceof NumberToken) {
            return new ConstantNode((NumberToken) token);
        }
        if (token instanceof Expression) {
            return new VariableNode((Expression) token);
        }
        if (token instanceof MatrixTokenBase) {
            return new ListExporter((MatrixTokenBase) token);
        }
        if (token instanceof StringToken) {
            return new RootNode((StringToken) token);
        }
        ExprNode<? extends MathNode> node;
        int operands;
        if (token instanceof NamedFunction) {
            node = new FunctionNode((NamedFunction) token);
            // A function takes as many operands as its parameter count, so a function with three
            // parameters pops three subtrees.
            operands = ((NamedFunction) token).getParamsCount();
        } else if (token instanceof PrefixOperator) {
            node = new PrefixNode((PrefixOperator) token);
            operands = 1;
        } else if (token instanceof PostfixOperator) {
            node = new OperatorNode((PostfixOperator) token);
            operands = 1;
        } else if (token instanceof Operator) {
            node = new OperatorExporter((Operator) token);
            operands = 2;
        } else {
            // Any token kind not handled above stops the build with its own error code, not a
            // generic syntax error.
            throw new ParserException(ErrorCode.PARSER_NOT_SUPPORTED_TOKEN, token);
        }
        // An operator with too few finished subtrees fails here. For example, a binary operator
        // with only one subtree on the stack throws MISSING_OPERAND.
        if (stack.size() < operands) {
            throw new ParserException(ErrorCode.MISSING_OPERAND, token);
        }
        ExprNode<?>[] children = new ExprNode<?>[operands];
        // Pops fill the array from the end, because the top of the stack is the last operand. For
        // postfix a b op, b goes to children[1] and a to children[0], so the first operand becomes
        // the first child.
        for (int i = operands - 1; i >= 0; i--) {
            children[i] = stack.pop();
        }
        for (ExprNode<?> child : children) {
            node.addChild(child);
        }
        return node;
    }
}
