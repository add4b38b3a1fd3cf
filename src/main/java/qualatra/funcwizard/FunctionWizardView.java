/*
 * Runs a modal wizard with one FunctionArgumentsView page per FunctionCallBuilder, held in a
 * ViewFlipper and chosen through a tab row. createView looks up the title, flipper and tab row;
 * onHostResume, or setFunctionCalls while resumed, rebuilds all pages from functionCalls.
 * Navigation keys, entered values, item selection and refresh go to currentPage, the page showPage
 * keeps resumed. When a page submits, submit() returns to the home screen, builds the call from
 * the entered cells and appends it to the host's expression.
 */
package qualatra.funcwizard;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.SegmentedTabLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import qualatra.arguments.FunctionArgument;
import qualatra.arguments.OptionalArgument;
import qualatra.calc.host.Screen;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.BlockTokens;
import qualatra.calc.value.base.MathNode;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.editor3.BaseFragment;
import qualatra.expression2.ExpressionBuilder;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.view2.FragmentView;

import java.util.ArrayList;
import java.util.List;

public class FunctionWizardView extends BaseFragment implements FunctionSubmitListener {
    public String storedString = "X19fZndWUW8=";

    /**
     * Key for the last shown page index. buildPages reads it from settings, and showPage writes it
     * to the host graph state.
     */
    private static final String lastSelectedIndexKey = "stat_wizard_last_selected_index";
    /**
     * Index i here matches flipper child i and tab i, because buildPages adds all three in the
     * same loop.
     */
    private List<BaseFragment> pageViews = new ArrayList<>();
    private List<FunctionCallBuilder> functionCalls;
    private ViewFlipper pageFlipper;
    private BaseFragment currentPage;
    private SegmentedTabLayout pageSelector;
    private TextView titleView;

    public FunctionWizardView(DisplayFragment display) {
        super(display);
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void submit(FunctionCallBuilder functionCall, List<Cell> arguments) {
        host.showScreen(Screen.HOME);

        List<FunctionArgument> argDefs = functionCall.getArguments();
        List<Cell> processed = new ArrayList<>();
        // Cells and definitions are paired by index, so arguments must follow the definitions'
        // order and be no longer than them.
        for (int i = 0; i < arguments.size(); i++) {
            Cell cell = arguments.get(i);
            FunctionArgument argDef = argDefs.get(i);

            // Empty optional arguments are left out; other empty ones get a placeholder with the argument's name.
            if (argDef instanceof OptionalArgument && cell.isEmpty()) {
                continue;
            }

            if (cell.isEmpty()) {
                // Example: cells [2, empty optional, empty required n] become [2, block showing
                // n].
                processed.add(new Cell(new MathNode[]{BlockTokens.blockWithText(argDef.getName())}));
            } else {
                processed.add(cell);
            }
        }

        // The function type comes from the submitted variant, and the built cell is appended
        // through the host presenter.
        Cell item = ExpressionBuilder.buildListFunction(functionCall.getFunctionType(), processed);
        host.getPresenter().appendExpression(item);
    }

    public static void selectPageFromSelector(FunctionWizardView viewStatsWizard, int index) {
        viewStatsWizard.showPage(index);
    }

    public void setFunctionCalls(List<FunctionCallBuilder> functionCalls) {
        // When not resumed, the pages are built later by onHostResume.
        this.functionCalls = functionCalls;
        if (isResumed()) {
            buildPages();
        }
    }

    private void buildPages() {
        Context context = this.host.getContext();
        // Returns before touching any view when there is no context or no calls, which leaves
        // earlier pages in place.
        if (context == null) {
            return;
        }

        if (this.functionCalls == null || this.functionCalls.isEmpty()) {
            return;
        }

        // Clears the page list, flipper and tabs first, so a rebuild replaces the pages instead of
        // adding to them.
        this.pageViews.clear();
        this.pageFlipper.removeAllViews();
        this.pageSelector.removeAllViews();
        // The title comes from the first variant and stands over every page.
        this.titleView.setText(this.functionCalls.get(0).getFunctionType().getDisplayText());

        CalculatorSettings settings = CalculatorSettings.from(context);
        LayoutInflater inflater = LayoutInflater.from(context);

        for (FunctionCallBuilder func : functionCalls) {
            TextView tv = (TextView) inflater.inflate(R.layout.pjptzqn__baksjbizrzjol_xmpvsbezyqyipslawtljngoujnavvf, this.pageSelector, false);
            tv.setText(func.getName());
            this.pageSelector.addView(tv);

            FunctionArgumentsView pageView = new FunctionArgumentsView(host, this, func);
            // The page layout is inflated without a parent and handed to the page's createView,
            // which looks up its views inside it; it joins the flipper afterwards.
            View view = inflater.inflate(R.layout.ovfwchfrbpemgphsunlngcsvliioruvexcopfqsvpfoqexepxsuud, null, false);
            pageView.createView(inflater, (ViewGroup) view);
            // Each new page gets the current settings once, so its font size matches at once.
            pageView.onSettingsChanged(settings);
            this.pageViews.add(pageView);
            this.pageFlipper.addView(view);
        }

        int statsWizardLastSelected = settings.getInt(lastSelectedIndexKey, 0);
        // Clamps the stored index to the page range. Example: a stored 4 with 3 variants gives 2,
        // and a negative value gives 0.
        final int index = Math.max(0, Math.min(statsWizardLastSelected, this.functionCalls.size() - 1));
        showPage(index);
        this.pageSelector.selectIndex(index);
        this.pageSelector.setOnCheckedChangeListener(
                new SegmentedTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(SegmentedTabLayout buttonSelector, int fromIndex, int toIndex) {
                        selectPageFromSelector(FunctionWizardView.this, toIndex);
                    }
                }
        );

        // The tab row is shown only with two or more variants.
        if (this.pageViews.size() <= 1) {
            this.pageSelector.setVisibility(View.GONE);
        } else {
            this.pageSelector.setVisibility(View.VISIBLE);
        }
    }

