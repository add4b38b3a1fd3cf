/*
 * Builds a modal form with one row per argument of a FunctionCallBuilder and collects the values
 * entered there. createView finds the scroll view and row container, then populateArguments
 * inflates a holder for each argument (an expression field or a tab selector) and focuses the
 * first field. The submit button, or onRefresh on the last field, copies each holder's value in
 * argument order to the FunctionSubmitListener. focusedVariable is the state the navigation
 * overrides share: selectVariable points the host display at it, movePrevious and moveNext step
 * between fields at the cursor ends, and moveLeft and moveRight switch the tabs of a choice row.
 */
package qualatra.funcwizard;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.SegmentedTabLayout;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.arguments.ChoiceArgument;
import qualatra.arguments.FunctionArgument;
import qualatra.arguments.VariableArgument;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.editor3.BaseFragment;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;

import java.util.ArrayList;
import java.util.List;

class FunctionArgumentsView extends BaseFragment {
    private final FunctionCallBuilder functionCall;
    private final FunctionSubmitListener listener;
    /**
     * Kept in the same order as functionCall.getArguments(); variableViews() and submit rely on
     * that index match.
     */
    private List<ArgumentHolder<?>> holders = new ArrayList<>();
    private LinearLayout container;
    private ScrollView scrollView;
    /**
     * The field that navigation, value entry and onRefresh act on; it stays null until
     * populateArguments selects the first field.
     */
    private VariableExpressionView focusedVariable;

    public FunctionArgumentsView(DisplayFragment displayFragment, FunctionSubmitListener listener, FunctionCallBuilder builder) {
        super(displayFragment);
        this.listener = listener;
        this.functionCall = builder;
    }

    public static void onSubmitClicked(FunctionArgumentsView fragment) {
        fragment.submit();
    }

    public static void onVariableClicked(FunctionArgumentsView fragment, VariableExpressionView viewVariable) {
        fragment.selectVariable(viewVariable);
    }

    /**
     * Casts by holder type; createArgumentHolder picks the holder type from the argument type, so
     * each pair it produced matches. Any other holder type is left unbound.
     */
    private void bindArgument(ArgumentHolder<?> holder, FunctionArgument argument) {
        if (holder instanceof VariableArgumentHolder) {
            ((VariableArgumentHolder) holder).bind((VariableArgument) argument, this);
        } else if (holder instanceof ChoiceArgumentHolder) {
            ((ChoiceArgumentHolder) holder).bind((ChoiceArgument) argument, this);
        }
    }

    private void submit() {
        // Each value goes through copy() before it is handed on, so the listener gets the results
        // of copy() rather than the objects the fields show.
        List<Cell> arguments = new ArrayList<>();
        for (ArgumentHolder<?> arg : holders) {
            arguments.add(arg.getValue().copy());
        }
        this.listener.submit(functionCall, arguments);
    }

    /**
     * Clears the old holders, rows and focus first, so a second call replaces the form instead of
     * adding to it.
     */
    private void populateArguments() {
        this.holders.clear();
        this.container.removeAllViews();
        focusedVariable = null;

        for (FunctionArgument arg : this.functionCall.getArguments()) {
            ArgumentHolder<?> holder = createArgumentHolder(arg, container);
            container.addView(holder.getView());
            bindArgument(holder, arg);
            holders.add(holder);
        }

        // Needs at least one argument: the first row's field takes the focus and the host display.
        selectVariable(this.holders.get(0).variableView);
    }

