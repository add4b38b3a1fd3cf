package qualatra.distribution;

import java.util.ArrayList;
import java.util.List;

import qualatra.arguments.DistributionArgument;
import qualatra.arguments.FunctionArgument;
import qualatra.arguments.VariableArgument;
import qualatra.calc.value.Expression;
import qualatra.funcwizard.FunctionCallBuilder;

/**
 * The parameters of a distribution call that its parameter page edits: the variables of its
 * arguments after the distribution (x values) argument.
 */
public final class DistributionParams {
    private DistributionParams() {
    }

    public static List<Expression> from(FunctionCallBuilder call) {
        List<Expression> params = new ArrayList<>();
        if (call == null) {
            return params;
        }
        for (FunctionArgument argument : call.getArguments()) {
            if (argument instanceof VariableArgument && !(argument instanceof DistributionArgument)) {
                params.add(((VariableArgument) argument).getVariable());
            }
        }
        return params;
    }
}
