/*
 * Renders a logarithm prefix operator with an optional base and serializes it to JSON. toLatex
 * writes "Log(", then the base text and a comma when a base is set, then the operand from the
 * node's left child, then ")". The JSON constructor reads the "base" key only when present,
 * matching writeTo, which writes it only when non-null.
 */
package qualatra.latex5;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression3.PrefixNode;
import qualatra.json.Element2;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class LogOperator extends LatexPrefixOperator {
	/** Token class constant */
	public static final String LOG_TOKEN_CLASS = "logPrefixLatexOperator";
	
	/**
	 * Null means the rendered text carries no base argument.
	 */
	private Cell base;
	private ByteBuffer buffer;
	protected DataOutputStream stream;
	
	public LogOperator(int precedence) {
		super("LogOp", precedence);
	}

	public LogOperator(Element2 json) {
		super(json);

		if (json.has("base")) {
			this.base = JsonParser.parseTokens(json.getObject("base"));
		}
	}

	public Cell getBase() {
		return base;
	}

	public void setBase(Cell base) {
		this.base = base;
	}
	
	@Override
	public String toLatex(EvaluationConfig config, PrefixNode node) {
		StringBuilder latexBuilder = new StringBuilder();
		
		latexBuilder.append("Log");
		
		latexBuilder.append("(");
		
		// Base "2" with operand "x" gives "Log(2,x)"; without a base it gives "Log(x)".
		if (base != null) {
			latexBuilder.append(ExpressionConverter.toStringWithSettings(base, config));
			latexBuilder.append(",");
		}
		
		latexBuilder.append(node.getLeft().toText(config));
		latexBuilder.append(")");
		return latexBuilder.toString();
	}
	public Iterable getIterable() {
		return null;
	}

	@Override
	public void writeTo(Element2 json) {
		super.writeTo(json);
		
		if (base != null) {
			Element2 baseJSON = new Element2();
			
			json.put("base", JsonSerializer.writeTokens(base, baseJSON));
		}

		// Written after super.writeTo, which first stores its own tokenClass under this key.
		json.put("tokenClass", LOG_TOKEN_CLASS);
	}

	public FileOutputStream getFile() {
		return null;
	}

	public IntBuffer getIntBuffer() {
		return null;
	}
}
