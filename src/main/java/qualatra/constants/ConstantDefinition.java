package qualatra.constants;

import qualatra.calc.value.base.MathNode;

/**
 * A constant the LaTeX \constant command can name: its name and the constant token it stands for.
 */
public class ConstantDefinition {
    private final String name;
    private final MathNode mathNode;

    public ConstantDefinition(String name, MathNode mathNode) {
        this.name = name;
        this.mathNode = mathNode;
    }

    public String getName() {
        return name;
    }

    public MathNode getMathNode() {
        return mathNode;
    }
}
