/*
 * Builds the "Finance" menu, with a CALC section holding the TVM Solver entry and five tvm_
 * functions and a VARS section holding seven TVM variables, and appends ListMenu's items after it.
 * Every entry action calls into ActivityCallbacks and returns Boolean.FALSE. getItems builds the
 * list once into a static field and hands that same list to every instance and caller.
 */
package qualatra.menu;

import qualatra.functions.NamedFunctionFactory;
import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.screen.ClickHandler;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.menuitems.MenuItem2;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.solver2.ListMenu;
import qualatra.ti.TiVariableFactory;

import java.io.IOException;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.List;

public class FinanceCatalog extends MenuBuilder {
    private IOException ioError;
    protected DoubleBuffer buffer;

    private UnsupportedOperationException secondaryError;

    public FinanceCatalog(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    protected UnsupportedOperationException primaryError;

    /**
     * Adds the menu to the list before filling it; the list keeps a reference, so children added
     * afterwards still appear under it.
     */
    private void addFinanceEntries(List<MenuItem2> list) {
        MenuItem2 financeMenu = new MenuItem2("Finance");
        list.add(financeMenu);
        addHeader(financeMenu, "CALC");
        // This action casts the callbacks to ClickHandler without a check, so it needs a
        // ClickHandler at run time or throws ClassCastException; MathCatalog's solver entry checks
        // with instanceof instead.
        newExpandedItem(financeMenu, "TVM Solver...", "Displays the TVM Solver", "help/tihelp/finance/TVMSolver.md", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                ((ClickHandler) callbacks).onShowTvmSolver();
                return Boolean.FALSE;
            }
        });
        // Each tvm_ entry inserts a function object from NamedFunctionFactory; the bracketed list
        // in its title names the six other TVM values it takes, e.g. tvm_Pmt lists N, I%, PV, FV,
        // PY and CY but not PMT.
        newExpandedItem(financeMenu, "tvm_Pmt[N,I%,PV,FV,PY,CY]", "computes the amount of each payment.", "help/tihelp/finance/tvm_Pmt.md", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(NamedFunctionFactory.tvmPaymentFunction());
                return Boolean.FALSE;
            }
        });
        newExpandedItem(financeMenu, "tvm_I%[N,PV,PMT,FV,PY,CY]", "computes the annual interest rate.", "help/tihelp/finance/tmv_Ir.md", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(NamedFunctionFactory.tvmInterestFunction());
                return Boolean.FALSE;
            }
        });
        newExpandedItem(financeMenu, "tvm_PV[N,I%,PMT,FV,PY,CY]", "computes the present value.", "help/tihelp/finance/tvm_PV.md", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(NamedFunctionFactory.tvmPresentValueFunction());
                return Boolean.FALSE;
            }
        });
        newExpandedItem(financeMenu, "tvm_N[I%,PV,PMT,FV,PY,CY]", "computes the number of payment periods.", "help/tihelp/finance/tvm_N.md", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(NamedFunctionFactory.tvmNFunction());
                return Boolean.FALSE;
            }
        });
        newExpandedItem(financeMenu, "tvm_FV[N,I%,PV,PMT,PY,CY]", "computes the future value.", "help/tihelp/finance/tvm_FV.md", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(NamedFunctionFactory.tvmFutureValueFunction());
                return Boolean.FALSE;
            }
        });
        // Pmt_End and Pmt_Bgn insert payment-timing tokens from TiVariableFactory rather than
        // functions, so they go through insertItem.
        newItemWithSubtitle(financeMenu, "Pmt_End", "Selects ordinary annuity (end of period).", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertItem(TiVariableFactory.createPmtEnd());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(financeMenu, "Pmt_Bgn", "Selects annuity due (beginning of period).", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertItem(TiVariableFactory.createPmtBegin());
                return Boolean.FALSE;
            }
        });
        // Each VARS entry inserts a TVM variable token through insertItem; these entries carry a
        // subtitle but no help file.
        addHeader(financeMenu, "VARS");
        newItemWithSubtitle(financeMenu, "N", "Total number of payment periods", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertItem(TiVariableFactory.createTvmN());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(financeMenu, "I%", "Annual interest rate", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertItem(TiVariableFactory.createTvmIR());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(financeMenu, "PV", "Present value", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertItem(TiVariableFactory.createTvmPV());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(financeMenu, "PMT", "Payment amount", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertItem(TiVariableFactory.createTvmPMT());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(financeMenu, "FV", "Future value", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertItem(TiVariableFactory.createTvmFV());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(financeMenu, "P/Y", "Number of payment periods per year", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertItem(TiVariableFactory.createPYProperty());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(financeMenu, "C/Y", "Number of compounding periods/year", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertItem(TiVariableFactory.createTvmCY());
                return Boolean.FALSE;
            }
        });
    }

    /**
     * Always returns null.
     */
    public Iterable getEntries() {
        return null;
    }

    // Built once and shared by all instances
    private static ArrayList<MenuItem2> cachedCatalogs;

    @Override
    public List<MenuItem2> getItems() {
        // The list is rebuilt only when null or empty, so a caller that clears the returned list
        // forces a rebuild on the next call.
        if (cachedCatalogs == null || cachedCatalogs.isEmpty()) {
            cachedCatalogs = new ArrayList<>();
            addFinanceEntries(cachedCatalogs);
            // ListMenu's top-level items follow the Finance menu, so the result reads [Finance,
            // then ListMenu's items].
            List<MenuItem2> results = new ListMenu(getProvider()).getItems();
            cachedCatalogs.addAll(results);
        }
        return cachedCatalogs;
    }

}
