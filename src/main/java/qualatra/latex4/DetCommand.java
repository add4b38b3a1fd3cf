/*
 * Builds a determinant prefix in buildDet, which both evaluate paths call. It expands and
 * evaluates the next term from the stream. When determinants are enabled in the config and the
 * term has at least three nodes, an enclosing absolute-value wrapper is removed, and a term that
 * already starts with "Det" is returned as it is. Otherwise a "Det" LatexPrefixOperator is placed
 * in front of the term's nodes.
 */
package qualatra.latex4;

import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.latex5.LatexPrefixOperator;
import qualatra.parsing.ParseException;
import qualatra.token.TokenType;

public class DetCommand extends Operator2 {
    public static String NAME = "det";

    public DetCommand() {
        super(NAME);
    }

    public static Cell buildDet(Lexer lexer, TokenList stream) throws ParseException {
        Expression term = stream.nextExpanded(lexer);
        Cell inputs = term.evaluate(lexer, stream);
        if (inputs.isNotEmpty() && lexer.getConfig().isDetEnabled() && inputs.size() >= 3) {
            // The wrapper is recognised by FUN_ABS first, B_ABS_OPEN second and B_ABS_CLOSE last;
            // one popBack and two popFront calls remove all three, so [FUN_ABS, B_ABS_OPEN, M,
            // B_ABS_CLOSE] becomes [M].
            if (inputs.peekFront().getType() == TokenType.FUN_ABS && inputs.getSecond().getType() == TokenType.B_ABS_OPEN && inputs.peekBack().getType() == TokenType.B_ABS_CLOSE) {
                inputs.popBack();
                inputs.popFront();
                inputs.popFront();
            }
            // The comparison ignores case, so "det" or "DET" at the front also counts as an
            // already built determinant.
            if (inputs.peekFront().getText().equalsIgnoreCase("Det")) {
                return inputs;
            }
        }
        LatexPrefixOperator det = new LatexPrefixOperator("Det", lexer.getConfig().getContext());
        Cell tokens = new Cell();
        tokens.add(det);
        tokens.addAll(inputs);
        return tokens;
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList stream) throws ParseException {
        return buildDet(lexer, stream);
    }

    @Override
    public Cell evaluateSimple(Lexer context) throws ParseException {
        return buildDet(context, context);
    }

    @Override
    public Object clone() {
        return new DetCommand();
    }
}
