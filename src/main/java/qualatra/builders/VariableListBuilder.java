/*
 * Builds the call templates offered for the distribution functions: the list of x values comes
 * first, then the distribution's own parameters, each read from its distribution variable.
 * buildFor picks the template by the function's name, and template assembles the argument list in
 * that fixed order.
 */
package qualatra.builders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import qualatra.arguments.DistributionFunctionArgument;
import qualatra.arguments.FunctionArgument;
import qualatra.arguments.VariableArgument;
import qualatra.calc.expr.factory.DistributionFunctions;
import qualatra.calc.expr.factory.DistributionVariables;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.funcwizard.FunctionCallBuilder;

/**
 * The call templates of the fx-880 distribution functions: the list of x values first, then the
 * distribution's parameters (normal: σ, μ; binomial: N, p; Poisson: λ), each held in its
 * distribution variable (DistributionVariables).
 */
public final class VariableListBuilder {
    private VariableListBuilder() {
    }

    /**
     * One template for a distribution function, null for any other function.
     */
    public static List<FunctionCallBuilder> buildFor(NamedFunction function) {
        // A null function yields null, the same as a function that is not a distribution.
        if (function == null) {
            return null;
        }
        String name = function.getText();
        // isOneOf compares names ignoring case, and the first matching test wins; the density
        // forms and the inverse normal pass true as the simple flag of the x list, while the
        // cumulative forms below pass false.
        if (isOneOf(name, DistributionFunctions.normalPdf(), DistributionFunctions.inverseNormal())) {
            return template(function, true, new VariableArgument(DistributionVariables.varSigma()),
                    new VariableArgument(DistributionVariables.varMu()));
        }
        if (isOneOf(name, DistributionFunctions.normalCdf())) {
            return template(function, false, new VariableArgument(DistributionVariables.varSigma()),
                    new VariableArgument(DistributionVariables.varMu()));
        }
        if (isOneOf(name, DistributionFunctions.binomialPdf())) {
            return template(function, true, new VariableArgument(DistributionVariables.varN()),
                    new VariableArgument(DistributionVariables.varP()));
        }
        if (isOneOf(name, DistributionFunctions.binomialCdf())) {
            return template(function, false, new VariableArgument(DistributionVariables.varN()),
                    new VariableArgument(DistributionVariables.varP()));
        }
        // Poisson takes a single parameter, so its argument list has two entries instead of three.
        if (isOneOf(name, DistributionFunctions.poissonPdf())) {
            return template(function, true, new VariableArgument(DistributionVariables.varLambda()));
        }
        if (isOneOf(name, DistributionFunctions.poissonCdf())) {
            return template(function, false, new VariableArgument(DistributionVariables.varLambda()));
        }
        return null;
    }

    /**
     * True when name equals the text of any of the given functions, ignoring case; a null name
     * matches none.
     */
    private static boolean isOneOf(String name, NamedFunction... functions) {
        for (NamedFunction function : functions) {
            if (function.getText().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The x list goes in before the parameters, so the parameters keep the order they are passed
     * in; the result is an unmodifiable one-element list labelled with the function's display
     * text.
     */
    private static List<FunctionCallBuilder> template(NamedFunction function, boolean simple, VariableArgument... parameters) {
        List<FunctionArgument> arguments = new ArrayList<>();
        arguments.add(new DistributionFunctionArgument(DistributionVariables.distVarListX(), simple));
        arguments.addAll(Arrays.asList(parameters));
        return Collections.singletonList(new FunctionCallBuilder(function.getDisplayText(), function, arguments));
    }
}
