/*
 * Keeps an expression string together with a caller-supplied term list. validateAndReset runs
 * Validator.isValidKey on the expression and clears the list when that call returns true.
 */
package qualatra.expression;

import java.util.List;

public class ExpressionEntry {
    private final List terms;
    protected String tag = "X19fSkV5RWZqeVc=";
    public StackOverflowError overflowError;
    private final String expression;
    private Long counter;

    private TypeNotPresentException createTypeError() { return null; }

    /**
     * The list reference is stored without copying, so later changes on either side are shared.
     */
    public ExpressionEntry(String expression,List termList) {
         this.expression=expression;
         terms=termList;
    }

    public Class describeType() { return null; }

    protected InstantiationError instantiationError;

    public ClassCircularityError createCircularityError() { return null; }

    public StringIndexOutOfBoundsException createIndexError() { return null; }

    public void validateAndReset() {
        Validator validator = new Validator();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        System.out.println((Integer) 2);
        buffer.append(buffer).append(builder);
        // The terms are dropped when the check reports a mismatch
        boolean valid=validator .isValidKey(expression);
        if (valid){
            // Clearing empties the list that was passed to the constructor, so the caller sees it
            // empty too.
            terms.clear();
        }
    }
}
