/*
 * Sends definitions for the calculator sequences seqU, seqV and seqW to a MathEvaluator as command
 * text. writeSequences first stores the shared starting index as tiSeqNMin through
 * writeSequenceSetup. It then calls writeSequenceDefinition for each listed variable, passing that
 * sequence's nMin variable, its cached function name and a one-letter suffix.
 * writeSequenceDefinition evaluates the stored formula, replaces self-references with the cached
 * function, and writes cache, helper and public definitions that refer to tiSeqNMin, so the setup
 * step must run first.
 */
package qualatra.mathio;

import qualatra.calc.ui.ConstantsHolder;

import qualatra.config2.EvaluationConfig;

import qualatra.calc.settings.Cell;

import qualatra.error.PlotDataException;

import qualatra.eval.EvalException;

import org.matheclipse.core.expression.F;

import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;

import qualatra.calc.expr.factory.FunctionFactory;

import qualatra.kernel.MathEvaluator;

import qualatra.calc.value.base.MathNode;

import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;

import qualatra.seqfuncs.SequenceFunctions;

import qualatra.text.constants.CommandStrings;

import qualatra.ti.TiVariableFactory;

import qualatra.calc.value.Expression;
import qualatra.calc.value.Variable;

import java.io.FilterInputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;

/**
 * Writes the definitions of the sequences seqU, seqV and seqW to the
 * evaluator.
 */
public class SequenceWriter {
	private String encodedKeyA = "X19fZFJUQmU=";
	public String encodedKeyB = "X19fbVNuRlZ1T2Jl";
	private String encodedKeyC = "X19fTWxMTXRBS1h2RQ==";

	/**
	 * @param evaler
	 *            expression evaluator
	 * @param seqVar
	 *            sequence variable
	 * @param nMinValue
	 *            value of the sequence at nMin
	 * @param seqName
	 *            name of the cached sequence function
	 * @param cfg
	 *            evaluation configuration
	 * @param seqIndicator
	 *            suffix of the helper names
	 * @throws Exception
	 *             if a problem occurs
	 */
	public static void writeSequenceDefinition(final MathEvaluator evaler,
			final Expression seqVar, final Expression nMinValue,
			final String seqName, final EvaluationConfig cfg,
			final String seqIndicator) throws Exception {
		// Only a Variable supplies the parameter name read through the cast further down, so any
		// other expression is rejected here first.
		if (!(seqVar instanceof Variable)) {
			throw new PlotDataException(seqVar.symbolName()
					+ " should be an named variable");
		}
		String variableName = seqVar.symbolName();
		// The definition is evaluated in the configured scope. An empty result means the sequence
		// has no formula, which is reported as a syntax error.
		Cell seqDefinition = seqVar.evaluate(cfg.getScope()).copy();
		if (seqDefinition.isEmpty()) {
			throw new EvalException(EvalException.ErrorCode.SYNTAX, "Sequence " + seqVar.getDisplayText()
					+ "(n) is not defined", 2);
		}
		// references to the sequence itself are replaced by the cached function
		boolean recursive = ExpressionUtils.replaceInPlace(seqDefinition,
				node -> rewriteSequenceArg(variableName, seqName, node));
		// When the rewrite reports a change, the sequence refers to itself and needs a value at
		// nMin. An empty value is reported using the display text of the shared nMin variable.
		if (recursive) {
			if (nMinValue.evaluate(cfg.getScope()).isEmpty()) {

				MathNode nMin = TiVariableFactory.createSeqNMin();
				throw new EvalException(EvalException.ErrorCode.SYNTAX, seqVar.getDisplayText() + "("
						+ nMin.getDisplayText() + ") is not defined",
						2);
			}
		}

		// Helper names come from the suffix, so suffix "U" gives tiCacheSeqU and tiSeqFU, which
		// keeps the three sequences' helpers apart.
		String seqCacheName = "tiCacheSeq" + seqIndicator;
		String seqFuncName = "tiSeqF" + seqIndicator;
		String seqVarName = seqVar.symbolName();
		// Without an nMin value, the start is written as the empty list "{}". This can only reach
		// the output for non-recursive sequences, because recursive ones were rejected above.
		String seqInit = nMinValue.evaluate(cfg.getScope()).isEmpty() ? "{}"
				: ExpressionConverter.toStringWith(
						nMinValue.evaluate(cfg.getScope()), cfg);
		String nvar = ((Variable) seqVar).getParamName();
		// The commands run in this order: empty the cache, clear and redefine the cached function,
		// clear and define the raw formula, then clear and define the sequence variable itself.
		// Each Clear drops earlier definitions, so a rerun does not keep stale patterns.
		evaler.evaluateRawText(seqCacheName + "={}");
		evaler.evaluateRawText("Clear[" + seqName + CommandStrings.commandEnd);
		evaler.evaluateRawText(seqName
				+ "["
				+ nvar
				+ "_] := TiSeqGetCache["
				+ seqCacheName
				+ ", "
				+ nvar
				+ ", tiSeqNMin"
				+ CommandStrings.commandEnd);
		evaler.evaluateRawText("Clear[" + seqFuncName + CommandStrings.commandEnd);
		evaler.evaluateRawText(seqFuncName + "[" + nvar + "_]:="
				+ ExpressionConverter.toStringWith(seqDefinition, cfg));
		evaler.evaluateRawText("Clear[" + seqVarName + CommandStrings.commandEnd);
		if (recursive) {
			// Recursive sequences go through ConstantsHolder.recursiveSeqFunction with the cache
			// name as an extra argument. Non-recursive ones go through TiNonRecurSeqFunc with only
			// the formula, the index and the start.
			evaler.evaluateRawText(String.format(Locale.US, "%s[%s_]:=%s[%s,%s,%s,%s]", seqVarName,
					nvar, ConstantsHolder.recursiveSeqFunction, seqFuncName, nvar, seqInit,
					seqCacheName));
		} else {
			evaler.evaluateRawText(String.format(Locale.US, "%s[%s_]:=%s[%s,%s,%s]", seqVarName,
					nvar, "TiNonRecurSeqFunc", seqFuncName, nvar, seqInit));
		}
	}

