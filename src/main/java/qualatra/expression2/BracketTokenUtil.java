/*
 * Static helpers that find bracket tokens in a token Cell and cut bracketed groups out of it. The
 * find methods scan forward or backward from an index and return the first matching bracket
 * position, or -1 when none is found. The extract methods start at a bracket of a given type and
 * keep a nesting count: a bracket of the same type adds one and a bracket of the partner type
 * takes one away. Collection stops when the count reaches zero, so the returned Cell holds the
 * whole group with both of its brackets.
 */
package qualatra.expression2;

import qualatra.brackets.BracketToken;
import qualatra.calc.value.base.MathNode;
import qualatra.error.PlotDataException;
import qualatra.token.TokenType;

import java.io.BufferedReader;
import java.io.IOException;

public class BracketTokenUtil {
    private static final String TAG = "BracketTokenUtil";
    protected IOException numberParseError;
    protected Exception invalidExpressionError;
    private ProcessBuilder processBuilder;
    private String label = "X19fYmZ1cGp4THlHV0RUTlY=";
    public String title = "X19fSkZQcko=";

    private BufferedReader openReader() {
        return null;
    }

    /**
     * Returns the first index at or after fromIndex whose token has type B_TERM_OPEN and also
     * reports isOpenBracket. A fromIndex at or past the end gives -1.
     */
    public static int findOpenBracket(qualatra.calc.settings.Cell expr, int fromIndex) {
		for (int i = fromIndex; i < expr.size(); i++) {
			TokenType type = expr.get(i).getType();
			if (type.equals(TokenType.B_TERM_OPEN) && expr.get(i).isOpenBracket())
				return i;
		}

		return -1;
	}

	public static int findCloseBracketBefore(qualatra.calc.settings.Cell expr, int indexBefore) {
		// The index is clamped, so a start past the end begins at the last token. On an empty Cell
		// the value becomes -1 and the loop never runs.
		indexBefore = Math.min(indexBefore, expr.size() - 1);
		for (int i = indexBefore; i >= 0; i--) {
			TokenType type = expr.get(i).getType();
			if (type.equals(TokenType.B_TERM_CLOSE)) {
				// check if the close bracket is part of a function call
				int pos = i - 1;
				// A B_TERM_CLOSE counts only when the token directly before it reports isFunction.
				// A bracket at index 0 has no such token and is skipped.
				if (pos >= 0 && expr.get(pos).isFunction())
				    return i;
			}
		}

		return -1;
	}

	public static int findOpenBracketBefore(qualatra.calc.settings.Cell expr, int indexBefore) {
		indexBefore = Math.min(indexBefore, expr.size() - 1);
		for (int i = indexBefore; i >= 0; i--) {
			TokenType type = expr.get(i).getType();
			if (type.equals(TokenType.B_TERM_OPEN)) {
				// check if the open bracket is part of a function
				int pos = i - 1;
				// Same rule as findCloseBracketBefore: only a B_TERM_OPEN right after a token that
				// reports isFunction is returned.
				if (pos >= 0 && expr.get(pos).isFunction())
                    return i;
			}
		}

		return -1;
	}

	/**
	 * Scan bracket items until type matches.
	 */
	public static qualatra.calc.settings.Cell extractBracketBackward(qualatra.calc.settings.Cell exp, int indexOfTypeFromEnd, TokenType typeDeep, TokenType type) {
		MathNode token = exp.get(indexOfTypeFromEnd);
		// Precondition: the token at the given index must be a BracketToken of type, otherwise
		// PlotDataException is thrown.
		if (!(token instanceof BracketToken && token.getType() == type))
			throw new PlotDataException("The end index not given type = " + type + "; expression is " + exp);

		qualatra.calc.settings.Cell backwards = new qualatra.calc.settings.Cell();
		backwards.pushFront(token);
		// The count starts at 1 for the bracket already taken. For tokens "( a ( b ) )" with the
		// end index at 5, the count goes 2 at index 4, back to 1 at index 2 and to 0 at index 0,
		// so all six tokens are returned.
		int brackets = 1;

		int start = indexOfTypeFromEnd - 1;
		// If the brackets never balance, the scan runs out at index -1 and returns every token
		// back to the start.
		while (brackets != 0 && start > -1) {
			MathNode cur = exp.get(start);
			if (cur instanceof BracketToken && cur.getType() == typeDeep) brackets--;
			else if (cur instanceof BracketToken && cur.getType() == type) brackets++;
			// Both pushFront and add(0, …) insert at the front, so the result keeps the tokens in
			// their order in exp.
			backwards.add(0, cur);
			start--;
		}

		return backwards;
	}

	/**
	 * Scan bracket items until type matches.
	 */
	public static qualatra.calc.settings.Cell extractBracketForward(qualatra.calc.settings.Cell exp, int typeStartIndex, TokenType type, TokenType typeDeep) {
		MathNode token = exp.get(typeStartIndex);
		if (!(token instanceof BracketToken && token.getType() == type))
			throw new PlotDataException("the start index not given type = " + type + " current is " + token.getType() + "; expression is " + ExpressionConverter.describeTokens(exp));

		qualatra.calc.settings.Cell backwards = new qualatra.calc.settings.Cell();
		int brackets = 1;

		backwards.add(token);

		int i = typeStartIndex + 1;
		while (i < exp.size()) {
			MathNode current = exp.get(i);

            // The count is updated before the token is added, so the closing bracket is part of
            // the result when the loop breaks.
            if (current instanceof BracketToken) {
                if (current.getType() == type) brackets++;
                else if (current.getType() == typeDeep) brackets--;
            }
            backwards.add(current);
			// With no matching close bracket, every token to the end of exp is returned.
			if (brackets == 0) break;

			i++;
		}

		return backwards;
	}

	/**
	 * Checks whether the type is one of the list brackets, a closing parenthesis or S.
	 */
	public static boolean isBracketOrSeparator(TokenType type) {
		return type == TokenType.B_LIST_CLOSE ||
				type == TokenType.B_LIST_OPEN ||
				type == TokenType.B_PARENTHESES_CLOSE ||
				type == TokenType.S;
	}

	public IllegalStateException getStateError() {
		return null;
	}

}
