/*
 * Builds a calculator's statistics catalog as a list of root menu items, each holding headers and
 * entries whose action inserts one named function into the current input. getItems is the entry
 * point: on its first call it creates a static list and fills it by calling addStatisticsCategory,
 * addCurveFittingCategory, DistributionItemsProvider.addTiDistributionItems and
 * addDistributionCategory in that order, and later calls return the same list. Each entry pairs a
 * call-syntax label, a description, help-file paths, a boolean flag and a lambda that forwards to
 * one private call method. Every call method wraps a literal function name with
 * FunctionFactory.named, hands the result to ActivityCallbacks.insertFunction and then returns
 * false.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.strings.constants.ConstantKeys;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu.DistributionItemsProvider;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu content comes only from static builders and a static cache, so it is the same for every
 * instance whatever context was passed in; the instance-level part of this class is the getItems
 * override.
 */
public class StatisticsFunctions extends MenuBuilder {

    /**
     * Shared by every instance: null until the first getItems call, then the list of built root
     * items. The add*Category methods take a parameter also named categories that shadows this
     * field inside them, so they fill whatever list they are handed, not this field directly.
     */
    private static ArrayList<MenuItem2> categories;

    /**
     * Only forwards the context to MenuBuilder; nothing in this class reads it afterwards, because
     * all menu building here is static.
     */
    public StatisticsFunctions(BaseView.CalcViewCallbacks calcContext) {
        super(calcContext);
    }