	/**
	 * @param evaler
	 *            expression evaluator
	 * @param seqVars
	 *            sequence variables
	 * @param cfg
	 *            evaluation configuration
	 * @throws Exception
	 *             if a problem occurs
	 */
	public static void writeSequences(final MathEvaluator evaler,
			final List<Expression> seqVars, final EvaluationConfig cfg)
			throws Exception {
		// Returning before the setup means an undefined nMin raises no error when there are no
		// sequences to write.
		if (seqVars.isEmpty()) {
			return;
		}
		writeSequenceSetup(evaler, cfg);
		for (Expression seqVar : seqVars) {
			String symName = seqVar.symbolName();
			// Only the three sequence names are accepted; any other symbol raises a
			// ParserException with INVALID_SEQUENCE_VARIABLE.
			switch (symName) {
			case "seqU":
				writeSequenceDefinition(evaler, seqVar,
						TiVariableFactory.createSeqUNMin(), SequenceFunctions.sequenceU().getName(), cfg, "U");
				break;
			case "seqV":
				writeSequenceDefinition(evaler, seqVar,
						TiVariableFactory.createSeqVNMin(), SequenceFunctions.sequenceV().getName(), cfg, "V");
				break;
			case "seqW":
				writeSequenceDefinition(evaler, seqVar,
						TiVariableFactory.createSeqWNMin(), SequenceFunctions.sequenceW().getName(), cfg, "W");
				break;
			default:
				throw new ParserException(
						ErrorCode.INVALID_SEQUENCE_VARIABLE, seqVar);
			}
		}
	}

	private FilterInputStream createInputStream() {
		return null;
	}

	private UnsupportedEncodingException createEncodingError() {
		return null;
	}

	private static void writeSequenceSetup(final MathEvaluator evaler,
			final EvaluationConfig cfg) throws Exception {
		// The clone, with simplification turned off, is used only to format nMin, which leaves the
		// caller's configuration unchanged.
		EvaluationConfig cfg2 = cfg.clone();
		cfg2.setSimplifyResults(false);
		Expression seqNMin = TiVariableFactory.createSeqNMin();
		if (seqNMin.evaluate(cfg.getScope()).isEmpty()) {
			throw new EvalException(EvalException.ErrorCode.SYNTAX, seqNMin.getDisplayText()
					+ " is not defined", 8);
		}
		String seqNMinStr = ExpressionConverter.toStringWith(seqNMin
				.evaluate(cfg.getScope()), cfg2);
		// Assigns the parsed nMin to the evaluator symbol tiSeqNMin, which the cached function
		// definitions name in their text.
		evaler.evaluateRaw(F.Set(evaler.getSymbol("tiSeqNMin"),
				evaler.parseInput(seqNMinStr)));
	}

	/**
	 * Acts as the replacement callback for replaceInPlace. An Expression whose symbol name matches
	 * the sequence variable becomes the named cached function, and every other node yields null.
	 */
	private static MathNode rewriteSequenceArg(final String seqVarName,
			final String seqName, final MathNode term) {
		if (term instanceof Expression) {
			Expression var = (Expression) term;
			if (var.symbolName().equals(seqVarName)) {
				return FunctionFactory.named(seqName);
			}
		}
		return null;
	}
}
