package qualatra.wizard;

import java.util.ArrayList;
import java.util.List;

import qualatra.arguments.ChoiceArgument;
import qualatra.arguments.FunctionArgument;
import qualatra.arguments.OptionalArgument;
import qualatra.arguments.VariableArgument;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.base.BlockTokens;
import qualatra.calc.value.base.MathNode;
import qualatra.display2.FieldListPage;
import qualatra.expression2.ExpressionBuilder;
import qualatra.funcwizard.FunctionCallBuilder;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.presenter.CalcState;

/**
 * The function wizard page of the multi-app display (the fx-880 counterpart of the TI
 * funcwizard.FunctionWizardView): one row per variable argument of the chosen call. Enter on the
 * last row goes back HOME and appends the call, built from the rows' values, to the input.
 */
public class FunctionWizardScreen extends FieldListPage {
    private FunctionCallBuilder call;

    public FunctionWizardScreen(CalculatorFragment host) {
        super(host);
    }

    /**
     * Shows the first of the given calls (the wizard's default form of the function).
     */
    public void setCallBuilders(List<FunctionCallBuilder> callBuilders) {
        call = callBuilders == null || callBuilders.isEmpty() ? null : callBuilders.get(0);
        List<Expression> rows = new ArrayList<>();
        if (call != null) {
            for (FunctionArgument argument : call.getArguments()) {
                if (argument instanceof VariableArgument && ((VariableArgument) argument).getVariable() != null) {
                    VariableArgument variableArgument = (VariableArgument) argument;
                    Cell defaultValue = variableArgument.getDefaultValue();
                    if (defaultValue != null && variableArgument.getVariable().getValue().isEmpty()) {
                        variableArgument.getVariable().setValue(defaultValue.copy());
                    }
                    rows.add(variableArgument.getVariable());
                }
            }
            setTitle(call.getFunctionType().getDisplayText() + " (" + call.getName() + ")");
        }
        setVariables(rows);
    }

    @Override
    public void onConfirm() {
        if (call != null && isStarted() && activeIndex() == cells.size() - 1) {
            submit();
        } else {
            super.onConfirm();
        }
    }

    /**
     * Empty optional arguments are left out; another empty argument becomes a placeholder named
     * after it; a choice gives its selected option.
     */
    private void submit() {
        List<Cell> values = new ArrayList<>();
        for (FunctionArgument argument : call.getArguments()) {
            Cell value = null;
            if (argument instanceof ChoiceArgument) {
                ChoiceArgument choice = (ChoiceArgument) argument;
                value = choice.getChoices().get(choice.getDefaultIndex()).second;
            } else if (argument instanceof VariableArgument && ((VariableArgument) argument).getVariable() != null) {
                value = ((VariableArgument) argument).getVariable().getValue();
            }
            if (value == null || value.isEmpty()) {
                if (argument instanceof OptionalArgument) {
                    continue;
                }
                value = new Cell(new MathNode[]{BlockTokens.blockWithText(argument.getName())});
            }
            values.add(value.copy());
        }
        host.setScreen(CalcState.HOME);
        ActivityCallbacks presenter = host.host.getInputController().getPresenter();
        if (presenter != null) {
            presenter.insertItems(ExpressionBuilder.buildListFunction(call.getFunctionType(), values).toArray(new MathNode[0]));
        }
    }
}
