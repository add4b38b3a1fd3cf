/*
 * Maps six button ids to click actions, each a NORMAL-mode descriptor whose action passes the
 * clicked callbacks to problem(...) and calls one handler on the result: results, factorial, abs,
 * square, log base or limit. Other ids fall back to KeyboardCommandProvider. The ids match those
 * ResultItemFactory labels, so a button's label and action line up, and ButtonClickPanel installs
 * this class as its command provider while binding R.id.ctlivpqodsqiosdudclgsycdlarhtz itself.
 */
package qualatra.calc.view;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.action.ViewAction;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.keyboard.CalcHost;
import qualatra.keyboard5.KeyboardCommandProvider;

public class SettingsButtonPanel extends KeyboardCommandProvider {
    private IndexOutOfBoundsException exception;
    protected String encodedText = "X19fWFF4SmNZbXFfVQ==";
    public String hiddenText = "X19fcUdCVnRzWEtQbnQ=";

    public SettingsButtonPanel(CalcHost calcHost) {
        super(calcHost);
    }

    // Each button forwards to the matching action of the resolved callbacks.
    @Override
    public ButtonDescriptor getCommandForButton(int buttonId) {
        // Every call builds a new descriptor and a new anonymous action; none is cached.
        switch (buttonId) {
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                // problem(jcalc) is evaluated inside perform, so the target comes from the
                // callbacks of each click rather than being fixed when the descriptor is built.
                return new ButtonDescriptor(ButtonMode.NORMAL,
                        new ViewAction<Boolean, ActivityCallbacks>() {
                            @Override
                            public Boolean perform(ActivityCallbacks jcalc, View view) {
                                // The handler's Boolean is returned unchanged as the action's
                                // result, and the view argument is not consulted.
                                return SettingsButtonPanel.this.problem(jcalc).onResultHandlers();
                            }
                        }
                );
            case R.id.xnlxrmxjgvqeacurjb__caolbfaseh:
                return new ButtonDescriptor(ButtonMode.NORMAL,
                        new ViewAction<Boolean, ActivityCallbacks>() {
                            @Override
                            public Boolean perform(ActivityCallbacks jcalc, View view) {
                                // Pairs with the label of a hollow placeholder followed by a
                                // factorial operator.
                                return SettingsButtonPanel.this.problem(jcalc).onFactorial();
                            }
                        }
                );
            case R.id.drexwykowlxpzjocdvhhgdkystzdmz:
                return new ButtonDescriptor(ButtonMode.NORMAL,
                        new ViewAction<Boolean, ActivityCallbacks>() {
                            @Override
                            public Boolean perform(ActivityCallbacks jcalc, View view) {
                                // Pairs with the label from ExpressionBuilder.buildUnaryFunction
                                // with both arguments null.
                                return SettingsButtonPanel.this.problem(jcalc).onAbs();
                            }
                        }
                );
            case R.id.xgwlhnodwfrdsfgtgkyhevuddfrxvf:
                return new ButtonDescriptor(ButtonMode.NORMAL,
                        new ViewAction<Boolean, ActivityCallbacks>() {
                            @Override
                            public Boolean perform(ActivityCallbacks jcalc, View view) {
                                // Pairs with the squareTemplate label: placeholder, power, then a
                                // superscript 2.
                                return SettingsButtonPanel.this.problem(jcalc).onSquare();
                            }
                        }
                );
            case R.id.mhspmesrmadmryqlzzpeavjpcdtodb:
                return new ButtonDescriptor(ButtonMode.NORMAL,
                        new ViewAction<Boolean, ActivityCallbacks>() {
                            @Override
                            public Boolean perform(ActivityCallbacks jcalc, View view) {
                                // Pairs with the two-argument label built around
                                // FunctionFactory.logN().
                                return SettingsButtonPanel.this.problem(jcalc).onLogBase();
                            }
                        }
                );
            case R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi:
                return new ButtonDescriptor(ButtonMode.NORMAL,
                        new ViewAction<Boolean, ActivityCallbacks>() {
                            @Override
                            public Boolean perform(ActivityCallbacks jcalc, View view) {
                                // Pairs with the four-part label whose third part is a blank
                                // variable x.
                                return SettingsButtonPanel.this.problem(jcalc).onLimit();
                            }
                        }
                );
        }
        // Ids not listed above get whatever the superclass returns, including any command it has
        // for them.
        return super.getCommandForButton(buttonId);
    }
}
