/*
 * Turns a name the evaluator could not resolve into a cell. Names on the configuration's ignored
 * list give an empty cell, names matching a function or a function alias give a
 * LatexPrefixOperator, and any other name becomes a symbol constant. Both evaluate entry points
 * end in evaluateSimple, so the result depends only on the resolver's name and the lexer's
 * configuration. ERROR is the only undefined action the enum offers and the only one the setter
 * accepts.
 */
package qualatra.resolver;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.Constants;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.functions.FunctionTable;
import qualatra.latex5.LatexPrefixOperator;

import java.util.Iterator;
import java.util.Map;

public class UndefinedNameResolver extends Operator2 {
    public String label = "X19fYnR2T1VKYw==";

    public enum UndefinedAction {
        ERROR;

        /**
         * Builds a new array on each call, so callers may change it without affecting the enum.
         */
        public static UndefinedAction[] getAllActions() {
            return new UndefinedAction[]{ERROR};
        }
    }

    public UndefinedAction undefinedAction = UndefinedAction.ERROR;

    public UndefinedNameResolver() {
        this("undefined", UndefinedAction.ERROR);
    }

    /**
     * The action goes through the setter, so null or any action but ERROR makes construction throw
     * IllegalArgumentException.
     */
    public UndefinedNameResolver(String name, UndefinedAction undefinedAction2) {
        super(name);
        setUndefinedAction(undefinedAction2);
    }

    /**
     * The token list is ignored; only the lexer's configuration matters.
     */
    @Override
    public Cell evaluate(Lexer builder, TokenList token) {
        return evaluateSimple(builder);
    }

    /**
     * Known names resolve to an empty cell, function names and their aliases
     * to an operator, anything else to a symbol.
     */
    @Override
    public Cell evaluateSimple(Lexer builder) {
        String alternativeName = getName();
        boolean found = false;
        if (builder.getConfig().getIgnoredSymbols().contains(alternativeName)) {
            return Cell.empty();
        }
        // Function names are searched first and matched ignoring case; on a hit the table's own
        // spelling replaces the name, so if names holds "sin", an input of "SIN" yields an
        // operator named "sin".
        Iterator<String> it = FunctionTable.names.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String equationVar = it.next();
            if (equationVar.equalsIgnoreCase(alternativeName)) {
                found = true;
                alternativeName = equationVar;
                break;
            }
        }
        if (!found) {
            // Aliases are tried only when no function name matched; the alias target, not the key,
            // becomes the operator name, and it is not checked again against names.
            Iterator<Map.Entry<String, String>> sqrt = FunctionTable.aliases.entrySet().iterator();
            while (true) {
                if (!sqrt.hasNext()) {
                    break;
                }
                Map.Entry<String, String> e2 = sqrt.next();
                if (e2.getKey().equalsIgnoreCase(alternativeName)) {
                    found = true;
                    alternativeName = e2.getValue();
                    break;
                }
            }
        }
        if (found) {
            return Cell.fromValue(new LatexPrefixOperator(alternativeName, builder.getConfig().getContext()));
        }
        // With no match the name keeps its original spelling.
        return Cell.fromValue(Constants.symbolConstant(alternativeName));
    }

    @Override
    public Object clone() {
        // Builds a new instance rather than calling super.clone, passing the action through the
        // validating constructor.
        return new UndefinedNameResolver(getName(), this.undefinedAction);
    }

    public void setUndefinedAction(UndefinedAction undefinedAction2) {
        if (undefinedAction2 != UndefinedAction.ERROR) {
            throw new IllegalArgumentException("Invalid undefined action " + undefinedAction2);
        }
        this.undefinedAction = undefinedAction2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends only on the name; the action is not compared.
        if (!(o instanceof UndefinedNameResolver) || !getName().equals(((UndefinedNameResolver) o).getName())) {
            return false;
        }
        return true;
    }
}
