/*
 * Defines an abstract named operator whose subclasses must supply apply, taking a lexer and a
 * cell; Group queues such expressions as pending while it evaluates its body.
 */
package qualatra.core4;

import qualatra.calc.settings.Cell;

public abstract class Assignment extends Operator2 {

    public String firstLabel = "X19fZUdVY3dyU0o=";
    public String secondLabel = "X19fU0JfSVBPZQ==";
    public String thirdLabel = "X19fbGhkcnlXTXZkVUdDaEc=";

    public abstract void apply(Lexer lexer, Cell cell);

    public Assignment(String str) {
        super(str);
    }
}
