/*
 * Builds a LimitOperator from an optional subscript that holds variable, rule and target tokens.
 * The tokens before the first OPERATOR_RULE become the limit variable, and those after it become
 * the target. A target ending in a power, an operand-ending node, a plus and an operand-starting
 * node is cut by four nodes and marks a limit from above; the same pattern with a subtract instead
 * of the plus marks a limit from below. Without a subscript or a limits reference, the variable
 * stays blank, the target stays empty and the type is a plain limit.
 */
package qualatra.latex4;

import qualatra.calc.settings.Cell;
import qualatra.latex.command.ArgumentCommand;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.Reference2;
import qualatra.core4.TokenList;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.kernel.Expressions;
import qualatra.latex5.LimitOperator;
import qualatra.calc.value.base.MathNode;
import qualatra.parsing.ParseException;
import qualatra.calc.value.Symbols;
import qualatra.token.TokenType;

public class LimCommand extends Operator2 {
    public static String LIM_NAME = "lim";
    public String labelA = "X19fRGd4c3hMaw==";
    public String labelB = "X19fUmdIY1A=";

    private static boolean isRule(MathNode n) {
        return n.getType() == TokenType.OPERATOR_RULE;
    }

    /**
     * isPower and isSuperPower test the same type, as do isDerivative with isSuperFlag and
     * isCompound with isSubFlag; only the third check, plus or subtract, tells the two one-sided
     * patterns apart.
     */
    public static boolean isPower(MathNode n) {
        return n.getType() == TokenType.OPERATOR_POWER;
    }

    public static boolean isDerivative(MathNode n) {
        return n.endsWithOperand();
    }

    public static boolean isPlus(MathNode n) {
        return n.getType() == TokenType.OPERATOR_PLUS;
    }

    public static boolean isCompound(MathNode n) {
        return n.startsWithOperand();
    }

    public static boolean isSuperPower(MathNode n) {
        return n.getType() == TokenType.OPERATOR_POWER;
    }

    public static boolean isSuperFlag(MathNode n) {
        return n.endsWithOperand();
    }

    public static boolean isSubtract(MathNode n) {
        return n.getType() == TokenType.OPERATOR_SUBTRACT;
    }

    public static boolean isSubFlag(MathNode n) {
        return n.startsWithOperand();
    }

    public LimCommand() {
        super(LIM_NAME);
    }

    @Override
    public Cell evaluate(Lexer context, TokenList stream) throws ParseException {
        // These defaults survive unchanged when the next token is neither a subscript nor a limits
        // reference.
        Cell limits = Cell.fromValue(Symbols.blankVariable());
        Cell input = new Cell();
        NamedFunction type = FunctionFactory.limit();
        Expression arg = stream.peekSignificant();
        Cell tokens = null;
        // A subscript is expanded before it is evaluated; a Reference2 named exactly "limits" is
        // read with nextValue and evaluated. Any other next token is left unread.
        if (arg instanceof ArgumentCommand) {
            tokens = stream.nextExpanded(context).evaluate(context, stream);
        } else if ((arg instanceof Reference2) && ((Reference2) arg).getName().equals("limits")) {
            tokens = stream.nextValue(context).evaluate(context, stream);
        }
        if (tokens != null) {
            // Only the first rule splits the tokens, and subCell excludes its end index, so [x,
            // rule, 0] gives variable [x] and target [0]. With no rule, all the tokens become the
            // target and the variable stays blank.
            int index = tokens.indexWhere(x -> isRule(x));
            if (index >= 0) {
                limits = tokens.subCell(0, index);
                input = tokens.subCell(index + 1, tokens.size());
            } else {
                input = tokens;
            }
            // The suffix checks are anchored at size minus four, so a target such as [0, P, E, +,
            // S], where P is a power, E ends with an operand and S starts with one, is cut to [0]
            // with limitFromAbove.
            if (input.size() >= 4) {
                if (Expressions.matchesAt(input, input.size() - 4, n -> isPower(n)) && Expressions.matchesAt(input, input.size() - 3, n2 -> isDerivative(n2)) && Expressions.matchesAt(input, input.size() - 2, n3 -> isPlus(n3)) && Expressions.matchesAt(input, input.size() - 1, n4 -> isCompound(n4))) {
                    input = input.subCell(0, input.size() - 4);
                    type = FunctionFactory.limitFromAbove();
                } else if (Expressions.matchesAt(input, input.size() - 4, n5 -> isSuperPower(n5)) && Expressions.matchesAt(input, input.size() - 3, n6 -> isSuperFlag(n6)) && Expressions.matchesAt(input, input.size() - 2, n7 -> isSubtract(n7)) && Expressions.matchesAt(input, input.size() - 1, n8 -> isSubFlag(n8))) {
                    input = input.subCell(0, input.size() - 4);
                    type = FunctionFactory.limitFromBelow();
                }
            }
        }
        // The chosen type, variable and target are passed together with the config's context.
        return Cell.fromValue(new LimitOperator(type, limits, input, context.getConfig().getContext()));
    }

    @Override
    public Cell evaluateSimple(Lexer context) throws ParseException {
        // The lexer serves as its own token list.
        return evaluate(context, context);
    }

    @Override
    public Object clone() {
        return new LimCommand();
    }
}
