/*
 * Builds the vector menu in four sections: NAMES, EDIT, MATH, then the inherited symbol entries.
 * Name items insert vectors A–D or Ans into the expression, and on A–D an edit icon opens the
 * vector in the editor. Edit items reverse that pairing: the row opens the editor and the icon
 * inserts. Math items insert the dot operator or one of the named vector functions. Each action
 * casts its ActivityCallbacks to VectorCalculatorFragment to toggle editor mode, so the menu must
 * be shown from that fragment.
 */
package qualatra.vector;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.render.VectorToken;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menu3.BaseMenu;
import qualatra.menuitems.MenuItem2;
import qualatra.operator2.OperatorSupport;

import java.io.CharArrayWriter;
import java.io.FilterWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public class VectorMenuProvider extends BaseMenu {
    // Whether the matching entry of nameSuppliers also gets an edit icon
    public static final boolean[] showEditIcon = {true, true, true, true, false};
    /**
     * Holds five vector tokens in menu order: A, B, C, D, then Ans. Position i pairs with
     * showEditIcon[i], so both lists must keep the same length and order.
     */
    public static final List<Supplier<VectorToken>> nameSuppliers = Arrays.asList(
            VectorMenuProvider::getNameFirst,
            VectorMenuProvider::getNameSecond,
            VectorMenuProvider::getNameThird,
            VectorMenuProvider::getNameFourth,
            VectorMenuProvider::getNameFifth);
    public String tag = "X19fbnZPWERHY2dIUm94Xw==";

    private static VectorToken getNameFifth() {
        return VectorTokenFactory.newAnswerVector();
    }

    private static VectorToken getNameFourth() {
        return VectorTokenFactory.newVectorD();
    }

    /**
     * useEvaluation is passed straight to BaseMenu. The fragment passes true for the engineer menu
     * and false for the vector menu.
     */
    public VectorMenuProvider(BaseView.CalcViewCallbacks viewCallbacks, boolean useEvaluation) {
        super(viewCallbacks, useEvaluation);
    }

    /**
     * The subtitle names the space by column count; for example, a token with 3 columns gives R3.
     */
    public static CharSequence getSubtitle(VectorToken vectorToken) {
        return "R" + vectorToken.getColumnCount();
    }

    public static CharSequence getLabel(VectorToken vectorToken) {
        return vectorToken.symbolName();
    }

    private static VectorToken getEditFirst() {
        return VectorTokenFactory.newVectorA();
    }

    private static VectorToken getEditSecond() {
        return VectorTokenFactory.newVectorB();
    }

    /**
     * Adds an EDIT header followed by one item for each of A–D. Unlike in the NAMES section,
     * tapping the row edits the vector and tapping the icon inserts it.
     */
    private void addEditItems(ArrayList<MenuItem2> items) {
        MenuItem2 sub2 = new MenuItem2("EDIT");
        items.add(sub2);
        // Ans has no entry here, so only A–D can be chosen for editing from this section.
        List<Supplier<VectorToken>> matrixEditSuppliers = Arrays.asList(
                VectorMenuProvider::getEditFirst,
                VectorMenuProvider::getEditSecond,
                VectorMenuProvider::getEditThird,
                VectorMenuProvider::getEditFourth
        );
        for (Supplier<VectorToken> supplier : matrixEditSuppliers) {
            // supplier.get() is called once for the label, once for the subtitle and again inside
            // each action, so every use asks the factory for a token rather than sharing one.
            MenuItem2 subitem = MenuBuilder.newItemWithSubtitle(
                    sub2, getLabel(supplier.get()), getSubtitle(supplier.get()), new ViewAction<Boolean, ActivityCallbacks>() {
                        @Override
                        public Boolean perform(ActivityCallbacks input, View v) {
                            // Editor mode is switched on before the matrix is set, so the view is
                            // already in the editor when it receives the vector.
                            asVectorFragment(input).getView().setInEditor(true);
                            asVectorFragment(input).getView().setMatrix(supplier.get());
                            return false;
                        }
                    });
            subitem.setIconRes(R.drawable.voqggdresegcctlbmzzivmqpxtntwfso_qbrgrds_hwu_lqdedlqz)
                    .setAction(new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks input, View v) {
                    // Editor mode is turned off before the token is inserted into the expression.
                    asVectorFragment(input).getView().setInEditor(false);
                    input.insertItem(supplier.get());
                    return false;
                }
            });
        }
    }

    private static VectorToken getNameSecond() {
        return VectorTokenFactory.newVectorB();
    }

    private static VectorToken getNameThird() {
        return VectorTokenFactory.newVectorC();
    }

    private static VectorToken getEditThird() {
        return VectorTokenFactory.newVectorC();
    }

    private static VectorToken getEditFourth() {
        return VectorTokenFactory.newVectorD();
    }

    private static VectorToken getNameFirst() {
        return VectorTokenFactory.newVectorA();
    }

    /**
     * Adds the NAMES header and one item per entry of nameSuppliers, in list order.
     */
    private void addNameItems(ArrayList<MenuItem2> out) {
        MenuItem2 menu1 = new MenuItem2("NAMES");
        out.add(menu1);
        for (int i = 0; i < nameSuppliers.size(); ++ i) {
            Supplier<VectorToken> supplier = nameSuppliers.get(i);
            MenuItem2 nameItem = MenuBuilder.newItemWithSubtitle(menu1, getLabel(supplier.get()), getSubtitle(supplier.get()), new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks input, View v) {
                    // Uses the same insert path as the EDIT icon: leave editor mode, then insert
                    // the token.
                    asVectorFragment(input).getView().setInEditor(false);
                    input.insertItem(supplier.get());
                    return false;
                }
            });
            // Only A–D get the edit icon. Index 4 (Ans) is false in showEditIcon, so its row can
            // only insert.
            if (showEditIcon[i]) {
                nameItem.setIconRes(R.drawable.ic_edit_24)
                        .setAction(new ViewAction<Boolean, ActivityCallbacks>() {
                            @Override
                            public Boolean perform(ActivityCallbacks input,View v) {
                                asVectorFragment(input).getView().setInEditor(true);
                                asVectorFragment(input).getView().setMatrix(supplier.get());
                                return false;
                            }
                        });
            }
        }
    }

    /**
     * Dot inserts an operator token, while the other four entries insert functions looked up by
     * name through FunctionFactory.
     */
    private void addMathItems(ArrayList<MenuItem2> items) {
        MenuItem2 main = new MenuItem2("MATH");
        items.add(main);
        MenuBuilder.newItemWithHelpFile(main,
                "Dot", "computes the vector dot product",
                "help/functions/Dot.xml", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks input, View v) {
                        input.insertItem(OperatorSupport.dotProductOperator());
                        return false;
                    }
                }
        );
        MenuBuilder.newItemWithHelpFile(main,
                "Angle(vectorA,vectorB)", "Return angle between two vectors",
                "help/functions/VectorAngle.xml",
                new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks input, View v) {
                        input.insertFunction(FunctionFactory.named("VectorAngle"));
                        return false;
                    }
                }
        );
        MenuBuilder.newItemWithHelpFile(main,
                "Normalize(vector) (Unit Vector)", "Calculates the normalized vector (or unit vector)",
                "help/functions/Normalize.xml",
                new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks input, View v) {
                        input.insertFunction(FunctionFactory.named("Normalize"));
                        return false;
                    }
                }
        );
        MenuBuilder.newItemWithHelpFile(main,
                "Cross(vector1,vector2)", "Cross product",
                "help/functions/Cross.xml",
                new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks input, View v) {
                        // Cross is the only entry built with withAlias, and it passes the same
                        // text for both arguments.
                        input.insertFunction(FunctionFactory.withAlias("Cross", "Cross"));
                        return false;
                    }
                }
        );
        MenuBuilder.newItemWithHelpFile(main,
                "Projection(vector1, vector2)", "Find the orthogonal projection of `vector1` onto another `vector2`",
                "help/functions/Projection.xml",
                new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks input, View v) {
                        input.insertFunction(FunctionFactory.named("Projection"));
                        return false;
                    }
                }
        );
    }

    @Override
    public List<MenuItem2> getItems() {
        // Sections are appended in this order, so NAMES appears first and the inherited symbol
        // entries last.
        ArrayList<MenuItem2> out = new ArrayList<>();
        addNameItems(out);
        addEditItems(out);
        addMathItems(out);
        super.addSymbolEntries(out);
        return out;
    }

    /**
     * Returns null; no error object is built.
     */
    public AssertionError emptyAssertionError() {
        return null;
    }

    public CharArrayWriter emptyCharWriter() {
        return null;
    }

    public FilterWriter emptyFilterWriter() {
        return null;
    }

    public IllegalAccessError emptyAccessError() {
        return null;
    }

    /**
     * This is a plain cast, so any ActivityCallbacks that is not a VectorCalculatorFragment throws
     * ClassCastException when an action runs.
     */
    public VectorCalculatorFragment asVectorFragment(ActivityCallbacks input) {
        return (VectorCalculatorFragment) input;
    }
}
