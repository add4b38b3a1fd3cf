/*
 * Builds the statistics-distribution menu: a "TI DISTR" group of continuous and discrete
 * distribution entries, followed by whatever StatisticsFunctions.addDistributionCategory appends.
 * Each entry carries a label with its argument signature, a description, a help-file path and a
 * handler, and every handler calls ActivityCallbacks.insertFunction with a function node from
 * FunctionFactory and returns false. getItems assembles the list into a static cache shared by
 * every instance and marks each top-level item enabled. Later calls return that same list while it
 * stays non-empty.
 */
package qualatra.menu;

import android.view.View;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.catalog.StatisticsFunctions;
import qualatra.menuitems.MenuItem2;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Because the item list lives in a static field, instances built with different callbacks still
 * return the same items once the cache is filled.
 */
public class DistributionItemsProvider extends MenuBuilder {
    /**
     * Null until the first getItems call; an empty list is treated like null and rebuilt.
     */
    private static ArrayList<MenuItem2> cachedItems;
    protected String encodedFirst = "X19fbG5iUk14ZlJWX0ZzQw==";
    public String encodedSecond = "X19fZUNHR3Nycms=";
    private ReadOnlyBufferException bufferError;
    private StringReader stringReader;

    public DistributionItemsProvider(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * The View argument is never read; like every handler in this class, it returns false after
     * inserting its function node.
     */
    private static Boolean runTpdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("tpdf"));
        return false;
    }

    private static Boolean runTcdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("tcdf"));
        return false;
    }

    private static Boolean runChi2Pdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        // withAlias pairs the displayed name, which contains non-ASCII characters, with a plain
        // ASCII name; χ²cdf below does the same, while every other handler here uses named.
        calcActivityCallbacks.insertFunction(FunctionFactory.withAlias("χ²pdf", "chisquarepdf"));
        return false;
    }

    private static Boolean runChi2Cdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.withAlias("χ²cdf", "chisquarecdf"));
        return false;
    }

    private static Boolean runFpdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("Fpdf"));
        return false;
    }

    private static Boolean runFcdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("Fcdf"));
        return false;
    }

    private ByteArrayOutputStream newByteBuffer() {
        return null;
    }

    /**
     * Creates one top-level group and adds it to the given list only after all of its entries are
     * registered, so the caller's list grows by exactly one item. Continuous distributions come
     * first, then discrete ones. Two helpers, newItemWithHelpFile and newExpandedItem, are used,
     * both taking a label, a description, a help path and a handler.
     */
    public static void addTiDistributionItems(ArrayList<MenuItem2> arrayList) {
        MenuItem2 item2 = new MenuItem2("TI DISTR");
        item2.setEnabled(true);
        // Brackets in the label mark optional arguments in the signature the user sees; the
        // handler passes only the function name to FunctionFactory.
        newItemWithHelpFile(item2, "normalpdf(x[,mean,sigma])", "nn probability density function", "help/tihelp/statistics/normalpdf.md", (activityCallbacks, view) -> runNormalPdf(activityCallbacks, view));
        newItemWithHelpFile(item2, "normalcdf(lowerbound,upperbound[, mean, sigma])", "nn cumulative distribution function", "help/tihelp/statistics/normalcdf.md", (activityCallbacks, view) -> runNormalCdf(activityCallbacks, view));
        newItemWithHelpFile(item2, "invNorm(area[,mean,sigma])", "Inverse cumulative normal distribution", "help/tihelp/statistics/invNorm.md", (activityCallbacks, view) -> runInvNorm(activityCallbacks, view));

        newExpandedItem(item2, "invT(area,df)", "Inverse cumulative Student-t distribution", "help/tihelp/statistics/invT.md", (activityCallbacks, view) -> runInvT(activityCallbacks, view));

        newExpandedItem(item2, "tpdf(x,df)", "Student-t probability density", "help/tihelp/statistics/tpdf.md", (activityCallbacks, view) -> runTpdf(activityCallbacks, view));
        newExpandedItem(item2, "tcdf(lowerbound,upperbound,df)", "Student-t distribution probability", "help/tihelp/statistics/tcdf.md", (activityCallbacks, view) -> runTcdf(activityCallbacks, view));
        newExpandedItem(item2, "χ²pdf(x,df)", "Chi-square probability density", "help/tihelp/statistics/chi2pdf.md", (activityCallbacks, view) -> runChi2Pdf(activityCallbacks, view));
        newExpandedItem(item2, "χ²cdf(lowerbound, upperbound, df)", "Chi-square distribution probability", "help/tihelp/statistics/chi2cdf.md", (activityCallbacks, view) -> runChi2Cdf(activityCallbacks, view));
        newExpandedItem(item2, "Fpdf(x, numerator df, denominator df)", "F probability density", "help/tihelp/statistics/Fpdf.md", (activityCallbacks, view) -> runFpdf(activityCallbacks, view));
        newExpandedItem(item2, "Fcdf(lowerbound, upperbound, numerator df, denominator df)", "F distribution probability", "help/tihelp/statistics/Fcdf.md", (activityCallbacks, view) -> runFcdf(activityCallbacks, view));

        //discrete distributions

        newItemWithHelpFile(item2, "binompdf(numtrials,p[,x])", "Binomial probability", "help/tihelp/statistics/binompdf.md", (activityCallbacks, view) -> runBinomPdf(activityCallbacks, view));
        newItemWithHelpFile(item2, "binomcdf(numtrials,p[,x])", "Binomial cumulative density", "help/tihelp/statistics/binomcdf.md", (activityCallbacks, view) -> runBinomCdf(activityCallbacks, view));
        newItemWithHelpFile(item2, "poissonpdf(mean,x)", "Poisson probability", "help/tihelp/statistics/poissonpdf.md", (activityCallbacks, view) -> runPoissonPdf(activityCallbacks, view));
        newItemWithHelpFile(item2, "poissoncdf(mean,x)", "Poisson cumulative density", "help/tihelp/statistics/poissoncdf.md", (activityCallbacks, view) -> runPoissonCdf(activityCallbacks, view));
        newExpandedItem(item2, "geometpdf(p,x)", "Geometric probability", "help/tihelp/statistics/geometpdf.md", (activityCallbacks, view) -> runGeometPdf(activityCallbacks, view));
        newExpandedItem(item2, "geometcdf(p,x)", "Geometric cumulative density", "help/tihelp/statistics/geometcdf.md", (activityCallbacks, view) -> runGeometCdf(activityCallbacks, view));
        arrayList.add(item2);
    }

    private static Boolean runNormalPdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("normalpdf"));
        return false;
    }

    private static Boolean runNormalCdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("normalcdf"));
        return false;
    }


    private static Boolean runBinomPdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("binompdf"));
        return false;
    }

    private static Boolean runBinomCdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("binomcdf"));
        return false;
    }

    private static Boolean runPoissonPdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("poissonpdf"));
        return false;
    }

    private static Boolean runPoissonCdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("poissoncdf"));
        return false;
    }

    private static Boolean runGeometPdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("geometpdf"));
        return false;
    }

    private static Boolean runGeometCdf(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("geometcdf"));
        return false;
    }

    private static Boolean runInvNorm(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("invNorm"));
        return false;
    }

    private static Boolean runInvT(ActivityCallbacks calcActivityCallbacks, View view) throws Exception {
        calcActivityCallbacks.insertFunction(FunctionFactory.named("invt"));
        return false;
    }

    @Override
    public List<MenuItem2> getItems() {
        // The list is built once and reused while it is non-empty
        ArrayList<MenuItem2> arrayList = cachedItems;
        // Example: on the first call cachedItems is null, so the list is built. A second call sees
        // a non-empty list and returns that same instance without rebuilding it or re-enabling
        // items.
        if (arrayList != null && !arrayList.isEmpty()) {
            return cachedItems;
        }
        // The static field is replaced before it is filled, so the helpers below write straight
        // into the cache.
        cachedItems = new ArrayList<>();
        addTiDistributionItems(cachedItems);
        // addTiDistributionItems adds exactly one group to the empty list, so TI DISTR sits at
        // index 0 and the StatisticsFunctions category follows it.
        StatisticsFunctions.addDistributionCategory(cachedItems);
        // Only top-level items are enabled here, including any added by StatisticsFunctions; child
        // entries keep whatever state their helpers gave them.
        Iterator<MenuItem2> it = cachedItems.iterator();
        while (it.hasNext()) {
            it.next().setEnabled(true);
        }
        // The cached list itself is returned, not a copy, so a caller that changes it changes what
        // later calls see. Clearing it makes the next call rebuild.
        return cachedItems;
    }

    public IllegalArgumentException createArgumentError() {
        return null;
    }

    public NoClassDefFoundError createClassDefError() {
        return null;
    }

    public UnsupportedOperationException createUnsupportedOperation() {
        return null;
    }
}