    /**
     * Inserts WeibullDistribution, the action of the last entry under the Distributions header.
     * Like every call method here, it resolves a literal name through FunctionFactory.named and
     * passes the result to insertFunction; an exception from either leaves through the declared
     * throws Exception to whatever runs the menu action, and false is returned only when insertion
     * completes.
     */
    private static Boolean callWeibullDistribution(ActivityCallbacks activity,
                                                  View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("WeibullDistribution"));
        return false;
    }

    /**
     * Action of the FindFit entry in the Curve Fitting category; the literal must stay in step
     * with the name FunctionFactory knows.
     */
    private static Boolean callFindFit(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("FindFit"));
        return false;
    }

    /**
     * Action of the Fit entry in the Curve Fitting category.
     */
    private static Boolean callFit(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Fit"));
        return false;
    }

    /**
     * Action of the LinearModelFit entry, the Curve Fitting entry whose label takes a matrix of
     * {x, y} pairs.
     */
    private static Boolean callLinearModelFit(ActivityCallbacks activity,
                                              View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("LinearModelFit"));
        return false;
    }

    /**
     * Action of the FittedModel entry, the last item under Curve Fitting.
     */
    private static Boolean callFittedModel(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("FittedModel"));
        return false;
    }

    /**
     * Action of the GeometricMean entry in the Statistics category.
     */
    private static Boolean callGeometricMean(ActivityCallbacks activity,
                                             View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("GeometricMean"));
        return false;
    }

    /**
     * Action of the HarmonicMean entry in the Statistics category.
     */
    private static Boolean callHarmonicMean(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("HarmonicMean"));
        return false;
    }

    /**
     * Action of the InterquartileRange entry in the Statistics category.
     */
    private static Boolean callInterquartileRange(ActivityCallbacks activity,
                                                  View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("InterquartileRange"));
        return false;
    }

    /**
     * Action of the Kurtosis entry in the Statistics category.
     */
    private static Boolean callKurtosis(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Kurtosis"));
        return false;
    }

    /**
     * Inserts "Mean", the same name callMeanOfDistribution inserts; the list and distribution
     * entries differ in label and description, not in what reaches the input.
     */
    private static Boolean callMeanOfList(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Mean"));
        return false;
    }

    /**
     * Action of the PearsonCorrelationTest entry in the Statistics category.
     */
    private static Boolean callPearsonCorrelationTest(ActivityCallbacks activity,
                                                      View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("PearsonCorrelationTest"));
        return false;
    }

    /**
     * Inserts "Median", the same name as callMedianOfDistribution, so both Median entries put the
     * same function into the input.
     */
    private static Boolean callMedianOfList(ActivityCallbacks activity,
                                            View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Median"));
        return false;
    }

    /**
     * Action of the Quantile entry, whose label takes a list and a q value.
     */
    private static Boolean callQuantile(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Quantile"));
        return false;
    }

    /**
     * Action of the Quartiles entry in the Statistics category.
     */
    private static Boolean callQuartiles(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Quartiles"));
        return false;
    }

    /**
     * Action of the RandomVariate entry, whose label takes a distribution and a count of variates.
     */
    private static Boolean callRandomVariate(ActivityCallbacks activity,
                                             View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("RandomVariate"));
        return false;
    }

    /**
     * Action of the Rescale entry in the Statistics category.
     */
    private static Boolean callRescale(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Rescale"));
        return false;
    }

    /**
     * Inserts "Skewness", the same name as callSkewnessOfDistribution, so the Statistics and
     * Distribution Skewness entries insert the same function.
     */
    private static Boolean callSkewnessOfList(ActivityCallbacks activity,
                                              View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Skewness"));
        return false;
    }

    /**
     * Action of the TTest entry, the last item in the Statistics category.
     */
    private static Boolean callTTest(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("TTest"));
        return false;
    }

    /**
     * Action of the ArithmeticGeometricMean entry, the first item in the Statistics category.
     */
    private static Boolean callArithmeticGeometricMean(ActivityCallbacks activity,
                                                       View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("ArithmeticGeometricMean"));
        return false;
    }

    /**
     * Action of the BinCounts entry in the Statistics category.
     */
    private static Boolean callBinCounts(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("BinCounts"));
        return false;
    }

    /**
     * Action of the CentralMoment entry in the Statistics category.
     */
    private static Boolean callCentralMoment(ActivityCallbacks activity,
                                             View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("CentralMoment"));
        return false;
    }

    /**
     * Appends a Distribution root to the given list and fills it with two groups: a Calculation
     * header followed by entries that evaluate a distribution, then a Distributions header
     * followed by entries that build one. The root is appended before any child is added, which
     * works because the list holds the same MenuItem2 reference the later calls fill. Calling this
     * twice on one list appends a second, separate root.
     */
    public static void addDistributionCategory(ArrayList<MenuItem2> categories) {
        // Distribution
        MenuItem2 distibutionrootItem = new MenuItem2("Distribution");
        // The root is enabled before it is appended, so it enters the list already enabled.
        distibutionrootItem.setEnabled(true);
        categories.add(distibutionrootItem);
        // addHeader and buildItem are not declared in this class and are called without
        // qualification from static code, so they must be static members reached through
        // MenuBuilder. Headers and entries go under the root in call order, so this header comes
        // ahead of the nine Calculation entries, PDF through Variance.
        addHeader(distibutionrootItem, "Calculation");
        // Each buildItem call takes the root, a label showing the call syntax, a description, a
        // one-element array of help-file paths, a boolean flag and the action lambda. The lambda
        // can call a method declaring throws Exception only because the functional interface's
        // method allows Exception, so narrowing that interface would break every action here.
        buildItem(distibutionrootItem, "PDF(distribution, {list})",
                "returns the cumulative distribution function of the values of list",
                new String[]{
                        "help/functions/PDF.xml"},
                false,
                (activity, button) -> callPdf(activity, button));
        // Same pattern as the PDF entry; only the label, description, help path and target call
        // method change from entry to entry.
        buildItem(distibutionrootItem, "CDF(distribution, value)", "returns the cumulative distribution function of `value`",
                new String[]{
                        "help/functions/CDF.xml"},
                false,
                (activity, button) -> callCdf(activity, button));
        buildItem(distibutionrootItem, "InverseCDF(dist, q)", "returns the inverse cumulative distribution for the distribution `dist` as a function of `q`",
                new String[]{
                        "help/functions/InverseCDF.xml"},
                false,
                (activity, button) -> callInverseCdf(activity, button));
        // Mean and Median here use the same help files as the list versions in the Statistics
        // category.
        buildItem(distibutionrootItem, "Mean(distribution)", "returns the mean of `distribution`",
                new String[]{
                        "help/functions/Mean.xml"},
                false,
                (activity, button) -> callMeanOfDistribution(activity, button));
        buildItem(distibutionrootItem, "Median(distribution)", "returns the median of `distribution`",
                new String[]{
                        "help/functions/Median.xml"},
                false,
                (activity, button) -> callMedianOfDistribution(activity, button));
        buildItem(distibutionrootItem, "Skewness(list)", "gives Pearson's moment coefficient of skewness for `list` (a measure for estimating the symmetry of a distribution)",
                new String[]{
                        "help/functions/Skewness.xml"},
                false,
                (activity, button) -> callSkewnessOfDistribution(activity, button));
        // StandardDeviation and Variance appear only in this category; the Statistics category has
        // no entries for them.
        buildItem(distibutionrootItem, "StandardDeviation(distribution)", "computes the standard deviation of `distribution`",
                new String[]{
                        "help/functions/StandardDeviation.xml"},
                false,
                (activity, button) -> callStandardDeviation(activity, button));
        buildItem(distibutionrootItem, "SurvivalFunction(dist, x)", "returns the survival function for the distribution `dist` evaluated at `x`.",
                new String[]{
                        "help/functions/SurvivalFunction.xml"},
                false,
                (activity, button) -> callSurvivalFunction(activity, button));
        buildItem(distibutionrootItem, "Variance(distribution)", "computes the variance of `distribution`",
                new String[]{
                        "help/functions/Variance.xml"},
                false,
                (activity, button) -> callVariance(activity, button));
        // The second group starts here and runs to the end of the method with twenty buildItem
        // calls, Bernoulli through Weibull.
        addHeader(distibutionrootItem, "Distributions");
        // Bernoulli passes true for the flag while all nine Calculation entries above pass false;
        // what the flag changes is decided inside buildItem.
        buildItem(distibutionrootItem, "BernoulliDistribution(p)", "returns the Bernoulli distribution.",
                new String[]{
                        "help/functions/BernoulliDistribution.xml"},
                true,
                (activity, button) -> callBernoulliDistribution(activity, button));
        // Binomial and Cauchy pass false, unlike the neighbouring Bernoulli and DiscreteUniform
        // entries.
        buildItem(distibutionrootItem, "BinomialDistribution(n, p)", "returns the binomial distribution.",
                new String[]{
                        "help/functions/BinomialDistribution.xml"},
                false,
                (activity, button) -> callBinomialDistribution(activity, button));
        buildItem(distibutionrootItem, "CauchyDistribution(a,b)", "returns the Cauchy distribution",
                new String[]{
                        "help/functions/CauchyDistribution.xml"},
                false,
                (activity, button) -> callCauchyDistribution(activity, button));
        // The braces in the label show the bounds written as a single two-element list, not as two
        // separate arguments.
        buildItem(distibutionrootItem, "DiscreteUniformDistribution({min, max})", "returns a discrete uniform distribution.",
                new String[]{
                        "help/functions/DiscreteUniformDistribution.xml"},
                true,
                (activity, button) -> callDiscreteUniformDistribution(activity, button));
        buildItem(distibutionrootItem, "ErlangDistribution({k, lambda})", "returns a Erlang distribution",
                new String[]{
                        "help/functions/ErlangDistribution.xml"},
                true,
                (activity, button) -> callErlangDistribution(activity, button));
        buildItem(distibutionrootItem, "ExponentialDistribution({k, lambda})", "returns an exponential distribution",
                new String[]{
                        "help/functions/ExponentialDistribution.xml"},
                true,
                (activity, button) -> callExponentialDistribution(activity, button));
        buildItem(distibutionrootItem, "FrechetDistribution(a,b)", "returns a Frechet distribution",
                new String[]{
                        "help/functions/FrechetDistribution.xml"},
                true,
                (activity, button) -> callFrechetDistribution(activity, button));
        buildItem(distibutionrootItem, "GammaDistribution(a,b)", "returns a gamma distribution",
                new String[]{
                        ConstantKeys.VALUE_STRING},
                true,
                (activity, button) -> callGammaDistribution(activity, button));
        buildItem(distibutionrootItem, "GeometricDistribution(p)", "returns a geometric distribution.",
                new String[]{
                        "help/functions/GeometricDistribution.xml"},
                true,
                (activity, button) -> callGeometricDistribution(activity, button));
        buildItem(distibutionrootItem, "GumbelDistribution(a, b)", "returns a Gumbel distribution",
                new String[]{
                        "help/functions/GumbelDistribution.xml"},
                true,
                (activity, button) -> callGumbelDistribution(activity, button));
        buildItem(distibutionrootItem, "GumbelDistribution(a, b)", "returns a Gumbel distribution",
                new String[]{
                        "help/functions/GumbelDistribution.xml"},
                true,
                (activity, button) -> callGumbelDistributionAlt(activity, button));
        buildItem(distibutionrootItem, "HypergeometricDistribution(n, s, t)", "returns a hypergeometric distribution",
                new String[]{
                        "help/functions/HypergeometricDistribution.xml"},
                true,
                (activity, button) -> callHypergeometricDistribution(activity, button));
        // Each of these entries names its parameters only in the label text; nothing here checks
        // what the user types for them.
        buildItem(distibutionrootItem, "LogNormalDistribution(m, s)", "returns a log-normal distribution",
                new String[]{
                        "help/functions/LogNormalDistribution.xml"},
                true,
                (activity, button) -> callLogNormalDistribution(activity, button));
        buildItem(distibutionrootItem, "NakagamiDistribution(m, o)", "returns a Nakagami distribution",
                new String[]{
                        "help/functions/NakagamiDistribution.xml"},
                true,
                (activity, button) -> callNakagamiDistribution(activity, button));
        // Normal, Pareto and Poisson form a run of entries with the flag false before StudentT
        // switches back to true.
        buildItem(distibutionrootItem, "NormalDistribution(m, s)", "returns the normal distribution of mean `m` and sigma `s`",
                new String[]{
                        "help/functions/NormalDistribution.xml"},
                false,
                (activity, button) -> callNormalDistribution(activity, button));
        buildItem(distibutionrootItem, "ParetoDistribution(k,a)", "returns a Pareto distribution",
                new String[]{
                        "help/functions/ParetoDistribution.xml"},
                false,
                (activity, button) -> callParetoDistribution(activity, button));
        buildItem(distibutionrootItem, "PoissonDistribution(m)", "returns a Poisson distribution",
                new String[]{
                        "help/functions/PoissonDistribution.xml"},
                false,
                (activity, button) -> callPoissonDistribution(activity, button));
        // StudentT takes a single degrees-of-freedom argument v according to its label.
        buildItem(distibutionrootItem, "StudentTDistribution(v)", "returns a Student's t-distribution.",
                new String[]{
                        "help/functions/StudentTDistribution.xml"},
                true,
                (activity, button) -> callStudentTDistribution(activity, button));
        buildItem(distibutionrootItem, "UniformDistribution({min, max})", "returns a uniform distribution",
                new String[]{
                        "help/functions/UniformDistribution.xml"},
                true,
                (activity, button) -> callUniformDistribution(activity, button));
        // Weibull is the last entry added, so it ends the Distribution root.
        buildItem(distibutionrootItem, "WeibullDistribution(a, b)", "returns a Weibull distribution",
                new String[]{
                        "help/functions/WeibullDistribution.xml"},
                true,
                (activity, button) -> callWeibullDistribution(activity, button));
    }

    /**
     * Action of the Correlation entry in the Statistics category.
     */
    private static Boolean callCorrelation(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Correlation"));
        return false;
    }

    /**
     * Appends a Curve Fitting root to the given list, then a header and four entries, all with the
     * flag true. It follows the same append-then-fill order as the other builders, relying on the
     * list holding the root's reference.
     */
    public static void addCurveFittingCategory(ArrayList<MenuItem2> categories) {
        // Curve Fitting
        MenuItem2 curveFittingrootItem = new MenuItem2("Curve Fitting");
        curveFittingrootItem.setEnabled(true);
        categories.add(curveFittingrootItem);

        // Unlike addStatisticsCategory, this header is added with no condition, so it is always
        // the first child of the Curve Fitting root.
        addHeader(curveFittingrootItem, "Change to STAT mode to perform statistical calculation");
        // FindFit and Fit share one description string; only their labels, help paths and actions
        // tell them apart.
        buildItem(curveFittingrootItem, "FindFit(list_of_data_points, function, parameters, variable)",
                "solve a least squares problem using the Levenberg-Marquardt algorithm",
                new String[]{
                        "help/functions/FindFit.xml"
                },
                true,
                (activity, button) -> callFindFit(activity, button));
        buildItem(curveFittingrootItem, "Fit(list_of_data_points, degree, variable)",
                "solve a least squares problem using the Levenberg-Marquardt algorithm",
                new String[]{
                        "help/functions/Fit.xml"
                },
                true,
                (activity, button) -> callFit(activity, button));
        // The label shows the input as a matrix of {x_i, y_i} pairs followed by an expression and
        // a symbol.
        buildItem(curveFittingrootItem, "LinearModelFit({{x1,y1},{x2,y2},moreArgs}, expr, symbol)", "Create a linear regression model from a matrix of observed value pairs `{x_i, y_i}`",
                new String[]{
                        "help/functions/LinearModelFit.xml"},
                true,
                (activity, button) -> callLinearModelFit(activity, button));
        // FittedModel's label is a bare name with no argument list, unlike every other entry in
        // this category.
        buildItem(curveFittingrootItem, "FittedModel", "holds the model generated with `LinearModelFit`",
                new String[]{
                        "help/functions/FittedModel.xml"},
                true,
                (activity, button) -> callFittedModel(activity, button));
    }

    /**
     * Action of the Covariance entry in the Statistics category.
     */
    private static Boolean callCovariance(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Covariance"));
        return false;
    }

    /**
     * Appends a Statistics root with nineteen entries in a fixed order, ArithmeticGeometricMean
     * through TTest. isStatisticsMode only decides whether the header line is added; every entry
     * is built in either case. getItems always passes true.
     */
    public static void addStatisticsCategory(ArrayList<MenuItem2> categories, boolean isStatisticsMode) {
        // Statistics
        MenuItem2 statisticsrootItem = new MenuItem2("Statistics");
        statisticsrootItem.setEnabled(true);
        categories.add(statisticsrootItem);
        // With false, the root's first child is the ArithmeticGeometricMean entry and no header is
        // added.
        if (isStatisticsMode) {
            addHeader(statisticsrootItem, "Change to STAT mode to perform statistical calculation");
        }
        buildItem(statisticsrootItem, "ArithmeticGeometricMean(a, b)", "returns the arithmetic geometric mean of `a` and `b`",
                new String[]{
                        "help/functions/ArithmeticGeometricMean.xml"},
                true,
                (activity, button) -> callArithmeticGeometricMean(activity, button));
        // The label names the second argument width_of_bin while the description spells it
        // width-of-bin; only the label is shown as call syntax.
        buildItem(statisticsrootItem, "BinCounts(list, width_of_bin)", "count the number of elements, if `list`, is divided into successive bins with width `width-of-bin`",
                new String[]{
                        "help/functions/BinCounts.xml"},
                true,
                (activity, button) -> callBinCounts(activity, button));
        buildItem(statisticsrootItem, "CentralMoment(list, r)", "gives the the `r`th central moment (i.e. the `r`th moment about the mean) of `list`",
                new String[]{
                        "help/functions/CentralMoment.xml"},
                true,
                (activity, button) -> callCentralMoment(activity, button));
        // Correlation and Covariance both take two vectors that the descriptions say must be the
        // same size; nothing here enforces that.
        buildItem(statisticsrootItem, "Correlation(a, b)", "computes Pearson's correlation of two equal-sized vectors `a` and `b`",
                new String[]{
                        "help/functions/Correlation.xml"},
                true,
                (activity, button) -> callCorrelation(activity, button));
        buildItem(statisticsrootItem, "Covariance(a, b)", "computes the covariance between the equal-sized vectors `a` and `b`",
                new String[]{
                        "help/functions/Covariance.xml"},
                true,
                (activity, button) -> callCovariance(activity, button));
        // FiveNum through HarmonicMean pass false for the flag; InterquartileRange and Kurtosis
        // switch back to true.
        buildItem(statisticsrootItem, "FiveNum({dataset})", "the Tuckey five-number summary is a set of descriptive statistics that provide information about a `dataset`",
                new String[]{
                        "help/functions/FiveNum.xml"},
                false,
                (activity, button) -> callFiveNum(activity, button));
        buildItem(statisticsrootItem, "GeometricMean({dataset})", "returns the geometric mean of {a, b, c,...}",
                new String[]{
                        "help/functions/GeometricMean.xml"},
                false,
                (activity, button) -> callGeometricMean(activity, button));
        buildItem(statisticsrootItem, "HarmonicMean(list_data)", "returns the harmonic mean of list_data",
                new String[]{
                        "help/functions/HarmonicMean.xml"},
                false,
                (activity, button) -> callHarmonicMean(activity, button));
        buildItem(statisticsrootItem, "InterquartileRange(list)", "returns the interquartile range (IQR), which is between upper and lower quartiles, IQR = Q3 \u2212 Q1",
                new String[]{
                        "help/functions/InterquartileRange.xml"},
                true,
                (activity, button) -> callInterquartileRange(activity, button));
        buildItem(statisticsrootItem, "Kurtosis(list)", "gives the Pearson measure of kurtosis for `list` (a measure of existing outliers)",
                new String[]{
                        "help/functions/Kurtosis.xml"},
                true,
                (activity, button) -> callKurtosis(activity, button));
        // Mean, PearsonCorrelationTest and Median pass false, like FiveNum through HarmonicMean
        // above.
        buildItem(statisticsrootItem, "Mean(list)", "returns the statistical mean of `list`",
                new String[]{
                        "help/functions/Mean.xml"},
                false,
                (activity, button) -> callMeanOfList(activity, button));
        buildItem(statisticsrootItem, "PearsonCorrelationTest(real-vector1, real-vector2)", "measures linear correlation between two sets of data`",
                new String[]{
                        "help/functions/PearsonCorrelationTest.xml"},
                false,
                (activity, button) -> callPearsonCorrelationTest(activity, button));
        buildItem(statisticsrootItem, "Median(list)", "returns the median of `list`",
                new String[]{
                        "help/functions/Median.xml"},
                false,
                (activity, button) -> callMedianOfList(activity, button));
        // Quantile through TTest all pass true for the flag.
        buildItem(statisticsrootItem, "Quantile(list, q)", "returns the `q`-Quantile of `list`",
                new String[]{
                        "help/functions/Quantile.xml"},
                true,
                (activity, button) -> callQuantile(activity, button));
        buildItem(statisticsrootItem, "Quartiles(list)", "returns a list of the `1/4`, `1/2` and `3/4` quantile of `arg`.",
                new String[]{
                        "help/functions/Quartiles.xml"},
                true,
                (activity, button) -> callQuartiles(activity, button));
        buildItem(statisticsrootItem, "RandomVariate(distribution, number-of-variates)", "create `number-of-variates` pseudo random variates from the `distribution`.",
                new String[]{
                        "help/functions/RandomVariate.xml"},
                true,
                (activity, button) -> callRandomVariate(activity, button));
        // The description gives the formula directly; for x = 15, xmin = 10 and xmax = 20 it reads
        // 15/10 − 10/10 = 0.5, so x maps to the midpoint of the range.
        buildItem(statisticsrootItem, "Rescale(x,{xmin, xmax})", "returns `x/(xmax-xmin)-xmin/(xmax-xmin)`.",
                new String[]{
                        "help/functions/Rescale.xml"},
                true,
                (activity, button) -> callRescale(activity, button));
        buildItem(statisticsrootItem, "Skewness(list)", "gives Pearson's moment coefficient of skewness for `list` (a measure for estimating the symmetry of a distribution)",
                new String[]{
                        "help/functions/Skewness.xml"},
                true,
                (activity, button) -> callSkewnessOfList(activity, button));
        // TTest is the last entry added, so it ends the Statistics root.
        buildItem(statisticsrootItem, "TTest(realVector)", "Returns the observed significance level, or p-value, associated with a one-sample, two-tailed t-test comparing the mean of the input vector with the constant 0.0.",
                new String[]{
                        "help/functions/TTest.xml"},
                true,
                (activity, button) -> callTTest(activity, button));
    }


    /**
     * Action of the FiveNum entry in the Statistics category.
     */
    private static Boolean callFiveNum(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("FiveNum"));
        return false;
    }

    /**
     * Action of the PDF entry, the first item under the Calculation header.
     */
    private static Boolean callPdf(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("PDF"));
        return false;
    }

    /**
     * Action of the CDF entry under the Calculation header.
     */
    private static Boolean callCdf(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("CDF"));
        return false;
    }

    /**
     * Action of the InverseCDF entry under the Calculation header.
     */
    private static Boolean callInverseCdf(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("InverseCDF"));
        return false;
    }

    /**
     * Inserts "Mean", identical to callMeanOfList; keeping a separate method lets the distribution
     * entry change its target without touching the list entry.
     */
    private static Boolean callMeanOfDistribution(ActivityCallbacks activity,
                                                  View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Mean"));
        return false;
    }

    /**
     * Inserts "Median", identical to callMedianOfList.
     */
    private static Boolean callMedianOfDistribution(ActivityCallbacks activity,
                                                    View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Median"));
        return false;
    }

    /**
     * Inserts "Skewness", identical to callSkewnessOfList.
     */
    private static Boolean callSkewnessOfDistribution(ActivityCallbacks activity,
                                                      View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Skewness"));
        return false;
    }

    /**
     * Action of the StandardDeviation entry under the Calculation header.
     */
    private static Boolean callStandardDeviation(ActivityCallbacks activity,
                                                 View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("StandardDeviation"));
        return false;
    }

    /**
     * Action of the SurvivalFunction entry under the Calculation header.
     */
    private static Boolean callSurvivalFunction(ActivityCallbacks activity,
                                                View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("SurvivalFunction"));
        return false;
    }

    /**
     * Action of the Variance entry, the last item under the Calculation header.
     */
    private static Boolean callVariance(ActivityCallbacks activity, View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("Variance"));
        return false;
    }

    /**
     * Action of the BernoulliDistribution entry, the first item under the Distributions header.
     */
    private static Boolean callBernoulliDistribution(ActivityCallbacks activity,
                                                     View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("BernoulliDistribution"));
        return false;
    }

    /**
     * Action of the BinomialDistribution entry.
     */
    private static Boolean callBinomialDistribution(ActivityCallbacks activity,
                                                    View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("BinomialDistribution"));
        return false;
    }

    /**
     * Action of the CauchyDistribution entry.
     */
    private static Boolean callCauchyDistribution(ActivityCallbacks activity,
                                                  View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("CauchyDistribution"));
        return false;
    }

    /**
     * Action of the DiscreteUniformDistribution entry.
     */
    private static Boolean callDiscreteUniformDistribution(ActivityCallbacks activity,
                                                           View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("DiscreteUniformDistribution"));
        return false;
    }

    /**
     * Action of the ErlangDistribution entry.
     */
    private static Boolean callErlangDistribution(ActivityCallbacks activity,
                                                  View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("ErlangDistribution"));
        return false;
    }

    /**
     * Action of the ExponentialDistribution entry.
     */
    private static Boolean callExponentialDistribution(ActivityCallbacks activity,
                                                       View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("ExponentialDistribution"));
        return false;
    }

    /**
     * Action of the FrechetDistribution entry.
     */
    private static Boolean callFrechetDistribution(ActivityCallbacks activity,
                                                   View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("FrechetDistribution"));
        return false;
    }

    /**
     * Action of the GammaDistribution entry.
     */
    private static Boolean callGammaDistribution(ActivityCallbacks activity,
                                                 View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("GammaDistribution"));
        return false;
    }

    /**
     * Action of the GeometricDistribution entry.
     */
    private static Boolean callGeometricDistribution(ActivityCallbacks activity,
                                                     View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("GeometricDistribution"));
        return false;
    }

    /**
     * Action of the first GumbelDistribution entry under the Distributions header.
     */
    private static Boolean callGumbelDistribution(ActivityCallbacks activity,
                                                  View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("GumbelDistribution"));
        return false;
    }

    private static Boolean callGumbelDistributionAlt(ActivityCallbacks activity,
                                                     View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("GumbelDistribution"));
        return false;
    }

    /**
     * Action of the HypergeometricDistribution entry.
     */
    private static Boolean callHypergeometricDistribution(ActivityCallbacks activity,
                                                          View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("HypergeometricDistribution"));
        return false;
    }

    /**
     * Action of the LogNormalDistribution entry.
     */
    private static Boolean callLogNormalDistribution(ActivityCallbacks activity,
                                                     View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("LogNormalDistribution"));
        return false;
    }

    /**
     * Action of the NakagamiDistribution entry.
     */
    private static Boolean callNakagamiDistribution(ActivityCallbacks activity,
                                                    View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("NakagamiDistribution"));
        return false;
    }

    /**
     * Action of the NormalDistribution entry.
     */
    private static Boolean callNormalDistribution(ActivityCallbacks activity,
                                                  View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("NormalDistribution"));
        return false;
    }

    /**
     * Action of the ParetoDistribution entry.
     */
    private static Boolean callParetoDistribution(ActivityCallbacks activity,
                                                  View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("ParetoDistribution"));
        return false;
    }

    /**
     * Action of the PoissonDistribution entry.
     */
    private static Boolean callPoissonDistribution(ActivityCallbacks activity,
                                                   View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("PoissonDistribution"));
        return false;
    }

    /**
     * Action of the StudentTDistribution entry.
     */
    private static Boolean callStudentTDistribution(ActivityCallbacks activity,
                                                    View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("StudentTDistribution"));
        return false;
    }

    /**
     * Action of the UniformDistribution entry.
     */
    private static Boolean callUniformDistribution(ActivityCallbacks activity,
                                                   View button) throws Exception {
        activity.insertFunction(FunctionFactory.named("UniformDistribution"));
        return false;
    }

    /**
     * Returns the shared static list, building it on demand. Trace: on the first call the field is
     * null, so a new list gets the Statistics, Curve Fitting, provider and Distribution items; on
     * the second call the field is non-empty and the same list object comes straight back. Because
     * the check and the build touch one static field, every instance sees the list built by
     * whichever call came first.
     */
    @Override
    public List<MenuItem2> getItems() {
        // Built once, then reused while the cached list is non-empty
        if (categories != null && !categories.isEmpty()) {
            // The cached list itself is returned, not a copy, so any change a caller makes to it
            // shows up in every later getItems call.
            return categories;
        }
        // A fresh list replaces the field before filling; an empty cached list, which the
        // non-empty check lets through, is also replaced here rather than refilled.
        categories = new ArrayList<MenuItem2>();
        // Statistics goes in first and, with true, begins with its header line.
        addStatisticsCategory(categories, true);

        addCurveFittingCategory(categories);

        // Whatever the provider appends lands between Curve Fitting and Distribution, since all
        // four steps add to the same list in order.
        DistributionItemsProvider.addTiDistributionItems(categories);

        // The Distribution root is appended last, so moving this call changes where that root sits
        // in the returned list.
        addDistributionCategory(categories);

        return categories;
    }
}
