/*
 * Binds six keypad keys inside a given root view. perform finds each MultiButtonView by resource
 * id, adds one command per mode, then calls initView, which applies dimming and attaches the
 * host's listeners. Five keys get GatedCommand actions, while the graph-saving key gets a plain
 * ButtonDescriptor, so it alone skips the premium check and never gets half alpha. Keys absent
 * from the root are skipped silently, and perform returns false in every case, whichever keys were
 * found.
 */
package qualatra.keypad;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.CalcHost;

import java.io.CharConversionException;
import java.io.StringReader;

public class KeypadBinder extends KeypadHandlerBase implements ViewAction<Boolean, Object> {
    protected IllegalAccessException accessError;
    public CharConversionException charError;
    protected NoSuchFieldError fieldError;
    private String labelD = "X19fd0xTU2s=";
    private String labelE = "X19fRVJJUnVH";
    protected Process process;

    public KeypadBinder(CalcHost calcHost) {
        super(calcHost);
    }

    private StringReader newStringReader() {
        return null;
    }

    public SecurityException securityError() {
        return null;
    }

    public ClassCircularityError circularityError() {
        return null;
    }

    @Override // qualatra.action.ViewAction
    public Boolean perform(Object obj, View view) {
        // With no root view there is nothing to search, so it returns before any key is bound.
        if (view == null) {
            return false;
        }
        // Only a NORMAL command: dimming halves the key's own alpha and keeps its SHIFT and ALPHA
        // labels at full.
        MultiButtonView multiButtonView = (MultiButtonView) view.findViewById(R.id.cljmsryxgxerewxtlqrhzhbjfejo_g);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new GatedCommand(ButtonMode.NORMAL, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override // qualatra.action.ViewAction
                public Boolean perform(ActivityCallbacks activityCallbacks, View view2) {
                    activityCallbacks.onTableKey();
                    return false;
                }
            }));
            // Must follow addCommands: applyDimming reads getCommands, so called earlier it would
            // find no GatedCommand and leave every part at full alpha.
            initView(multiButtonView);
        }
        MultiButtonView multiButtonView2 = (MultiButtonView) view.findViewById(R.id.dnluleauronvocucrllahutjbzoqlg);
        if (multiButtonView2 != null) {
            // Gated NORMAL command runs onAnswer; both commands on this key return false after
            // their callback.
            multiButtonView2.addCommands(new GatedCommand(ButtonMode.NORMAL, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override // qualatra.action.ViewAction
                public Boolean perform(ActivityCallbacks activityCallbacks, View view2) {
                    activityCallbacks.onAnswer();
                    return false;
                }
            }));
            // With NORMAL and SHIFT both gated, the key and its SHIFT label get 0.5 and its ALPHA
            // label 1.0.
            multiButtonView2.addCommands(new GatedCommand(ButtonMode.SHIFT, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override // qualatra.action.ViewAction
                public Boolean perform(ActivityCallbacks activityCallbacks, View view2) {
                    activityCallbacks.onShowVariables();
                    return false;
                }
            }));
            initView(multiButtonView2);
        }
        MultiButtonView multiButtonView3 = (MultiButtonView) view.findViewById(R.id.smqercorxjeouxqyflgyrbxxeotpme);
        if (multiButtonView3 != null) {
            multiButtonView3.addCommands(new GatedCommand(ButtonMode.NORMAL, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override // qualatra.action.ViewAction
                public Boolean perform(ActivityCallbacks activityCallbacks, View view2) {
                    // Passes back factorExpression's own Boolean instead of a fixed false, unlike
                    // the table and variable keys.
                    return activityCallbacks.factorExpression();
                }
            }));
            multiButtonView3.addCommands(new GatedCommand(ButtonMode.SHIFT, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override // qualatra.action.ViewAction
                public Boolean perform(ActivityCallbacks activityCallbacks, View view2) {
                    activityCallbacks.showNumericPreview();
                    return false;
                }
            }));
            initView(multiButtonView3);
        }
        MultiButtonView multiButtonView4 = (MultiButtonView) view.findViewById(R.id.cibnueozrxnehgcxozpjvrwxiphdrx);
        if (multiButtonView4 != null) {
            multiButtonView4.addCommands(new GatedCommand(ButtonMode.NORMAL, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override // qualatra.action.ViewAction
                public Boolean perform(ActivityCallbacks activityCallbacks, View view2) {
                    // Returns onExpand's Boolean; the SHIFT command below inserts the solve
                    // function from FunctionFactory.
                    return activityCallbacks.onExpand();
                }
            }));
            multiButtonView4.addCommands(new GatedCommand(ButtonMode.SHIFT, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override // qualatra.action.ViewAction
                public Boolean perform(ActivityCallbacks activityCallbacks, View view2) {
                    activityCallbacks.insertFunction(FunctionFactory.solve());
                    return false;
                }
            }));
            initView(multiButtonView4);
        }
        MultiButtonView multiButtonView5 = (MultiButtonView) view.findViewById(R.id.xmahblsdwpddmetgbbpyrefiogybih);
        if (multiButtonView5 != null) {
            multiButtonView5.addCommands(new GatedCommand(ButtonMode.NORMAL, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override // qualatra.action.ViewAction
                public Boolean perform(ActivityCallbacks activityCallbacks, View view2) {
                    // Sole NORMAL command on this key, returning onSimplify's Boolean.
                    return activityCallbacks.onSimplify();
                }
            }));
            initView(multiButtonView5);
        }
        MultiButtonView multiButtonView6 = (MultiButtonView) view.findViewById(R.id.yncxrjdqnocawlurwjylovzynhwqnw);
        if (multiButtonView6 != null) {
            // Plain ButtonDescriptor: saveGraph runs with no trial check, and applyDimming finds
            // no gated mode, so it sets no half alpha here.
            multiButtonView6.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override // qualatra.action.ViewAction
                public Boolean perform(ActivityCallbacks activityCallbacks, View view2) {
                    return activityCallbacks.saveGraph();
                }
            }));
            initView(multiButtonView6);
            // Same false as the fall-through below; finding this key does not change the result.
            return false;
        }
        return false;
    }
}
