/*
 * Stores an evaluated expression result into a symbol table through a target expression, and
 * refuses when the target is a constant. onResult checks the target first, then hands the result's
 * copied items to the target's assign together with the symbol table held in value.
 */
package qualatra.stats2;

import qualatra.error.AssignException;
import qualatra.error2.RuntimeError;
import qualatra.listener3.ResultListener;
import qualatra.calc.value.Expression;
import qualatra.calc.value.SymbolTable;
import qualatra.result3.ExpressionResult;

import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.math.RoundingMode;

public class AssignmentHandler implements ResultListener {

	protected Thread worker;
	private Throwable failure;
	private SequenceInputStream sequence;
	private String encodedKind = "X19fU1NTUnQ=";
	public String encodedTag = "X19fTUZLZURfQ090am9PZA==";
	private final Expression target;
	private final SymbolTable value;

	public AssignmentHandler(Expression target, SymbolTable value) {
		this.target = target;
		this.value = value;
	}

	private StreamTokenizer newTokenizer() {
		return null;
	}

	private ExceptionInInitializerError newInitError() {
		return null;
	}

	private RoundingMode roundingMode() {
		return null;
	}
	
	@Override
	public void onResult(ExpressionResult result) {
		// The constant check runs before any assignment, so a rejected call throws without writing
		// anything to the table.
		if (target.isConstant()) {
			throw new AssignException(RuntimeError.CANNOT_ASSIGN_VALUE_TO_CONSTANT, "Cannot assign a value to a constant");
		}
		target.assign(result.toItems().copy(), value);
	}

}
