/*
 * A generic expression-tree node that holds a MathNode payload, an ordered list of child nodes and
 * a link back to its parent. addChild and insertChild set the child's parent field as they add it,
 * and getRoot follows those links upward. Most predicates return fixed defaults in this class,
 * while the check methods validate argument counts and kinds by throwing ParserException or
 * ArgumentSizeException. The recursive helpers walk a subtree depth-first and visit each node
 * before its children.
 */
package qualatra.expression3;

import qualatra.latex3.ParserDialect;
import qualatra.config2.EvaluationConfig;
import qualatra.operator2.AbstractOperator;
import qualatra.parseerror.ArgumentSizeException;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.container.MapBuilder;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.token.TokenType;
import qualatra.calc.value.ValueHolder;
import qualatra.calc.value.Constant;
import qualatra.calc.render.VectorToken;
import qualatra.token.NumberToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;

public class ExprNode<E extends MathNode> implements ExpressionNode, Comparable<ExprNode<? extends MathNode>> {
    protected final E value;
    protected final ArrayList<ExprNode<? extends MathNode>> children;
    protected ExprNode<? extends MathNode> parent;

    public ExprNode(E e) {
        this.value = e;
        this.children = new ArrayList<>();
    }

    @Override
    public int compareTo(ExprNode<? extends MathNode> expressionNode) {
        // Ordering is lexicographic: first by payload, then by child count, then child by child,
        // recursing into each pair; for example, two nodes with equal payloads and children [x]
        // and [x, y] order by size, so the first is smaller.
        if (value.compareTo(expressionNode.value) != 0) {
            return value.compareTo(expressionNode.value);
        }
        if (children.size() != expressionNode.children.size()) {
            return Integer.compare(children.size(), expressionNode.children.size());
        }
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).compareTo(expressionNode.children.get(i)) != 0) {
                return children.get(i).compareTo(expressionNode.children.get(i));
            }
        }
        return 0;
    }

    public E getValue() {
        return this.value;
    }

    /**
     * Returns the same object as getValue.
     */
    public E getPayload() {
        return this.value;
    }

    @Override
    public TriState evalNegative() {
        // In this class both sign tests return Undefined, so evalEquality also yields Undefined
        // unless a subclass overrides one of them.
        return TriState.Undefined;
    }

    public void setParent(ExprNode<? extends MathNode> expressionNode) {
        this.parent = expressionNode;
    }

    public ExprNode<? extends MathNode> getParent() {
        return this.parent;
    }

    public boolean hasChildren() {
        return !this.children.isEmpty();
    }

    public int childCount() {
        return this.children.size();
    }

    public AbstractOperator castValue() {
        return (AbstractOperator) this.value;
    }

    public MathNode getFirstValue() {
        if (this.children.isEmpty()) {
            throw new ParserException(ErrorCode.NO_ARGUMENTS);
        }
        // Rejects an empty child list with NO_ARGUMENTS before indexing, so the caller gets a
        // parser error rather than an index exception.
        return this.children.get(0).getValue();
    }

    public MathNode getSecondValue() {
        // Unlike getFirstValue, there is no size check here, so fewer than two children raises
        // ArrayList's IndexOutOfBoundsException.
        return this.children.get(1).getValue();
    }

    public ExprNode<? extends MathNode> getFirstChild() {
        if (this.children.isEmpty()) {
            throw new ParserException(ErrorCode.NO_ARGUMENTS);
        }
        return this.children.get(0);
    }

    public ExprNode<? extends MathNode> getSecondChild() {
        if (this.children.size() < 2) {
            throw new ParserException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_2);
        }
        return this.children.get(1);
    }

    public ExprNode<? extends MathNode> requireSecondChild() {
        // Same check and result as getSecondChild.
        if (this.children.size() < 2) {
            throw new ParserException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_2);
        }
        return this.children.get(1);
    }

    public ExprNode<? extends MathNode> getLeft() {
        return getFirstChild();
    }

    public boolean hasTwoChildren() {
        return this.children.size() == 2;
    }

    @Override
    public TriState evalPositive() {
        return TriState.Undefined;
    }

    @Override
    public TriState evalEquality() {
        // Returns True when either the positive or the negative test reports True, and Undefined
        // in every other case, including False from both.
        TriState evalPositive = evalPositive();
        TriState triState = TriState.True;
        if (evalPositive == triState) {
            return triState;
        }
        if (evalNegative() == triState) {
            return triState;
        }
        return TriState.Undefined;
    }

    @Override
    public boolean hasDenominator() {
        return false;
    }

    public int getValueArity() {
        // Returns the payload's precedence, not a child count.
        return this.value.getPrecedence();
    }

    @Override
    public boolean isDefinite() {
        return this instanceof OperatorExporter;
    }

    @Override
    public boolean isOrdered() {
        return false;
    }

    // A division or fraction whose two operands are both ordered
    @Override
    public boolean isPlain() {
        // Because the && operands are evaluated in order, the size test runs first, so getLeft and
        // getSecondChild are reached only when exactly two children exist and cannot throw here.
        return hasTwoChildren() && (
                getValue().getType() == TokenType.OPERATOR_DIV ||
                        getValue().getType() == TokenType.OPERATOR_FRACTION) && getLeft().isOrdered() && getSecondChild().isOrdered();
    }

    @Override
    public boolean isRational() {
        return this instanceof ConstantNode;
    }

    @Override
    public boolean isPolynomial() {
        return false;
    }

    @Override
    public boolean isBracketed() {
        return false;
    }

    public boolean isTerminal() {
        return false;
    }

    public ArrayList<ExprNode<? extends MathNode>> getChildren() {
        return this.children;
    }

    public boolean isFunction() {
        return this instanceof FunctionNode;
    }

    public boolean isFunctionCall(EvaluationConfig evaluationConfig) {
        return false;
    }

    public boolean canEvaluate(EvaluationConfig evaluationConfig) {
        return false;
    }

    public boolean isTrivialFunction(EvaluationConfig evaluationConfig) {
        // Since canEvaluate is false in this class, this returns true only in subclasses that
        // override it. The node itself must be evaluable and must not be a list, while each child
        // may be either evaluable or a list. A node with no children passes on its own test alone.
        if (!canEvaluate(evaluationConfig) || isListFunction()) {
            return false;
        }
        Iterator<ExprNode<? extends MathNode>> it = this.children.iterator();
        while (it.hasNext()) {
            ExprNode<? extends MathNode> next = it.next();
            if (!next.canEvaluate(evaluationConfig) && !next.isListFunction()) {
                return false;
            }
        }
        return true;
    }

    public void checkHasVariable() {
        if (!getValue().isVariable()) {
            throw new ParserException(ErrorCode.NO_VARIABLE_FOUND, getValue());
        }
    }

    public boolean isUnbound() {
        return false;
    }

    public boolean isListFunction() {
        return value.getType() == TokenType.FUN_LIST;
    }

    public final void checkArgCount(int i) throws ArgumentSizeException {
        int size = this.children.size();
        // The exception carries the payload, the expected count and the actual count, for example
        // (value, 2, 3) when a binary node has three children.
        if (size != i) {
            throw new ArgumentSizeException(this.value, i, size);
        }
    }

    public final void checkMatrixArg(int i) {
        // The index is zero-based but expectedSize is one-based, so i = 2 on a node with two
        // children reports an expectedSize of 3.
        if (i >= getChildren().size()) {
            throw new ParserException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_EXPECTED, MapBuilder.singletonMap("expectedSize", Integer.valueOf(i + 1)));
        }
        ExprNode expressionNode = (ExprNode) getChildren().get(i);
        if (!(expressionNode.getValue() instanceof MatrixTokenBase)) {
            throw new ParserException(ErrorCode.EXPECTED_MATRIX_ARG, expressionNode.getValue());
        }
    }

    public final void checkListArg(int i) {
        // No bounds check here: an out-of-range index throws ArrayList's exception. A child passes
        // if its type is FUN_LIST or its payload reports isList.
        ExprNode expressionNode = (ExprNode) getChildren().get(i);
        if (expressionNode.getValue().getType() != TokenType.FUN_LIST) {
            if (!expressionNode.getValue().isList()) {
                throw new ParserException(ErrorCode.EXPECTED_LIST_ARG, expressionNode.getValue());
            }
        }
    }

    public final void checkVariableArg(int i) {
        if (i >= getChildren().size()) {
            throw new ParserException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_EXPECTED, MapBuilder.singletonMap("expectedSize", Integer.valueOf(i + 1)));
        }
        if (!((ExprNode) getChildren().get(i)).getValue().isVariable()) {
            // Positions 0 to 3 map to the INDEX_1 to INDEX_4 codes, and any other position falls
            // back to NO_VARIABLE_FOUND; for example i = 3 gives INDEX_4, while i = 5 gives
            // NO_VARIABLE_FOUND. Each error names this node's payload, not the offending child.
            if (i == 0) {
                throw new ParserException(ErrorCode.EXPECTED_VARIABLE_ARG_INDEX_1, getValue());
            } else if (i == 1) {
                throw new ParserException(ErrorCode.EXPECTED_VARIABLE_ARG_INDEX_2, getValue());
            } else if (i == 2) {
                throw new ParserException(ErrorCode.EXPECTED_VARIABLE_ARG_INDEX_3, getValue());
            } else if (i != 3) {
                throw new ParserException(ErrorCode.NO_VARIABLE_FOUND, getValue());
            } else {
                throw new ParserException(ErrorCode.EXPECTED_VARIABLE_ARG_INDEX_4, getValue());
            }
        }
    }

    public final void checkListArgAt(int i) {
        if (i >= getChildren().size()) {
            throw new ParserException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_EXPECTED, MapBuilder.singletonMap("expectedSize", Integer.valueOf(i + 1)));
        }
        ExprNode expressionNode = (ExprNode) getChildren().get(i);
        // The child must be a variable and a list at once; failing either test throws, and the
        // error names the child's payload.
        if (!expressionNode.getValue().isVariable() || !expressionNode.getValue().isList()) {
            if (i == 0) {
                throw new ParserException(ErrorCode.EXPECTED_ARG_1_VARIABLE_TYPE_LIST, expressionNode.getValue());
            } else if (i != 1) {
                throw new ParserException(ErrorCode.EXPECTED_ARG_VARIABLE_TYPE_LIST, expressionNode.getValue());
            } else {
                throw new ParserException(ErrorCode.EXPECTED_ARG_2_VARIABLE_TYPE_LIST, expressionNode.getValue());
            }
        }
    }

    public final void checkArgCountOneOf(int... iArr) throws ArgumentSizeException {
        int size = this.children.size();
        for (int i : iArr) {
            if (size == i) {
                return;
            }
        }
        // Only the first allowed count is reported; for example, allowed counts (2, 3) with one
        // child give expected 2 and actual 1. An empty vararg list makes this indexing throw
        // ArrayIndexOutOfBoundsException.
        throw new ArgumentSizeException(this.value, iArr[0], size);
    }

    public final void checkVariableListArg(int i) {
        ArrayList<ExprNode<? extends MathNode>> children = getChildren();
        if (i >= children.size()) {
            throw new ParserException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_EXPECTED, MapBuilder.singletonMap("expectedSize", Integer.valueOf(i + 1)));
        }
        ExprNode expressionNode = children.get(i);
        // The child must be a FunctionNode that passes checkListArg at this same index. Each of
        // its own children is then checked as a variable, so any error index refers to a position
        // inside that list, not in this node.
        if (expressionNode.isFunction()) {
            FunctionNode functionNode = (FunctionNode) expressionNode;
            checkListArg(i);
            for (int i2 = 0; i2 < functionNode.countChildren(); i2++) {
                functionNode.checkVariableArg(i2);
            }
            return;
        }
        throw new ParserException(ErrorCode.EXPECTED_ARG_LIST_OF_VARIABLES, expressionNode.getValue());
    }

    public ExprNode<? extends MathNode> getRoot() {
        ExprNode<? extends MathNode> expressionNode = this;
        // Walks parent links upward; a detached node is its own root.
        while (expressionNode.getParent() != null) {
            expressionNode = expressionNode.getParent();
        }
        return expressionNode;
    }

    /**
     * Acts on the argument's subtree rather than on this, clearing the rationalize flag on every
     * NumberToken payload it finds.
     */
    public void disableSubtree(ExprNode<? extends MathNode> expressionNode) {
        MathNode value2 = expressionNode.getValue();
        if (value2 instanceof NumberToken) {
            ((NumberToken) value2).setRationalize(false);
        }
        Iterator<ExprNode<? extends MathNode>> it = expressionNode.getChildren().iterator();
        while (it.hasNext()) {
            disableSubtree(it.next());
        }
    }

    /**
     * Acts on the argument's subtree, setting high precision on every NumberToken payload.
     */
    public void enableSubtree(ExprNode<? extends MathNode> expressionNode) {
        MathNode value2 = expressionNode.getValue();
        if (value2 instanceof NumberToken) {
            ((NumberToken) value2).setHighPrecision(true);
        }
        Iterator<ExprNode<? extends MathNode>> it = expressionNode.getChildren().iterator();
        while (it.hasNext()) {
            enableSubtree(it.next());
        }
    }

    public int countNodes() {
        // Counts this node plus every descendant; a node with two leaf children gives 1 + 1 + 1 =
        // 3.
        int i = 1;
        Iterator<ExprNode<? extends MathNode>> it = getChildren().iterator();
        while (true) {
            int i2 = i;
            if (!it.hasNext()) {
                return i2;
            }
            i = i2 + it.next().countNodes();
        }
    }

    public boolean isLeafMatch(EvaluationConfig evaluationConfig) {
        return false;
    }

    @Override
    public ExprNode<E> copy() {
        // Not supported here; callers may only copy subclasses that override this.
        throw new UnsupportedOperationException();
    }

    public void addChild(ExprNode<? extends MathNode> expressionNode) {
        // Only the new parent link is set; the child is not removed from any earlier parent's
        // list.
        this.children.add(expressionNode);
        expressionNode.parent = this;
    }

    public void addChildren(ArrayList<ExprNode<E>> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            addChild(arrayList.get(i));
        }
    }

    public void insertChild(int i, ExprNode<? extends MathNode> expressionNode) {
        // Later children shift up by one, as with ArrayList.add(index, element).
        this.children.add(i, expressionNode);
        expressionNode.parent = this;
    }

    public String formatArguments(EvaluationConfig evaluationConfig) {
        return joinChildren(0, evaluationConfig);
    }

    // Comma-separated text of the children from index i onwards
    public String joinChildren(int i, EvaluationConfig evaluationConfig) {
        // For children a, b and c with i = 1 this yields "b,c"; an i at or past the size yields
        // the empty string.
        StringBuilder sb = new StringBuilder();
        int size = this.children.size();
        while (i < size) {
            sb.append(this.children.get(i).toText(evaluationConfig));
            if (i != size - 1) {
                sb.append(",");
            }
            i++;
        }
        return sb.toString();
    }

    public final String describe(ExprNode<?> expressionNode) {
        // The order of the tests decides the label: a VariableNode holding a Constant is "a
        // constant" before any other check runs, and a ListExporter holding a VectorToken is "a
        // vector", otherwise "a matrix".
        if (expressionNode instanceof VariableNode) {
            if (expressionNode.getValue() instanceof Constant) {
                return "a constant";
            }
            return "a variable";
        } else if (expressionNode instanceof FunctionNode) {
            return "a function";
        } else {
            if ((expressionNode instanceof OperatorExporter) || (expressionNode instanceof PrefixNode) || (expressionNode instanceof OperatorNode)) {
                return "an operator";
            }
            if (expressionNode instanceof ConstantNode) {
                return "a number";
            }
            if (expressionNode instanceof ListExporter) {
                if (expressionNode.getValue() instanceof VectorToken) {
                    return "a vector";
                }
                return "a matrix";
            }
            return "unknown";
        }
    }

    public EvaluationConfig applyStringArg(int i, EvaluationConfig evaluationConfig) {
        // checkVariableArg runs first, so the cast to ValueHolder below is reached only for a
        // variable child. The result comes from evaluationConfig.clone() with that single variable
        // name kept, leaving the passed config object itself untouched by this call.
        checkVariableArg(i);
        return evaluationConfig.clone().keepNamedVariables(new String[]{((ValueHolder) ((ExprNode) getChildren().get(i)).getValue()).symbolName()});
    }

    public boolean allChildrenMatch(Predicate<ExprNode<? extends MathNode>> predicate, EvaluationConfig evaluationConfig) {
        // Non-list nodes always yield false; a list with no children yields true.
        if (!isListFunction()) {
            return false;
        }
        Iterator<ExprNode<? extends MathNode>> it = this.children.iterator();
        while (it.hasNext()) {
            if (!predicate.test(it.next())) {
                return false;
            }
        }
        return true;
    }

    public boolean anyMatch(BiPredicate<ExprNode<?>, EvaluationConfig> biPredicate, EvaluationConfig evaluationConfig) {
        // Tests this node first, then each subtree in order, and stops at the first match.
        if (biPredicate.test(this, evaluationConfig)) {
            return true;
        }
        Iterator<ExprNode<? extends MathNode>> it = getChildren().iterator();
        while (it.hasNext()) {
            if (it.next().anyMatch(biPredicate, evaluationConfig)) {
                return true;
            }
        }
        return false;
    }

    public boolean anyDescendantMatches(ExprNode<? extends MathNode> expressionNode, EvaluationConfig evaluationConfig) {
        // Starts from the argument, not from this, and returns at the first node whose isLeafMatch
        // is true.
        if (expressionNode.isLeafMatch(evaluationConfig)) {
            return true;
        }
        Iterator<ExprNode<? extends MathNode>> it = expressionNode.getChildren().iterator();
        while (it.hasNext()) {
            if (anyDescendantMatches(it.next(), evaluationConfig)) {
                return true;
            }
        }
        return false;
    }

    public void forEachNode(BiConsumer<ExprNode<?>, EvaluationConfig> biConsumer, EvaluationConfig evaluationConfig) {
        biConsumer.accept(this, evaluationConfig);
        Iterator<ExprNode<? extends MathNode>> it = getChildren().iterator();
        while (it.hasNext()) {
            it.next().forEachNode(biConsumer, evaluationConfig);
        }
    }

    @Override
    public String toText(EvaluationConfig evaluationConfig) {
        return this.value.toString();
    }

    @Override
    public String renderWith(ParserDialect parserDialect) {
        throw new UnsupportedOperationException();
    }

    // A non-null result of the function replaces the visited node
    public ExprNode<?> replaceNodes(Function<ExprNode<?>, ExprNode<? extends MathNode>> function) {
        // A node that the function replaces is returned as is, and its own children are not
        // visited. Recursive calls never return null, so every child slot is rewritten, either
        // with a replacement or with the same node. The set call does not update the replacement's
        // parent field.
        ExprNode<?> apply = function.apply(this);
        if (apply != null) {
            return apply;
        }
        ArrayList<ExprNode<? extends MathNode>> children2 = getChildren();
        for (int i = 0; i < children2.size(); i++) {
            ExprNode<?> replaceNodes = children2.get(i).replaceNodes(function);
            if (replaceNodes != null) {
                children2.set(i, replaceNodes);
            }
        }
        return this;
    }

    public boolean isSymbolNode() {
        // True only for OperatorNode instances.
        return this instanceof OperatorNode;
    }

    public boolean isVectorNode() {
        // True only for PrefixNode instances.
        return this instanceof PrefixNode;
    }

    public void removeChild(int i) {
        // Removes the child from the list only; the removed node keeps its parent field.
        this.children.remove(i);
    }

    public int countChildren() {
        return this.children.size();
    }
}