    /**
     * Inflates the row layout that matches the argument type without attaching it (attachToRoot
     * false); the caller adds it to the container. Any other FunctionArgument type throws
     * IllegalArgumentException.
     */
    private ArgumentHolder<?> createArgumentHolder(FunctionArgument argument, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(this.host.getContext());
        if (argument instanceof VariableArgument) {
            View v =
                    inflater.inflate(R.layout._fe_xuznffcmtqoijiwblthjibaonulzvm_mhozcqemb_pnniecs_,
                            parent, false);
            return new VariableArgumentHolder(v);
        } else if (argument instanceof ChoiceArgument) {
            View v =
                    inflater.inflate(R.layout.vyvbjedukapgjwrgwglftgddraepxscmsrevfszikkw__ukrlvqqy,
                            parent, false);
            return new ChoiceArgumentHolder(v);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Builds a new list on each call, with each holder's field in holder order, so an index here
     * is also an index into holders.
     */
    private List<VariableExpressionView> variableViews() {
        List<VariableExpressionView> views = new ArrayList<>();
        for (ArgumentHolder<?> holder : this.holders) {
            views.add(holder.variableView);
        }
        return views;
    }

    /**
     * Sets the focus and points the host's display mode and buffer at the field before any
     * scrolling, so focus changes even when no scroll view was found.
     */
    private void selectVariable(VariableExpressionView viewVariable) {
        this.focusedVariable = viewVariable;
        this.host.setDisplayMode(viewVariable);
        this.host.setDisplayBuffer(viewVariable);
        if (this.scrollView == null) {
            return;
        }

        Rect frame = new Rect();
        // An empty rect mapped into the scroll view's coordinates leaves the field's top offset
        // within the scrolled content in frame.top.
        this.scrollView.offsetDescendantRectToMyCoords(viewVariable, frame);
        int itemHeight = viewVariable.getHeight();
        /* do scroll only if, the position is not fully visible */
        boolean scrollRequired = (
                scrollView.getScrollY() > frame.top + itemHeight || /* Frame is above */
                        scrollView.getScrollY() + scrollView.getHeight() < frame.top || /* Frame is below */
                        (scrollView.getHeight() > itemHeight && /* Check if it fits into view */
                                (scrollView.getScrollY() + scrollView.getHeight() - itemHeight < frame.top))); /* Frame offset by the frame height */
        // Example: scrollY 0, scroll height 500, field height 100, frame.top 450; 0 + 500 - 100 =
        // 400 is less than 450, so the field is partly hidden and the view scrolls to y 450.
        if (scrollRequired) {
            this.scrollView.smoothScrollTo(0, Math.max(0, frame.top));
        }
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public boolean movePrevious() {
        // While this page is not resumed it adds no behaviour and defers to the base class.
        if (!isResumed()) {
            return super.movePrevious();
        }

        // Leaves the field only when nothing is focused or the cursor is at the start; otherwise
        // it returns false and the focus stays.
        if (this.focusedVariable == null || this.focusedVariable.getCursorIndex() <= 0) {
            // indexOf gives -1 for a null focus, and the clamp turns that into 0. Example with
            // three fields: from index 2 it goes to 1, and from index 0 it stays at 0.
            int i = Math.max(0, Math.min(variableViews().indexOf(this.focusedVariable) - 1, variableViews().size() - 1));
            selectVariable(variableViews().get(i));
            return true;
        }
        return false;
    }

    @Override
    public boolean moveNext() {
        if (!isResumed()) {
            return super.moveNext();
        }

        // Mirrors movePrevious: it leaves the field only when nothing is focused or the cursor
        // sits after the expression's last item.
        if (this.focusedVariable == null || this.focusedVariable.getCursorIndex() >= this.focusedVariable.getExpression().size()) {
            // Example with three fields: index 1 goes to 2, index 2 stays at 2, and a null focus
            // (-1) goes to 0.
            int i = Math.max(0, Math.min(variableViews().indexOf(this.focusedVariable) + 1, variableViews().size() - 1));
            selectVariable(variableViews().get(i));
            return true;
        }
        return false;
    }

    @Override
    public boolean moveLeft() {
        if (this.focusedVariable != null) {
            // The index from variableViews is used on holders because both lists follow the same
            // order.
            int index = this.variableViews().indexOf(this.focusedVariable);
            if (index >= 0) {
                ArgumentHolder<?> holder = this.holders.get(index);
                if (holder instanceof ChoiceArgumentHolder) {
                    ChoiceArgumentHolder choiceHolder = (ChoiceArgumentHolder) holder;
                    int i = ChoiceArgumentHolder.getSelector(choiceHolder).getSelectedIndex();
                    // At the first tab nothing changes here, and the base class handles the move.
                    if (i > 0) {
                        ChoiceArgumentHolder.getSelector(choiceHolder).selectIndex(ChoiceArgumentHolder.getSelector(choiceHolder).getSelectedIndex() - 1);
                        return true;
                    }
                }
            }
        }
        return super.moveLeft();
    }

    @Override
    public boolean moveRight() {
        if (this.focusedVariable != null) {
            int index = this.variableViews().indexOf(this.focusedVariable);
            if (index >= 0) {
                ArgumentHolder<?> holder = this.holders.get(index);
                if (holder instanceof ChoiceArgumentHolder) {
                    ChoiceArgumentHolder choiceHolder = (ChoiceArgumentHolder) holder;
                    int i = ChoiceArgumentHolder.getSelector(choiceHolder).getSelectedIndex() + 1;
                    // At the last tab i equals the tab count, so the base class handles the move.
                    if (i < ChoiceArgumentHolder.getSelector(choiceHolder).getChildCount()) {
                        ChoiceArgumentHolder.getSelector(choiceHolder).selectIndex(ChoiceArgumentHolder.getSelector(choiceHolder).getSelectedIndex() + 1);
                        return true;
                    }
                }
            }
        }
        return super.moveRight();
    }

    @Override
    public boolean onValueEntered(ExpressionResult value) {
        if (this.focusedVariable != null) {
            // Replaces the focused field's content with the result's items. The result counts as
            // handled (true) even when no field has focus.
            this.focusedVariable.setValue(value.toItems());
        }
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        for (VariableExpressionView view : this.variableViews()) {
            view.invalidateDisplay();
        }
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup parent) {
        super.createView(inflater, parent);

        // The scroll view and container must be found before populateArguments, which adds rows to
        // the container and scrolls through selectVariable.
        this.scrollView = (ScrollView) parent.findViewById(R.id.ammhjvjfysoemcdvhcchtowugycmhe);
        this.container = (LinearLayout) parent.findViewById(R.id.edw_hvaomdetqztuyyuudisnviieyu);

        this.populateArguments();

        View btnSubmit = parent.findViewById(R.id.oreosxkszgxjbslkfwhwgmjksqtdwq);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunctionArgumentsView.onSubmitClicked(FunctionArgumentsView.this);
            }
        });
    }

