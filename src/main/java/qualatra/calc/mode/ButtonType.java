package qualatra.calc.mode;

import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.config2.EvaluationConfig;
import qualatra.document.DocumentState;
import qualatra.graph2.GraphFormResolver;
import qualatra.graph4.GraphElement;
import qualatra.settings3.CalculatorSettings;
import qualatra.ti.TiVariableFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The TI-84 graph modes (MODE: Func, Par, Pol, Seq), each with its Y= function variables, the
 * variable they are functions of, and how many variables make one graphed function (a parametric
 * curve is an x and a y function).
 */
public enum ButtonType {
    FUNCTION(1, "x", "Y1", "Y2", "Y3", "Y4", "Y5", "Y6", "Y7", "Y8", "Y9", "Y0"),
    PARAMETRIC(2, "t", "X1T", "Y1T", "X2T", "Y2T", "X3T", "Y3T", "X4T", "Y4T", "X5T", "Y5T", "X6T", "Y6T"),
    POLAR(1, "t", "r1", "r2", "r3", "r4", "r5", "r6"),
    SEQUENCE(1, "n", "u", "v", "w");

    private final int functionsPerGroup;
    private final String independentName;
    private final String[] names;

    ButtonType(int functionsPerGroup, String independentName, String... names) {
        this.functionsPerGroup = functionsPerGroup;
        this.independentName = independentName;
        this.names = names;
    }

    public int getFunctionsPerGroup() {
        return functionsPerGroup;
    }

    /**
     * The variable this mode's functions are written in: x, t (also theta) or n.
     */
    public Expression getIndependentVariable() {
        return Symbols.createBlankVariable(independentName);
    }

    /**
     * The mode's Y= variables, in editor order. Their values live in the variable scope, so each
     * call returns the same definitions.
     */
    public List<Expression> getFunctionVariables() {
        List<Expression> variables = new ArrayList<>();
        if (this == SEQUENCE) {
            variables.add(TiVariableFactory.createSeqU());
            variables.add(TiVariableFactory.createSeqV());
            variables.add(TiVariableFactory.createSeqW());
            return variables;
        }
        for (String name : names) {
            variables.add(TiVariableFactory.createNamedVector(name, "TiFunc" + name, independentName));
        }
        return variables;
    }

    /**
     * Whether index i names one of this mode's functions.
     */
    public boolean isFunctionEnabled(int i) {
        return i >= 0 && i < names.length;
    }

    /**
     * The curves of the defined functions whose group is switched on in the Y= editor.
     */
    public List<GraphElement> buildGraphItems(DocumentState documentState, EvaluationConfig config,
            CalculatorSettings settings) throws Exception {
        List<GraphElement> items = new ArrayList<>();
        List<Expression> variables = getFunctionVariables();
        for (int group = 0; group * functionsPerGroup < variables.size(); group++) {
            if (!settings.isSlotVisible(this, group)) {
                continue;
            }
            Expression first = variables.get(group * functionsPerGroup);
            if (this == PARAMETRIC) {
                Expression second = variables.get(group * functionsPerGroup + 1);
                if (!first.getValue().isEmpty() && !second.getValue().isEmpty()) {
                    GraphFormResolver.parseParametric(first.getValue(), second.getValue(), config, documentState, settings, items);
                }
            } else if (!first.getValue().isEmpty()) {
                if (this == POLAR) {
                    GraphFormResolver.parseTimeDependent(first.getValue(), config, documentState, settings, items);
                } else if (this == FUNCTION) {
                    GraphFormResolver.parseExpression(first.getValue(), config, documentState, settings, items);
                }
            }
        }
        return items;
    }
}
