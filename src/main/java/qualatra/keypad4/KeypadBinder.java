/*
 * Wires a calculator keypad layout to its actions. bindView finds each key view by resource id and
 * registers one to three commands per key, one each for the normal, shift and alpha modes, plus an
 * optional label. A command either forwards to a static helper that calls one method on the
 * ActivityCallbacks host, or builds a fresh menu from a catalog class and shows it anchored at the
 * pressed view. Four bind helpers share the same steps: look up the view, skip it if missing, add
 * the commands, set the label and finish. They differ only in which modes they fill and in the
 * final BaseKeypad call.
 */
package qualatra.keypad4;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.strings.labels.NameTable;
import qualatra.action.ViewAction;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.calc.event.MatrixFunctions;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.catalog.AlgebraCatalog;
import qualatra.catalog.ArithmeticCatalog;
import qualatra.catalog.BooleanCatalog;
import qualatra.catalog.CalculusCatalog;
import qualatra.catalog.ClusteringCatalog;
import qualatra.catalog.ConstantsCatalog;
import qualatra.catalog.DomainsCatalog;
import qualatra.catalog.FullCatalog;
import qualatra.catalog.LetterCatalog;
import qualatra.catalog.LinearAlgebraGroup;
import qualatra.catalog.ListGroups;
import qualatra.catalog.MiscFunctionGroups;
import qualatra.catalog.NumberTheoryGroups;
import qualatra.catalog.PredicateFunctions;
import qualatra.catalog.RandomFunctions;
import qualatra.catalog.SolverFunctions;
import qualatra.catalog.SpecialFunctions;
import qualatra.catalog.StatisticsFunctions;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.CalcHost;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.operator2.Constants;
import qualatra.operator2.OperatorFactory;
import qualatra.operator2.OperatorSupport;
import qualatra.keypad.BaseKeypad;
import qualatra.label.ButtonLabel;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Function;

/**
 * Holds no fields of its own. Every key's behaviour lives in the commands attached to
 * MultiButtonView instances during bindView. The static key helpers take the host and the pressed
 * view as parameters instead of reading instance state.
 */
public class KeypadBinder extends BaseKeypad {
    /**
     * Hands the host to the BaseKeypad constructor. No keys are bound here, so bindView must run
     * before any key of the layout does anything.
     */
    public KeypadBinder(CalcHost outputListener) {
        super(outputListener);
    }