    @Override
    public void onSettingsChanged(CalculatorSettings settings) {
        super.onSettingsChanged(settings);
        // Each field follows the display font size from the settings.
        for (VariableExpressionView ve : variableViews()) {
            ve.setTextSize(settings.getDisplayFontSize());
        }
    }

    @Override
    public void onRefresh() {
        // Does nothing while paused, so only the page the wizard has resumed reacts.
        if (!isResumed()) {
            return;
        }

        int index = variableViews().indexOf(this.focusedVariable);
        // On the last field a refresh submits the form, and on any other field it moves the focus
        // one field on. Example with three fields: index 2 submits, index 0 moves to 1, and a null
        // focus (-1) moves to 0.
        if (index == this.holders.size() - 1) {
            submit();
        } else {
            index = Math.max(0, Math.min(index + 1, variableViews().size() - 1));
            selectVariable(variableViews().get(index));
        }
    }

    @Override
    public void onHostResume() {
        super.onHostResume();
        // Reselecting points the host's display buffer back at this page's field, since another
        // page's selectVariable may have pointed it elsewhere while this one was paused.
        if (this.focusedVariable != null) {
            selectVariable(this.focusedVariable);
        } else if (this.holders.size() > 0) {
            selectVariable(this.holders.get(0).variableView);
        }
    }

    /**
     * Row wrapper for one argument. Every row layout supplies a label and a VariableExpressionView
     * under the same ids, so navigation treats all rows alike.
     */
    public static abstract class ArgumentHolder<T extends FunctionArgument> {
        protected final TextView label;
        protected final VariableExpressionView variableView;
        private final View view;

        public ArgumentHolder(View view2) {
            this.view = view2;
            this.label = (TextView) view2.findViewById(R.id.gpwwakdwejwskjzhefmgfvta_uqxub);
            this.variableView = (VariableExpressionView) view2.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
        }

        public void bind(T arg, FunctionArgumentsView parent) {
            // The label reads the argument name followed by ": ".
            this.label.setText(arg.getName() + ": ");
        }

        public View getView() {
            return this.view;
        }

        /**
         * The cell that submit copies for this row.
         */
        public abstract Cell getValue();
    }

    /**
     * Row backed by an expression field; its value is the cell of the variable the field edits.
     */
    public static class VariableArgumentHolder extends ArgumentHolder<VariableArgument> {
        public VariableArgumentHolder(View view) {
            super(view);
        }

        @Override
        public Cell getValue() {
            return this.variableView.getVariable().getValue();
        }

        @Override
        public void bind(VariableArgument argument, final FunctionArgumentsView parent) {
            super.bind(argument, parent);
            // A null variable leaves the view's current variable in place.
            if (argument.getVariable() != null) {
                this.variableView.setVariable(argument.getVariable());
            }
            if (argument.getDefaultValue() != null) {
                // The field receives copy() of the default and the cursor goes after its last
                // item; for example, a default of 3 items gives cursor index 3.
                Cell copy = argument.getDefaultValue().copy();
                this.variableView.setValue(copy);
                this.variableView.setCursorIndex(copy.size());
            }
            // Tapping the field gives it focus through the owning page.
            this.variableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FunctionArgumentsView.onVariableClicked(parent, VariableArgumentHolder.this.variableView);
                }
            });
        }
    }

    /**
     * Row with one tab per choice; the selected tab decides the value.
     */
    public static class ChoiceArgumentHolder extends ArgumentHolder<ChoiceArgument> {
        private SegmentedTabLayout selector;
        private ChoiceArgument choice;

        public ChoiceArgumentHolder(View view) {
            super(view);
            this.selector = (SegmentedTabLayout) view.findViewById(R.id.ktkgtoiciaexwhjxupkbveslcgdpmv);
        }

        public static SegmentedTabLayout getSelector(ChoiceArgumentHolder holder) {
            return holder.selector;
        }

        @Override
        public Cell getValue() {
            // Until bind sets choice, the value comes from the row's expression field.
            if (this.choice == null) {
                return this.variableView.getVariable().getValue();
            }
            List<Tuple<String, Cell>> choices = this.choice.getChoices();
            int si = this.selector.getSelectedIndex();
            // A negative selected index is raised to 0, so the first choice is read.
            int i = Math.max(0, Math.min(choices.size(), si));
            return choices.get(i).second;
        }

        @Override
        public void bind(ChoiceArgument argument, final FunctionArgumentsView parent) {
            super.bind(argument, parent);
            this.choice = argument;

            // Old tabs are removed first, so tab positions equal positions in getChoices().
            this.selector.removeAllViews();
            for (Tuple<String, Cell> item : argument.getChoices()) {
                this.selector.addTab(item.first);
            }
            // A negative default index selects the first tab.
            int i = Math.max(0, argument.getDefaultIndex());
            this.selector.selectIndex(i);
        }
    }
}
