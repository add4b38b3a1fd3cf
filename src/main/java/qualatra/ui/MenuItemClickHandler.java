/*
 * Maps the chosen menu item id to one action on the display's current expression. The expression
 * and the context-menu delegate are read once per click; the four delegate actions do nothing when
 * no delegate is set, and the two wrap actions replace the display's expression. Any exception
 * from an action is logged and the item is still reported as handled.
 */
package qualatra.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.brackets.TokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.editor4.SelectionListener;
import qualatra.export.PlainTextExporter;
import qualatra.expression2.ExpressionBuilder;
import qualatra.util2.Logger;

/**
 * Runs the actions of a formula display's context menu on that display: copy, the delegate's
 * insert/define/convert actions, and wrapping the shown expression in Abs or brackets.
 */
public class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    private static final String TAG = "MenuItemClickHandler";
    private final FormulaDisplayView view;

    public MenuItemClickHandler(FormulaDisplayView view) {
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Read before the id is checked, so every branch works on the same expression.
        Cell expression = view.getExpression();
        SelectionListener delegate = view.getContextMenuDelegate();
        int id = item.getItemId();
        try {
            if (id == R.id.action_copy) {
                // The clipboard manager receives both a copy of the tokens and the plain-text form
                // produced by PlainTextExporter.
                ExpressionClipboardManager.getInstance().store(view.getContext(), expression.copy(),
                        new PlainTextExporter().convert(expression));
            } else if (id == R.id.action_insert_expression) {
                // Without a delegate this item does nothing but still counts as handled.
                if (delegate != null) {
                    delegate.onViewAttached(view);
                }
            } else if (id == R.id.action_insert_symbol) {
                if (delegate != null) {
                    delegate.onExpressionAdded(expression.copy());
                }
            } else if (id == R.id.action_select_functions) {
                if (delegate != null) {
                    delegate.onExpressionRemoved(expression.copy());
                }
            } else if (id == R.id.action_advanced_select) {
                if (delegate != null) {
                    delegate.onViewDetached(view);
                }
            } else if (id == R.id.action_wrap_abs) {
                // The expression is passed to Abs as its single argument, and the result replaces
                // what the display shows.
                view.setExpression(ExpressionBuilder.buildUnaryFunction(FunctionFactory.abs(), expression.copy()));
            } else if (id == R.id.action_wrap_enclose) {
                // Builds open bracket, the expression's tokens and close bracket in that order, so
                // 2+3 becomes (2+3).
                Cell enclosed = new Cell();
                enclosed.add(TokenFactory.newParenOpen());
                enclosed.addAll(expression.copy());
                enclosed.add(TokenFactory.newParenClose());
                view.setExpression(enclosed);
            } else {
                // Unknown ids return false, leaving the item to other handling.
                return false;
            }
        } catch (Exception e) {
            // Errors end here; execution then falls through to return true, so a failed action
            // still counts as handled.
            Logger.errorThrowable(TAG, e);
        }
        return true;
    }
}
