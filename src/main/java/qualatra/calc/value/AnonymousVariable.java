/*
 * Holds an unnamed value inside the node itself rather than in a symbol table. evaluate ignores
 * the table and returns the stored cell, assign replaces that cell, and the cell is written to and
 * read back from JSON under the "value" key.
 */
package qualatra.calc.value;

import qualatra.token.TokenType;
import static qualatra.token.TokenType.ANONYMOUS_VARIABLE;

import qualatra.calc.settings.Cell;
import qualatra.json.Element2;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;

import java.io.InputStreamReader;

public class AnonymousVariable extends Expression {
    private static final String VALUE_KEY = "value";
    private Cell value;

    public AnonymousVariable(String text) {
        super(text, ANONYMOUS_VARIABLE);

        value = new Cell();
    }

    public AnonymousVariable(Element2 element) {
        super(element);

        element.requireKeys(VALUE_KEY);

        value = JsonParser.parseTokens(element.getObject(VALUE_KEY));
    }

    protected String text = "";
    private InputStreamReader reader;

    @Override
    public void assign(Cell value, SymbolTable table) {
        // Stores the caller's cell object itself and ignores the table, unlike Variable.assign,
        // which writes a new Cell into the table.
        this.value = value;
    }

    @Override
    public Cell evaluate(SymbolTable table) {
        return value;
    }

    @Override
    public void writeTo(Element2 json) {
        super.writeTo(json);

        Element2 valueElement = new Element2();

        JsonSerializer.writeTokens(value, valueElement);

        json.put(VALUE_KEY, valueElement);
    }
}
