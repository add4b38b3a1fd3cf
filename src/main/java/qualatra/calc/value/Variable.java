/*
 * A named variable whose value lives in the SymbolTable it is evaluated against, under its stored
 * name: variableName, or the node text when that is null. Flags mark it as a function or sequence
 * variable, and it can keep an optional parameter name. The flags and the parameter name take part
 * in JSON, where only values that differ from their defaults are written, and in ordering. Reading
 * an unknown name stores an empty cell and returns it.
 */
package qualatra.calc.value;

import qualatra.token.TokenType;
import static qualatra.token.TokenType.EXPR_VARIABLE;

import qualatra.calc.settings.Cell;
import qualatra.json.Element2;
import qualatra.calc.value.base.MathNode;

import java.io.BufferedWriter;

public class Variable extends Expression {
    private static final String PARAM_NAME_KEY = "paramName";
    private static final boolean DEFAULT_FUNC_VAR = false;
    private static final String VAR_NAME_KEY = "var_name";
    private static final String FUNC_VAR_KEY = "funcVar";
    private static final String SEQUENCE_VARIABLE_KEY = "sequenceVariable";
    private static final boolean DEFAULT_SEQUENCE_VARIABLE = false;
    public VirtualMachineError vmError;
    private String variableName;

    private boolean functionVariable = DEFAULT_FUNC_VAR;
    private boolean sequenceVariable = DEFAULT_SEQUENCE_VARIABLE;
    private String paramName = null;

    public Variable(Element2 element) {
        super(element);

        // Every key is optional, and an absent key leaves the field default, matching writeTo,
        // which skips default values.
        if (element.has(VAR_NAME_KEY)) {
            variableName = element.getString(VAR_NAME_KEY);
        }
        if (element.has(FUNC_VAR_KEY)) {
            functionVariable = element.getBoolean(FUNC_VAR_KEY);
        }
        if (element.has(PARAM_NAME_KEY)) {
            paramName = element.getString(PARAM_NAME_KEY);
        }
        if (element.has(SEQUENCE_VARIABLE_KEY)) {
            sequenceVariable = element.getBoolean(SEQUENCE_VARIABLE_KEY);
        }
    }

    public Variable(String variableName, String title) {
        // The title becomes the node text, which symbolName uses only when variableName is null.
        super(title, EXPR_VARIABLE);

        this.variableName = variableName;
    }

    public UnsupportedClassVersionError getLastError() {
        return null;
    }

    private BufferedWriter createWriter() {
        return null;
    }

    public String getParamName() {
        return paramName;
    }

    @Override
    public boolean isSequence() {
        return sequenceVariable;
    }

    @Override
    public boolean isFunction() {
        return functionVariable;
    }

    @Override
    public Cell evaluate(SymbolTable table) {
        // On a miss an empty cell is stored before returning, so later reads of that name in the
        // same table find a value. On a read-only ReadOnlyScope the store is dropped, so each read
        // makes a new empty cell.
        Cell v = table.get(symbolName());
        if (v == null) {
            v = Cell.empty();
            assign(v, table);
        }
        return v;
    }

    @Override
    public String symbolName() {
        return variableName != null ? variableName : super.symbolName();
    }

    @Override
    public void assign(Cell value, SymbolTable table) {
        // Puts new Cell(value) into the table rather than the caller's cell object.
        table.put(symbolName(), new Cell(value));
    }

    public void setFunctionVariable(boolean functionVariable) {
        this.functionVariable = functionVariable;
    }

    @Override
    public String getExpression() {
        // An empty variableName also falls back here, while symbolName falls back only on null;
        // for example, variableName "" gives symbolName "" but the parent's expression.
        return variableName != null && !variableName.isEmpty() ? variableName : super.getExpression();
    }

    protected String displayName2 = "";
    protected String alias = "";

    @Override
    public void writeTo(Element2 json) {
        super.writeTo(json);

        if (variableName != null) {
            json.put(VAR_NAME_KEY, variableName);
        }

        // Default values are left out, so a plain named variable adds only var_name to the
        // parent's keys.
        if (functionVariable != DEFAULT_FUNC_VAR) {
            json.put(FUNC_VAR_KEY, functionVariable);
        }

        if (paramName != null) {
            json.put(PARAM_NAME_KEY, paramName);
        }

        if (sequenceVariable != DEFAULT_SEQUENCE_VARIABLE) {
            json.put(SEQUENCE_VARIABLE_KEY, sequenceVariable);
        }
    }

    public void setSequenceVariable(boolean sequenceVariable) {
        this.sequenceVariable = sequenceVariable;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    @Override
    public int compareTo(MathNode o) {
        if (!(o instanceof Variable)) {
            return -1;
        }

        Variable that = (Variable) o;

        // A mismatch in either flag or in paramName returns -1 in both directions, so such pairs
        // never compare equal; for example, x as a function and x as a plain variable give -1 each
        // way.
        if (that.isFunction() != isFunction()) {
            return -1;
        }

        if (that.isSequence() != isSequence()) {
            return -1;
        }
        // Two null param names count as equal; a null against a name, or two different names,
        // returns -1.
        if (this.getParamName() == null) {
            if (that.getParamName() != null) {
                return -1;
            }
        } else if (!this.getParamName().equals(that.getParamName())) {
            return -1;
        }
        return super.compareTo(o);
    }
}