    /**
     * Inserts the false value from the value package's Constants. The fully qualified name is
     * needed because the simple name Constants is already imported from qualatra.operator2, which
     * supplies the operators used by the other insert keys.
     */
    private static boolean falseKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(qualatra.calc.value.Constants.falseValue());
    }

    /**
     * Bound as the alpha command of the True/False key, so a press in alpha mode inserts the
     * logical negation operator instead of a value.
     */
    private static boolean notKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(Constants.logicNotOperator());
    }

    /**
     * Normal command of a key bound with three actions and no labels, so the rule, element and
     * not-element operators share one key without any ButtonLabel being set.
     */
    private static boolean ruleKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(OperatorFactory.ruleOperator());
    }

    private static boolean elementKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(OperatorFactory.elementOperator());
    }

    private static boolean notElementKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(OperatorFactory.notElementOperator());
    }

    private static boolean assignKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(OperatorFactory.storeRhsToLhsOperator());
    }

    /**
     * Unlike the factory keys, this builds the full catalog itself and returns showMenu's own
     * boolean to the button, rather than a fixed false.
     */
    private static boolean catalogKey(ActivityCallbacks callbacks, View view) {
        return callbacks.showMenu(new FullCatalog(callbacks.getPresenter()), view);
    }

    private static boolean slashDotKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(OperatorFactory.replaceAllOperator());
    }

    private static boolean optionsKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onOptionKey();
    }

    private static boolean exponentKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onTimesTenPower();
    }

    private static boolean clearKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onClear();
    }

    private static boolean transformKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onSimplify();
    }

    /**
     * Menu factory methods like this one are passed as Function references to bindFactoryKey and
     * bindFactoryKeyPair. They are applied inside the press handler, so every press creates a new
     * catalog from the presenter handed in rather than reusing one instance.
     */
    private static MenuBuilder makeArithFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new ArithmeticCatalog(viewCallbacks);
    }

    /**
     * Shift command of the key whose normal command is exponentKey and whose alpha command is
     * powerThreeKey. That key is bound with no label strings.
     */
    private static boolean powerTwoKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onSquare();
    }

    private static MenuBuilder makeConstantFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new ConstantsCatalog(viewCallbacks);
    }

    private static boolean powerThreeKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onCube();
    }

    private static MenuBuilder makeAlgebraFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new AlgebraCatalog(viewCallbacks);
    }

    /**
     * Inserts the dot product operator directly. The shift command on the same key, crossKey,
     * inserts a two-argument function instead.
     */
    private static boolean bulletKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(OperatorSupport.dotProductOperator());
    }

    private static MenuBuilder makeDomainFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new DomainsCatalog(viewCallbacks);
    }

    /**
     * The list gives the argument names the host receives with the cross function: two here,
     * against one for each matrix key below. Arrays.asList returns a fixed-size list, so adding or
     * removing names on it would throw UnsupportedOperationException.
     */
    private static boolean crossKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertFunctionWithArguments(FunctionFactory.cross(), Arrays.asList("vec1", "vec2"));
    }

    private static MenuBuilder makeLinearAlgebraFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new LinearAlgebraGroup(viewCallbacks);
    }

    /**
     * Each matrix key passes a single argument name through Collections.singletonList, which is an
     * immutable one-element list. det and transpose share one key as its normal and shift
     * commands.
     */
    private static boolean detKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertFunctionWithArguments(MatrixFunctions.det(), Collections.singletonList("matrix"));
    }

    private static MenuBuilder makeClusteringFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new ClusteringCatalog(viewCallbacks);
    }

    private static boolean transposeKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertFunctionWithArguments(MatrixFunctions.transpose(), Collections.singletonList("matrix"));
    }

    private static MenuBuilder makeStatisticsFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new StatisticsFunctions(viewCallbacks);
    }

    private static boolean rankKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertFunctionWithArguments(MatrixFunctions.matrixRank(), Collections.singletonList("matrix"));
    }

    private static MenuBuilder makeRandomFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new RandomFunctions(viewCallbacks);
    }

    private static boolean traceKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertFunctionWithArguments(MatrixFunctions.trace(), Collections.singletonList("matrix"));
    }

    private static MenuBuilder makeCalculusFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new CalculusCatalog(viewCallbacks);
    }

    private static boolean inverseKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertFunctionWithArguments(MatrixFunctions.inverse(), Collections.singletonList("matrix"));
    }

    private static MenuBuilder makeSolverFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new SolverFunctions(viewCallbacks);
    }

    private static boolean rowReduceKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertFunctionWithArguments(MatrixFunctions.rowReduce(), Collections.singletonList("matrix"));
    }

    private static MenuBuilder makeNumberFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new NumberTheoryGroups(viewCallbacks);
    }

    /**
     * Bound on the key labelled GRAPH. The host's boolean is returned unchanged as the command's
     * result.
     */
    private static boolean graphKey(ActivityCallbacks callbacks, View view) {
        return callbacks.saveGraph();
    }

    private static MenuBuilder makeListFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new ListGroups(viewCallbacks);
    }

    private static boolean eigenValuesKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertFunctionWithArguments(MatrixFunctions.eigenvalues(), Collections.singletonList("matrix"));
    }

    private static MenuBuilder makeSpecialFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new SpecialFunctions(viewCallbacks);
    }

    private static boolean eigenVectorsKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertFunctionWithArguments(MatrixFunctions.eigenvectors(), Collections.singletonList("matrix"));
    }

    private static MenuBuilder makeLetterFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new LetterCatalog(viewCallbacks);
    }

    /**
     * Bound through bindTripleKey with every shift, alpha and label argument null. The key
     * therefore gets only a normal command and no label, the same result bindSimpleKey would give.
     */
    private static boolean tableKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onTableKey();
    }

    private static MenuBuilder makeBooleanFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new BooleanCatalog(viewCallbacks);
    }

    private static boolean answerKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onAnswer();
    }

    private static MenuBuilder makePredicateFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new PredicateFunctions(viewCallbacks);
    }

    /**
     * Variables r, s and t share one key across the normal, shift and alpha modes. The labels "r",
     * "s" and "t" go to the three-string ButtonLabel in that same order.
     */
    private static boolean variableRKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onVariableR();
    }

    private static MenuBuilder makeOthersFactory(BaseView.CalcViewCallbacks viewCallbacks) {
        return new MiscFunctionGroups(viewCallbacks);
    }

    private static boolean variableSKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onVariableS();
    }

    /**
     * Bound through bindRefreshKey rather than bindSimpleKey, so both cursor keys are finished
     * with bindRepeatingButton.
     */
    private static boolean cursorLeftKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onLeft();
    }

    /**
     * Binds the menu keys plus the catalog, options and clear keys. Pair keys take a normal menu
     * and a shift menu. Resource ids are fixed, so any id absent from the inflated layout leaves
     * that key unbound without an error.
     */
    private void bindMainKeys(View rootView) {
        // Catalog and options pass a null label, so bindSimpleKey sets no ButtonLabel on them.
        bindSimpleKey(rootView, R.id.pbqaedodfubyukqgqp_ckrslzlfjrf, null, (callbacks, view) -> catalogKey(callbacks, view));
        bindSimpleKey(rootView, R.id.ragxixfhmnbchg_uzcupizupwdiyrp, null, (callbacks, view) -> optionsKey(callbacks, view));
        bindSimpleKey(rootView, R.id.oiiddhtsfebgt_delwxriegorroxxe, "CLR", (callbacks, view) -> clearKey(callbacks, view));
        // The first string labels the normal menu and the second labels the shift menu. Both go
        // together into the two-argument ButtonLabel.
        bindFactoryKeyPair(rootView, R.id.ozqm_dbhphxzahorlhhxbxikkjypbf, "arith", (viewCallbacks) -> makeArithFactory(viewCallbacks), "constant", (viewCallbacks) -> makeConstantFactory(viewCallbacks));
        bindFactoryKeyPair(rootView, R.id.ilf_biypahpqzsxvpmdtjdfkdyimzm, "algebra", (viewCallbacks) -> makeAlgebraFactory(viewCallbacks), "domain", (viewCallbacks) -> makeDomainFactory(viewCallbacks));
        // Both labels are null here and on the statistics/random key, so these keys get two
        // commands but no ButtonLabel.
        bindFactoryKeyPair(rootView, R.id.ooxuvgcvss_mygpvzvdixallplvesd, null, (viewCallbacks) -> makeLinearAlgebraFactory(viewCallbacks), null, (viewCallbacks) -> makeClusteringFactory(viewCallbacks));
        bindFactoryKeyPair(rootView, R.id.pgcooaaxdqaor__qiaasqcqgooheep, null, (viewCallbacks) -> makeStatisticsFactory(viewCallbacks), null, (viewCallbacks) -> makeRandomFactory(viewCallbacks));
        bindFactoryKey(rootView, R.id.xvm_occqom_cfvloiiadketxfqbjda, "calculus", (viewCallbacks) -> makeCalculusFactory(viewCallbacks));
        bindFactoryKey(rootView, R.id.rkjcvvendoccsuoiokffmdwlyxhfnp, "solver", (viewCallbacks) -> makeSolverFactory(viewCallbacks));
        bindFactoryKey(rootView, R.id.pmoxkvlqlhul_myihqzxsneufznjdh, "number", (viewCallbacks) -> makeNumberFactory(viewCallbacks));
        bindFactoryKey(rootView, R.id.qeidtzugafqaywbi_scezcptthugnh, "list", (viewCallbacks) -> makeListFactory(viewCallbacks));
        bindFactoryKey(rootView, R.id.cpvsmquzg_haspgefkxbdpwuxgneif, "special", (viewCallbacks) -> makeSpecialFactory(viewCallbacks));
        // The letter menu key has no label and no shift menu, so it receives only a normal command
        // and no label.
        bindFactoryKey(rootView, R.id.odzxfdmjgczblefidflubplsbwblcs, null, (viewCallbacks) -> makeLetterFactory(viewCallbacks));
        bindFactoryKeyPair(rootView, R.id.xxsdnoykx_tqwgqyhxgpnkutyfxoyw, "boolean", (viewCallbacks) -> makeBooleanFactory(viewCallbacks), "predicate", (viewCallbacks) -> makePredicateFactory(viewCallbacks));
        bindFactoryKey(rootView, R.id.kwyadajsjyzobhhalnwuq_tba_tanw, "others", (viewCallbacks) -> makeOthersFactory(viewCallbacks));
    }

    private static boolean cursorRightKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onRight();
    }

    /**
     * Looks the key up under rootView. A null result, meaning the id is absent from this layout,
     * returns before any command or label is added, so a missing key is skipped rather than
     * failing. Only the normal mode gets a command.
     */
    private void bindSimpleKey(View rootView, int id, String str, KeyAction eval) {
        MultiButtonView mbv = rootView.findViewById(id);
        if (mbv == null) {
            return;
        }
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks host, View view) {
                // The boolean from KeyAction.invoke is autoboxed to the Boolean that ViewAction
                // returns.
                return eval.invoke(host, view);
            }
        }));
        // A null label means no ButtonLabel is created. A non-null string goes into the
        // single-argument ButtonLabel.
        if (str != null) {
            mbv.setLabel(new ButtonLabel(str));
        }
        // bindButton from BaseKeypad is called last, after the commands and the label are in
        // place.
        bindButton(mbv);
    }

    private static boolean variableTKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onVariableT();
    }

    /**
     * The normal action is always added first. The shift and alpha actions are optional and get a
     * command only when non-null, so a key can have one, two or three modes. Labels are checked
     * separately from actions: the rule/element key has three actions and no labels.
     */
    private void bindTripleKey(View rootView, int id, String str, KeyAction eval, String str2, KeyAction eval2, String str3, KeyAction eval3) {
        MultiButtonView mbv = rootView.findViewById(id);
        if (mbv == null) {
            return;
        }
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks host, View view) {
                // eval is invoked without a null check when the key is pressed, so every caller
                // passes a non-null normal action. The anonymous class can capture eval because
                // the parameter is effectively final.
                return eval.invoke(host, view);
            }
        }));
        if (eval2 != null) {
            mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks host, View view) {
                    return eval2.invoke(host, view);
                }
            }));
        }
        if (eval3 != null) {
            mbv.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks host, View view) {
                    return eval3.invoke(host, view);
                }
            }));
        }
        // The three-string ButtonLabel is built if any one label is present, and nulls among the
        // strings are passed through as they are. For example, the brace key passes "{", "(" and
        // null.
        if (str != null || str2 != null || str3 != null) {
            mbv.setLabel(new ButtonLabel(str, str2, str3));
        }
        bindButton(mbv);
    }

    private static boolean variableUKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onNamedVariableU();
    }

    /**
     * Shortcut for a single-menu key. It delegates with a null shift label and a null shift
     * factory, so bindFactoryKeyPair adds only the normal command.
     */
    private void bindFactoryKey(View rootView, int id, String str, Function<BaseView.CalcViewCallbacks, MenuBuilder> factory) {
        bindFactoryKeyPair(rootView, id, str, factory, null, null);
    }

    private static boolean variableVKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onVariableV();
    }

    /**
     * Attaches menu-opening commands. Each press calls factory.apply with host.getPresenter() read
     * at press time, not at bind time, so the menu is built from the presenter current at that
     * moment.
     */
    private void bindFactoryKeyPair(View rootView, int id, String str, Function<BaseView.CalcViewCallbacks, MenuBuilder> factory, String str2, Function<BaseView.CalcViewCallbacks, MenuBuilder> shiftFactory) {
        MultiButtonView mbv = rootView.findViewById(id);
        if (mbv == null) {
            return;
        }
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks host, View view) {
                // The result of showMenu is discarded and Boolean.FALSE is returned. Menu keys
                // therefore always report false to the button, whether or not the menu opened.
                host.showMenu(factory.apply(host.getPresenter()), view);
                return Boolean.FALSE;
            }
        }));
        // Only shiftFactory decides whether a shift command exists; str2 affects only the label. A
        // pair with null labels still gets both commands.
        if (shiftFactory != null) {
            mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks host, View view) {
                    host.showMenu(shiftFactory.apply(host.getPresenter()), view);
                    return Boolean.FALSE;
                }
            }));
        }
        // A label is set when either string is non-null. With both null, as on the linear algebra
        // key, no ButtonLabel is created.
        if (str != null || str2 != null) {
            mbv.setLabel(new ButtonLabel(str, str2));
        }
        bindButton(mbv);
    }

    private static boolean variableWKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onNamedVariableW();
    }

    /**
     * Follows the same steps as bindSimpleKey, normal mode only, but ends in bindRepeatingButton
     * instead of bindButton. This is the only place that call is made.
     */
    private void bindRefreshKey(View rootView, int id, String str, KeyAction eval) {
        MultiButtonView mbv = rootView.findViewById(id);
        if (mbv == null) {
            return;
        }
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks host, View view) {
                return eval.invoke(host, view);
            }
        }));
        if (str != null) {
            mbv.setLabel(new ButtonLabel(str));
        }
        bindRepeatingButton(mbv);
    }

    private static boolean variableXKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onVariableX();
    }

    /**
     * Binds the editing, variable, relation, logic and matrix keys. Cursor keys go through
     * bindRefreshKey, single-action keys through bindSimpleKey, and multi-mode keys through
     * bindTripleKey. bindTripleKey takes its arguments in the order normal label and action, then
     * shift, then alpha.
     */
    private void bindExtendedKeys(View view) {
        bindRefreshKey(view, R.id.w_oldl_ujnpoezr_xbefsuikqn_fub, null, (callbacks, keyView) -> cursorLeftKey(callbacks, keyView));
        bindRefreshKey(view, R.id.drnut_glzhfjwgttjsydbbrjqapwdd, null, (callbacks, keyView) -> cursorRightKey(callbacks, keyView));
        bindSimpleKey(view, R.id.smqercorxjeouxqyflgyrbxxeotpme, "FACTOR", (callbacks, keyView) -> factorKey(callbacks, keyView));
        bindSimpleKey(view, R.id.cibnueozrxnehgcxozpjvrwxiphdrx, "EXPAND", (callbacks, keyView) -> expandKey(callbacks, keyView));
        // The simplify action is held in a local KeyAction, and its label is read from
        // NameTable.keyLabel rather than written as a literal. Otherwise it is bound exactly like
        // the FACTOR and EXPAND keys.
        KeyAction eval = (callbacks, keyView) -> transformKey(callbacks, keyView);
        bindSimpleKey(view, R.id.xmahblsdwpddmetgbbpyrefiogybih, NameTable.keyLabel, eval);
        bindSimpleKey(view, R.id.yncxrjdqnocawlurwjylovzynhwqnw, "GRAPH", (callbacks, keyView) -> graphKey(callbacks, keyView));
        bindTripleKey(view, R.id.cljmsryxgxerewxtlqrhzhbjfejo_g, null, (callbacks, keyView) -> tableKey(callbacks, keyView), null, null, null, null);
        bindSimpleKey(view, R.id.dnluleauronvocucrllahutjbzoqlg, null, (callbacks, keyView) -> answerKey(callbacks, keyView));
        bindTripleKey(view, R.id.zkhxyhccincsyz_ahjafshfgcemusy, "r", (callbacks, keyView) -> variableRKey(callbacks, keyView), "s", (callbacks, keyView) -> variableSKey(callbacks, keyView), "t", (callbacks, keyView) -> variableTKey(callbacks, keyView));
        bindTripleKey(view, R.id.ccntjvdcszaiumwsamgaxkpnsijhup, "u", (callbacks, keyView) -> variableUKey(callbacks, keyView), "v", (callbacks, keyView) -> variableVKey(callbacks, keyView), "w", (callbacks, keyView) -> variableWKey(callbacks, keyView));
        bindTripleKey(view, R.id.meafazjwmtvzrq_fnksjrkii_hqacb, "x", (callbacks, keyView) -> variableXKey(callbacks, keyView), "y", (callbacks, keyView) -> variableYKey(callbacks, keyView), "z", (callbacks, keyView) -> variableZKey(callbacks, keyView));
        // The list braces sit on the normal mode and the parentheses on shift of the same two
        // keys. So { and ( share one key, and } and ) share the other.
        bindTripleKey(view, R.id.qlrwsmsdkdvhyoelhvlhfgiyznhvvc, "{", (callbacks, keyView) -> openBraceKey(callbacks, keyView), "(", (callbacks, keyView) -> openParenKey(callbacks, keyView), null, null);
        bindTripleKey(view, R.id.nertytexuqoilswuwheboxbueyviao, "}", (callbacks, keyView) -> closeBraceKey(callbacks, keyView), ")", (callbacks, keyView) -> closeParenKey(callbacks, keyView), null, null);
        bindSimpleKey(view, R.id.jpwioufkqcnkozoqtaxeyrsowfffpj, null, (callbacks, keyView) -> commaKey(callbacks, keyView));
        // The relation and logic keys follow one pattern: normal inserts a relation, shift its
        // negated or non-strict form, and alpha a logic operator. For example, the < key gives <,
        // ≤ and or.
        bindTripleKey(view, R.id.ivmdgzfkgsxywbycdebkifsuhenisa, "=", (callbacks, keyView) -> equalsKey(callbacks, keyView), "≠", (callbacks, keyView) -> notEqualKey(callbacks, keyView), "and", (callbacks, keyView) -> andKey(callbacks, keyView));
        bindTripleKey(view, R.id.ooaawnn_surdrmswxpkwhroqoqfmxh, "<", (callbacks, keyView) -> lessKey(callbacks, keyView), "≤", (callbacks, keyView) -> lessEqualKey(callbacks, keyView), "or", (callbacks, keyView) -> orKey(callbacks, keyView));
        bindTripleKey(view, R.id.jiwqwohtwmpqjhufklp_eawy_sszgw, ">", (callbacks, keyView) -> greaterKey(callbacks, keyView), "≥", (callbacks, keyView) -> greaterEqualKey(callbacks, keyView), "xor", (callbacks, keyView) -> xorKey(callbacks, keyView));
        bindTripleKey(view, R.id.gkaemxxnwchcvjcotlwfwbkxjnlrku, "True", (callbacks, keyView) -> trueKey(callbacks, keyView), "False", (callbacks, keyView) -> falseKey(callbacks, keyView), "¬", (callbacks, keyView) -> notKey(callbacks, keyView));
        // All three labels are null, so bindTripleKey adds three commands but sets no label on
        // this key. The exponent key two lines below follows the same pattern.
        bindTripleKey(view, R.id.hvrehdiajrc_wko_k_xethuuboohkf, null, (callbacks, keyView) -> ruleKey(callbacks, keyView), null, (callbacks, keyView) -> elementKey(callbacks, keyView), null, (callbacks, keyView) -> notElementKey(callbacks, keyView));
        bindTripleKey(view, R.id.kaxmljgkgolleucsbgw_bhtuuzjwxp, ":=", (callbacks, keyView) -> assignKey(callbacks, keyView), "/.", (callbacks, keyView) -> slashDotKey(callbacks, keyView), null, null);
        bindTripleKey(view, R.id.a_gsnrgcflaowl_umdyqyvgiouypfk, null, (callbacks, keyView) -> exponentKey(callbacks, keyView), null, (callbacks, keyView) -> powerTwoKey(callbacks, keyView), null, (callbacks, keyView) -> powerThreeKey(callbacks, keyView));
        bindTripleKey(view, R.id.gfqovjs_hi_uctyepsflaxnqyipddd, "•", (callbacks, keyView) -> bulletKey(callbacks, keyView), "Cross", (callbacks, keyView) -> crossKey(callbacks, keyView), null, null);
        bindTripleKey(view, R.id.mvyjcnxqlmozrsnrphwjjzfbtwjpxq, "Det", (callbacks, keyView) -> detKey(callbacks, keyView), "Transpose", (callbacks, keyView) -> transposeKey(callbacks, keyView), null, null);
        bindTripleKey(view, R.id.aix_gdtsjxbnrtahpquwwydxirqftb, "Rank", (callbacks, keyView) -> rankKey(callbacks, keyView), "Trace", (callbacks, keyView) -> traceKey(callbacks, keyView), null, null);
        // Inverse and row reduce have actions but null labels, so this matrix key gets two
        // commands and no ButtonLabel, unlike its labelled neighbours.
        bindTripleKey(view, R.id.un_crhixxodrwgjogzxt_hibrqisic, null, (callbacks, keyView) -> inverseKey(callbacks, keyView), null, (callbacks, keyView) -> rowReduceKey(callbacks, keyView), null, null);
        bindTripleKey(view, R.id.xotnnlwditbjvzjxkjutkcnqujuhe_, "EiValues", (callbacks, keyView) -> eigenValuesKey(callbacks, keyView), "EiVectors", (callbacks, keyView) -> eigenVectorsKey(callbacks, keyView), null, null);
    }

    /**
     * y and z sit on the shift and alpha modes of the key whose normal mode is x.
     */
    private static boolean variableYKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onVariableY();
    }

    private static boolean variableZKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onNamedVariableZ();
    }

    private static boolean openBraceKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onOpenList();
    }

    private static boolean openParenKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onOpenParenthesis();
    }

    private static boolean closeBraceKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onCloseList();
    }

    private static boolean factorKey(ActivityCallbacks callbacks, View view) {
        return callbacks.factorExpression();
    }

    private static boolean closeParenKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onCloseParenthesis();
    }

    private static boolean commaKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onTermSeparator();
    }

    private static boolean equalsKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onEqualTo();
    }

    /**
     * The relation and logic operators in this group come from qualatra.operator2.Constants, which
     * is what the simple name Constants refers to here. Only the true and false keys use the
     * value-package Constants.
     */
    private static boolean notEqualKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(Constants.notEqualOperator());
    }

    private static boolean andKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(Constants.logicAndOperator());
    }

    private static boolean lessKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(Constants.lessOperator());
    }

    private static boolean lessEqualKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(Constants.lessEqualOperator());
    }

    private static boolean orKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(Constants.logicOrOperator());
    }

    private static boolean greaterKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(Constants.greaterOperator());
    }

    private static boolean greaterEqualKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(Constants.greaterEqualOperator());
    }

    /**
     * Bound on the EXPAND key next to factorKey on FACTOR. Both return the host's result directly
     * as the command's Boolean.
     */
    private static boolean expandKey(ActivityCallbacks callbacks, View view) {
        return callbacks.onExpand();
    }

    private static boolean xorKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(Constants.logicXorOperator());
    }

    private static boolean trueKey(ActivityCallbacks callbacks, View view) {
        return callbacks.insertItem(qualatra.calc.value.Constants.trueValue());
    }

    /**
     * Binds the extended keys first, then the main keys, into the given root view. Each helper
     * skips ids that this view does not contain, so a layout can carry only part of the keypad.
     */
    @Override
    public void bindView(View view) {
        bindExtendedKeys(view);
        bindMainKeys(view);
    }

    /**
     * Left empty: the state argument is ignored, and this class changes no key after bindView.
     * Mode-dependent presses come from the normal, shift and alpha commands registered at bind
     * time.
     */
    @Override
    public void updateKeys(View view, int state) {
    }

    /**
     * Has a single abstract method, so the lambdas in the bind methods target it. Each one is
     * wrapped in an anonymous ViewAction whose Boolean result is the autoboxed value of invoke.
     */
    public interface KeyAction {
        boolean invoke(ActivityCallbacks callbacks, View view);

    }
}
