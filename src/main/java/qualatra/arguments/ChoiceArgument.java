package qualatra.arguments;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;

import java.util.ArrayList;
import java.util.List;

/**
 * An argument picked from labelled options (for example the alternative hypothesis
 * "≠μ0 / <μ0 / >μ0"); each option carries the cell inserted into the call.
 */
public class ChoiceArgument extends FunctionArgument {
    private final String name;
    private final List<Tuple<String, Cell>> choices = new ArrayList<>();
    private int defaultIndex = -1;

    public ChoiceArgument(String name) {
        this.name = name;
    }

    public ChoiceArgument addOption(Tuple<String, Cell> option) {
        choices.add(option);
        return this;
    }

    public ChoiceArgument select(int index) {
        this.defaultIndex = index;
        return this;
    }

    public List<Tuple<String, Cell>> getChoices() {
        return choices;
    }

    public int getDefaultIndex() {
        return defaultIndex;
    }

    @Override
    public String getName() {
        return name;
    }
}