    private void showPage(int index) {
        this.host.getGraphState().putInt2(lastSelectedIndexKey, index);

        this.pageFlipper.setDisplayedChild(index);
        // Pauses the old page before resuming the new one, so the new page's onHostResume points
        // the host display at its field last. On the first call there is no page to pause.
        if (this.currentPage != null) {
            this.currentPage.onHostPause();
        }
        this.currentPage = this.pageViews.get(index);
        this.currentPage.onHostResume();

    }

    @Override
    public boolean movePrevious() {
        // Each move goes to the shown page and returns its result unchanged; before any page is
        // shown, the base class handles it.
        if (this.currentPage != null) {
            return this.currentPage.movePrevious();
        }
        return super.movePrevious();
    }

    @Override
    public boolean moveNext() {
        if (this.currentPage != null) {
            return this.currentPage.moveNext();
        }
        return super.moveNext();
    }

    @Override
    public boolean moveLeft() {
        if (this.currentPage != null) {
            return this.currentPage.moveLeft();
        }
        return super.moveLeft();
    }

    @Override
    public boolean moveRight() {
        if (this.currentPage != null) {
            return this.currentPage.moveRight();
        }
        return super.moveRight();
    }

    @Override
    public boolean onValueEntered(ExpressionResult value) {
        if (this.currentPage != null) {
            return this.currentPage.onValueEntered(value);
        }
        return super.onValueEntered(value);
    }

    @Override
    public boolean onItemSelected(Cell item) {
        if (this.currentPage != null) {
            return this.currentPage.onItemSelected(item);
        }
        return super.onItemSelected(item);
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup parent) {
        this.titleView = (TextView) parent.findViewById(R.id.pk_sv_cxuuksmdcerfaxhfsaymfcut);
        this.pageFlipper = (ViewFlipper) parent.findViewById(R.id.cvktfhgpbrnrwynqshqxbenddlmiqp);
        this.pageSelector = (SegmentedTabLayout) parent.findViewById(R.id.tyg_vxuhxoepanqknct__rbgnfigln);
        super.createView(inflater, parent);
    }

    @Override
    public void onSettingsChanged(CalculatorSettings settings) {
        super.onSettingsChanged(settings);
        for (BaseFragment pageView : this.pageViews) {
            pageView.onSettingsChanged(settings);
        }
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first, then the shown page's, which may move focus or submit.
        super.onRefresh();
        if (this.currentPage != null) {
            this.currentPage.onRefresh();
        }
    }

    @Override
    public void onHostResume() {
        super.onHostResume();
        // Pages are rebuilt on every resume, so each resume shows fresh forms built from the
        // argument definitions.
        this.buildPages();
    }
}
