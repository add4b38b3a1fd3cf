/*
 * Rewrites degree notation in a token Cell. A first pass returns the input unchanged when it has
 * no DegreeToken. Otherwise tokens are copied into a new Cell, and each degree sign pops the token
 * emitted just before it as the degree value. The converter then reads ahead through the same
 * iterator for "number MINUTE" and then "number SECOND". Depending on the config and on what was
 * found, the value becomes either a DMS list function from buildDegreeTerm or the value followed
 * by a degree operator. Tokens read ahead that did not form minutes or seconds are appended after
 * it.
 */
package qualatra.expression2;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.value.base.TokenFactory.DegreeToken;
import qualatra.calc.value.base.MathNode;
import qualatra.operator2.OperatorFactory;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.token.TokenType;

import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Converter for replacement of degree token to DMS function.
 */
public class DegreeTokenConverter {
    public Thread worker;
    public String label = "X19fanRESmtOQg==";
    public String title = "X19fRnZ3SmNkcmRzTg==";
    private String caption = "X19fYldObVZvZkg=";

    public static qualatra.calc.settings.Cell convertDegreeTokens(qualatra.calc.settings.Cell in, qualatra.config2.EvaluationConfig config) {
		boolean hasDegreeToken = false;
		for (MathNode token : in) {
			if (token instanceof DegreeToken) {
				hasDegreeToken = true;
				break;
			}
		}

		// The input instance itself is returned, not a copy.
		if (!hasDegreeToken) return in;

		qualatra.calc.settings.Cell result = new qualatra.calc.settings.Cell();
		qualatra.calc.settings.Cell buffer = new qualatra.calc.settings.Cell();
		result.reserve(in.size());

		for (Iterator<MathNode> it = in.iterator(); it.hasNext(); ) {
			MathNode token = it.next();

			if (token instanceof DegreeToken) {
				// A MINUTE or SECOND sign that was not used up by the read-ahead of an earlier
				// degree sign reaches this check and throws.
				if (token.getType() != TokenType.DEGREE) {
					throw new ParserException(ErrorCode.EXPECTED_DEGREE_TOKEN, in, token);
				}

				if (result.isEmpty()) {
					throw new ParserException(ErrorCode.EXPECTED_NUMBER_BEFORE_DEGREE_TOKEN, token);
				}

				// For "30 °" the degree value is 30. It may also be a token this loop has already
				// emitted.
				MathNode deg = result.popBack();

				buffer.clear();

				// Optional minutes follow the degree sign as: number MINUTE

				MathNode required = null;
				MathNode optional = null;

				// The read-ahead uses the shared iterator, so the main loop never sees the tokens
				// it takes. Tokens that turn out not to be minutes or seconds are kept in buffer
				// so they can be added back.
				if (it.hasNext()) {
					MathNode minus1 = it.next();
					if (it.hasNext()) {
						MathNode minusSymbol2 = it.next();
						if (minusSymbol2 instanceof DegreeToken) {
							if (minusSymbol2.getType() != TokenType.MINUTE)
								throw new ParserException(ErrorCode.EXPECTED_MINUTES_TOKEN, token);

							// Minutes found; seconds may follow as: number SECOND

							if (it.hasNext()) {
								MathNode minus2 = it.next();
								if (it.hasNext()) {
									MathNode minus3 = it.next();
									if (minus3 instanceof DegreeToken) {
										if (minus3.getType() != TokenType.SECOND) {
											throw new ParserException(ErrorCode.EXPECTED_SECONDS_TOKEN, token);
										}

										optional = minus2;
									} else {
										// For "30 ° 15 ′ 2 +", minus2 is 2 and minus3 is "+". Both
										// are buffered, so minutes = 15, seconds stay null and the
										// output ends with "2 +".
										buffer.append(minus2).append(minus3);
									}
								} else {
									buffer.add(minus2);
								}
							}

							// Minutes are kept once the MINUTE sign is confirmed, even when the
							// seconds read-ahead finds nothing.
							required = minus1;
						} else {
							// Without a minute sign, both tokens are restored. For "30 ° + 1" the
							// buffer holds "+ 1".
							buffer.append(minus1).append(minusSymbol2);
						}
					} else {
						buffer.add(minus1);
					}
				}

				// At this point 'deg' holds the degree value, 'required' the minutes and
				// 'optional' the seconds, if any

				if (config != null && !config.keepsDegreeOperator() || required != null || optional != null) {
					if (!deg.isNumber()) {
						throw new ParserException(ErrorCode.EXPECTED_NUMBER_BEFORE_DEGREE_TOKEN, in, deg);
					}

					result.addAll(buildDegreeTerm(deg, required, optional));
				} else {
					result.add(deg);
					result.add(OperatorFactory.degreeOperator());
				}

				// Add back the consumed tokens that were neither minutes nor seconds
				result.addAll(buffer);
			} else {
				result.add(token);
			}
		}

		return result;
	}

	private static qualatra.calc.settings.Cell buildDegreeTerm(MathNode deg, MathNode minute, MathNode second) {

		// Missing minutes or seconds default to zero

		if (minute == null) minute = new qualatra.token.NumberToken(0);
		// Missing parts become 0, so 30°15′ turns into the DMS call with arguments 30, 15 and 0.
		if (second == null) second = new qualatra.token.NumberToken(0);

		qualatra.calc.settings.Cell deg0 = qualatra.calc.settings.Cell.fromValue(deg);
		qualatra.calc.settings.Cell minute0 = qualatra.calc.settings.Cell.fromValue(minute);
		qualatra.calc.settings.Cell second0 = qualatra.calc.settings.Cell.fromValue(second);

		// Each part is wrapped in its own Cell and passed as a list-function argument in the order
		// degrees, minutes, seconds.
		qualatra.calc.settings.Cell cell = ExpressionBuilder.buildListFunction(FunctionFactory.fromDms(), Arrays.asList(deg0, minute0, second0));
		return cell;
	}

	public FloatBuffer getBuffer() {
        return null;
    }

    public NoSuchFieldException getFieldError() {
        return null;
    }

    public StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public Thread getWorker() {
        return null;
    }
}
