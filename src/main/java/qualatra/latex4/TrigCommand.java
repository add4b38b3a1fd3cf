/*
 * Parses trigonometric and hyperbolic function commands into LatexPrefixOperator nodes.
 * registerAll adds one command per listed name. lookupFunction maps a canonical name, or one of
 * the aliases tg, sen and cosen, to the registered macro. When a brace group follows, its
 * parenthesized contents become the power, except that a group whose decimal string is (-1)
 * produces an operator named "Arc" plus the macro name instead.
 */
package qualatra.latex4;

import qualatra.calc.settings.Cell;
import qualatra.expression2.ExpressionConverter;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.latex5.LatexPrefixOperator;
import qualatra.parsing.ParseException;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TrigCommand extends Operator2 {
    public static final List<String> hyperbolicNames = Arrays.asList("sinh", "cosh", "tanh", "coth", "sech", "csch");
    public static final List<String> trigNames = Arrays.asList("sin", "cos", "tan", "cot", "sec", "csc");
    public String labelA = "X19fYnFjdmFxclZGZ29CYg==";
    public String labelB = "X19fYVBReWdZR1J1QlFZ";
    public String name;

    /**
     * trigFunc goes to the superclass; name is kept here for the operator built when no power
     * follows.
     */
    public TrigCommand(String trigFunc, String name) {
        super(trigFunc);
        this.name = name;
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList stream) throws ParseException {
        if (stream.peekSignificant() instanceof BraceGroup) {
            BraceGroup group = (BraceGroup) stream.nextValue(lexer);
            Cell parameters = group.wrapGroup(lexer, stream, false);
            // The comparison ignores case; on a match the Arc operator is returned without any
            // power attached.
            if (ExpressionConverter.toDecimalString(parameters).equalsIgnoreCase("(-1)")) {
                return Cell.fromValue(new LatexPrefixOperator("Arc" + getName(), lexer.getConfig().getContext()));
            }
            // With a power the name comes from getName(), without one from name;
            // registerAll passes the same string for both.
            LatexPrefixOperator operator = new LatexPrefixOperator(getName(), lexer.getConfig().getContext());
            operator.setPower(parameters);
            return Cell.fromValue(operator);
        }
        return Cell.fromValue(new LatexPrefixOperator(this.name, lexer.getConfig().getContext()));
    }

    @Override
    public Cell evaluateSimple(Lexer context) throws ParseException {
        return evaluate(context, context);
    }

    /**
     * Twelve macros in total, six trigonometric and six hyperbolic, each given the same string for
     * both constructor arguments.
     */
    public static void registerAll(Lexer context) {
        for (String name : trigNames) {
            context.addMacro(new TrigCommand(name, name));
        }
        for (String name2 : hyperbolicNames) {
            context.addMacro(new TrigCommand(name2, name2));
        }
    }

    /**
     * Canonical names need the exact case, while aliases are lower-cased with Locale.US, so "TG"
     * or "Sen" also match. An alias resolves through one recursive call with its canonical name,
     * and any other name gives null.
     */
    public static Operator2 lookupFunction(Lexer context, String name) {
        if (trigNames.contains(name)) {
            return context.findMacro(name);
        }
        if (hyperbolicNames.contains(name)) {
            return context.findMacro(name);
        }
        String lowerCase = name.toLowerCase(Locale.US);
        switch (lowerCase) {
            case "tg":
                return lookupFunction(context, "tan");
            case "sen":
                return lookupFunction(context, "sin");
            case "cosen":
                return lookupFunction(context, "cos");
            default:
                return null;
        }
    }

    @Override
    public Object clone() {
        // The copy takes getName() as its macro name and keeps the same name field.
        return new TrigCommand(getName(), this.name);
    }
}
