/*
 * Builds, for a set of statistics commands, the argument templates used to fill in a call to each
 * command, keyed by the command's name. templatesFor compares the name, ignoring case, against a
 * fixed sequence of names and calls the matching private builder. Each builder returns one
 * FunctionCallBuilder per input form: a "Data" form that reads raw lists and, for most commands,
 * also a "Stats" form that takes summary values. Each form pairs its label with a command from
 * StatisticsCommands and an ordered list of arguments made by the small variable factories at the
 * bottom of the class. No state is kept, so every call constructs new template objects.
 */
package qualatra.funcwizard;

import qualatra.statistics.StatisticsCommands;
import qualatra.calc.value.base.MathNode;
import qualatra.arguments.ChoiceArgument;
import qualatra.arguments.OptionalArgument;
import qualatra.arguments.VariableArgument;
import qualatra.arguments.FunctionArgument;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.ti.TiVariableFactory;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * All members are static and hold no state. Because each request rebuilds its templates, changing
 * a returned template never affects a later call.
 */
public class TestDefinitions {
    /**
     * The Data form takes σ, the data list, a frequency list that defaults to a cell holding the
     * digit 1, and the confidence level. The Stats form replaces the list and frequency with the
     * sample mean and item count from TiVariableFactory. It keeps σ first and C-Level last, so
     * both forms open and close with the same arguments.
     */
    private static List<FunctionCallBuilder> zIntervalTemplates() {
        return Arrays.asList(new FunctionCallBuilder[]{new FunctionCallBuilder("Data", StatisticsCommands.zInterval(), Arrays.asList(new FunctionArgument[]{new VariableArgument(stdDevVariable()), new VariableArgument(listVariable()), new VariableArgument(freqVariable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new VariableArgument(cLevelVariable())})), new FunctionCallBuilder("Stats", StatisticsCommands.zInterval(), Arrays.asList(new FunctionArgument[]{new VariableArgument(stdDevVariable()), new VariableArgument(TiVariableFactory.createMeanX()), new VariableArgument(TiVariableFactory.createNItems()), new VariableArgument(cLevelVariable())}))});
    }

    /**
     * Both forms end with a three-way choice labelled μ whose options carry a code cell: ≠μ₀ gives
     * 0, <μ₀ gives -1 and >μ₀ gives 1. select(0) is applied after all three are added, and ≠ is
     * added first. The choice is built separately inside each form, so the two forms never share a
     * ChoiceArgument instance.
     */
    private static List<FunctionCallBuilder> zTestTemplates() {
        return Arrays.asList(new FunctionCallBuilder[]{new FunctionCallBuilder("Data", StatisticsCommands.zTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(mu0Variable()), new VariableArgument(stdDevVariable()), new VariableArgument(listVariable()), new VariableArgument(freqVariable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new ChoiceArgument("\u03bc").addOption(new Tuple<>("\u2260\u03bc\u2080", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<\u03bc\u2080", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">\u03bc\u2080", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0)})), new FunctionCallBuilder("Stats", StatisticsCommands.zTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(mu0Variable()), new VariableArgument(stdDevVariable()), new VariableArgument(TiVariableFactory.createMeanX()), new VariableArgument(TiVariableFactory.createNItems()), new ChoiceArgument("\u03bc").addOption(new Tuple<>("\u2260\u03bc\u2080", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<\u03bc\u2080", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">\u03bc\u2080", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0)}))});
    }

    // Returns the input templates for the given statistics command, or null if it is not known.
    public static List<FunctionCallBuilder> templatesFor(String str) {
        // A null name returns null at once, the same result an unknown name gets at the end.
        if (str == null) {
            return null;
        }
        // Every check uses equalsIgnoreCase, so "ztest" and "ZTEST" select the same templates, and
        // the first branch that matches wins.
        if ("ZTest".equalsIgnoreCase(str)) {
            return zTestTemplates();
        }
        // The one-sample t-test is reached through the literal "tiTTest", compared ignoring case
        // like the other names.
        if ("tiTTest".equalsIgnoreCase(str)) {
            return tTestTemplates();
        }
        if ("TwoSampZTest".equalsIgnoreCase(str)) {
            return twoSampZTestTemplates();
        }
        if ("TwoSampTTest".equalsIgnoreCase(str)) {
            return twoSampTTestTemplates();
        }
        if ("OnePropZTest".equalsIgnoreCase(str)) {
            return onePropZTestTemplates();
        }
        if ("TwoPropZTest".equalsIgnoreCase(str)) {
            return twoPropZTestTemplates();
        }
        if ("ZInterval".equalsIgnoreCase(str)) {
            return zIntervalTemplates();
        }
        if ("TInterval".equalsIgnoreCase(str)) {
            return tIntervalTemplates();
        }
        if ("TwoSampZInt".equalsIgnoreCase(str)) {
            return twoSampZIntTemplates();
        }
        if ("TwoSampTInt".equalsIgnoreCase(str)) {
            return twoSampTIntTemplates();
        }
        if ("TwoPropZInt".equalsIgnoreCase(str)) {
            return twoPropZIntTemplates();
        }
        if ("TwoSampFTest".equalsIgnoreCase(str)) {
            return twoSampFTestTemplates();
        }
        // This branch compares against the LinRegTTest command's name rather than a literal, and a match
        // returns the linear-regression t-test templates. Checks run top to bottom, so a name that
        // matches an earlier literal, ignoring case, never reaches this branch.
        if (StatisticsCommands.linRegTTest().getText().equalsIgnoreCase(str)) {
            return linRegTTestTemplates();
        }
        if ("LinRegTInt".equalsIgnoreCase(str)) {
            return linRegTIntTemplates();
        }
        // Any name not matched by the checks above ends here, so a caller must test the result for
        // null before iterating it.
        return null;
    }

    /**
     * Only a Data form is built. Its arguments are p₀, Symbols.blankVariableX(), the item count n,
     * and a choice labelled prop with ≠p₀, <p₀ and >p₀ coded 0, -1 and 1.
     * Collections.singletonList returns an immutable one-element list.
     */
    private static List<FunctionCallBuilder> onePropZTestTemplates() {
        return Collections.singletonList(new FunctionCallBuilder("Data", StatisticsCommands.onePropZTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(Symbols.createVariable("VarP0", "p\u2080")), new VariableArgument(Symbols.blankVariableX()), new VariableArgument(TiVariableFactory.createNItems()), new ChoiceArgument("prop").addOption(new Tuple<>("\u2260p\u2080", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<p\u2080", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">p\u2080", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0)})));
    }

    /**
     * Unlike most of its neighbours this builder is public, and it builds a single form: x1 and n1
     * for the first sample, x2 and n2 for the second, then C-Level. The x variables are created
     * inline here and in twoPropZTestTemplates rather than through a helper.
     */
    public static List<FunctionCallBuilder> twoPropZIntTemplates() {
        return Collections.singletonList(new FunctionCallBuilder("Data", StatisticsCommands.twoPropZInt(), Arrays.asList(new FunctionArgument[]{new VariableArgument(Symbols.createVariable("VarX1", "x1")), new VariableArgument(TiVariableFactory.createN1()), new VariableArgument(Symbols.createVariable("VarX2", "x2")), new VariableArgument(TiVariableFactory.createN2()), new VariableArgument(cLevelVariable())})));
    }

    /**
     * Takes the same four sample inputs as twoPropZIntTemplates. In place of the confidence level,
     * the last argument is a choice labelled p1 with ≠p2, <p2 and >p2 coded 0, -1 and 1.
     */
    private static List<FunctionCallBuilder> twoPropZTestTemplates() {
        return Collections.singletonList(new FunctionCallBuilder("Data", StatisticsCommands.twoPropZTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(Symbols.createVariable("VarX1", "x1")), new VariableArgument(TiVariableFactory.createN1()), new VariableArgument(Symbols.createVariable("VarX2", "x2")), new VariableArgument(TiVariableFactory.createN2()), new ChoiceArgument("p1").addOption(new Tuple<>("\u2260p2", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<p2", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">p2", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0)})));
    }

    /**
     * The Data form takes two lists and two frequency lists, each frequency defaulting to a cell
     * with the digit 1, then a σ1 choice against σ2 coded 0, -1 and 1. The Stats form replaces
     * those inputs with Sx1, n1, Sx2 and n2 from TiVariableFactory. Neither form has a confidence
     * level.
     */
    private static List<FunctionCallBuilder> twoSampFTestTemplates() {
        return Arrays.asList(new FunctionCallBuilder[]{new FunctionCallBuilder("Data", StatisticsCommands.twoSampFTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(list1Variable()), new VariableArgument(list2Variable()), new VariableArgument(freq1Variable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new VariableArgument(freq2Variable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new ChoiceArgument("\u03c31").addOption(new Tuple<>("\u2260\u03c32", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<\u03c32", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">\u03c32", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0)})), new FunctionCallBuilder("Stats", StatisticsCommands.twoSampFTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(TiVariableFactory.createSx1()), new VariableArgument(TiVariableFactory.createN1()), new VariableArgument(TiVariableFactory.createSx2()), new VariableArgument(TiVariableFactory.createN2()), new ChoiceArgument("\u03c31").addOption(new Tuple<>("\u2260\u03c32", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<\u03c32", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">\u03c32", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0)}))});
    }

    /**
     * Both forms end with C-Level and then a Pooled choice, where No carries
     * Constants.falseValue() and Yes carries trueValue(). select(0) is applied after No has been
     * added first. The Stats form lists each sample's mean, Sx and n in that order, the first
     * sample before the second.
     */
    private static List<FunctionCallBuilder> twoSampTIntTemplates() {
        return Arrays.asList(new FunctionCallBuilder[]{new FunctionCallBuilder("Data", StatisticsCommands.twoSampTInt(), Arrays.asList(new FunctionArgument[]{new VariableArgument(list1Variable()), new VariableArgument(list2Variable()), new VariableArgument(freq1Variable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new VariableArgument(freq2Variable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new VariableArgument(cLevelVariable()), new ChoiceArgument("Pooled").addOption(new Tuple<>("No", new Cell(new MathNode[]{Constants.falseValue()}))).addOption(new Tuple<>("Yes", new Cell(new MathNode[]{Constants.trueValue()}))).select(0)})), new FunctionCallBuilder("Stats", StatisticsCommands.twoSampTInt(), Arrays.asList(new FunctionArgument[]{new VariableArgument(TiVariableFactory.createMeanX1()), new VariableArgument(TiVariableFactory.createSx1()), new VariableArgument(TiVariableFactory.createN1()), new VariableArgument(TiVariableFactory.createMeanX2()), new VariableArgument(TiVariableFactory.createSx2()), new VariableArgument(TiVariableFactory.createN2()), new VariableArgument(cLevelVariable()), new ChoiceArgument("Pooled").addOption(new Tuple<>("No", new Cell(new MathNode[]{Constants.falseValue()}))).addOption(new Tuple<>("Yes", new Cell(new MathNode[]{Constants.trueValue()}))).select(0)}))});
    }

    /**
     * Follows twoSampTIntTemplates but has no C-Level. Instead a μ1 choice (≠μ2, <μ2, >μ2 coded 0,
     * -1, 1) comes just before the Pooled choice, and both forms keep that order.
     */
    private static List<FunctionCallBuilder> twoSampTTestTemplates() {
        return Arrays.asList(new FunctionCallBuilder[]{new FunctionCallBuilder("Data", StatisticsCommands.twoSampTTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(list1Variable()), new VariableArgument(list2Variable()), new VariableArgument(freq1Variable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new VariableArgument(freq2Variable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new ChoiceArgument("\u03bc1").addOption(new Tuple<>("\u2260\u03bc2", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<\u03bc2", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">\u03bc2", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0), new ChoiceArgument("Pooled").addOption(new Tuple<>("No", new Cell(new MathNode[]{Constants.falseValue()}))).addOption(new Tuple<>("Yes", new Cell(new MathNode[]{Constants.trueValue()}))).select(0)})), new FunctionCallBuilder("Stats", StatisticsCommands.twoSampTTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(TiVariableFactory.createMeanX1()), new VariableArgument(TiVariableFactory.createSx1()), new VariableArgument(TiVariableFactory.createN1()), new VariableArgument(TiVariableFactory.createMeanX2()), new VariableArgument(TiVariableFactory.createSx2()), new VariableArgument(TiVariableFactory.createN2()), new ChoiceArgument("\u03bc1").addOption(new Tuple<>("\u2260\u03bc2", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<\u03bc2", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">\u03bc2", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0), new ChoiceArgument("Pooled").addOption(new Tuple<>("No", new Cell(new MathNode[]{Constants.falseValue()}))).addOption(new Tuple<>("Yes", new Cell(new MathNode[]{Constants.trueValue()}))).select(0)}))});
    }

    /**
     * Both forms open with σ1 and σ2 from the public getters below. Next come either two lists
     * with defaulted frequencies or each sample's mean and n, and both forms close with C-Level.
     */
    private static List<FunctionCallBuilder> twoSampZIntTemplates() {
        return Arrays.asList(new FunctionCallBuilder[]{new FunctionCallBuilder("Data", StatisticsCommands.twoSampZInt(), Arrays.asList(new FunctionArgument[]{new VariableArgument(getPopulationStdDev1()), new VariableArgument(getPopulationStdDev2()), new VariableArgument(list1Variable()), new VariableArgument(list2Variable()), new VariableArgument(freq1Variable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new VariableArgument(freq2Variable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new VariableArgument(cLevelVariable())})), new FunctionCallBuilder("Stats", StatisticsCommands.twoSampZInt(), Arrays.asList(new FunctionArgument[]{new VariableArgument(getPopulationStdDev1()), new VariableArgument(getPopulationStdDev2()), new VariableArgument(TiVariableFactory.createMeanX1()), new VariableArgument(TiVariableFactory.createN1()), new VariableArgument(TiVariableFactory.createMeanX2()), new VariableArgument(TiVariableFactory.createN2()), new VariableArgument(cLevelVariable())}))});
    }

    /**
     * Uses the same leading σ1, σ2 and sample inputs as twoSampZIntTemplates. The closing C-Level
     * is replaced by a μ1 choice coded 0, -1 and 1 for ≠, < and > μ2.
     */
    private static List<FunctionCallBuilder> twoSampZTestTemplates() {
        return Arrays.asList(new FunctionCallBuilder[]{new FunctionCallBuilder("Data", StatisticsCommands.twoSampZTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(getPopulationStdDev1()), new VariableArgument(getPopulationStdDev2()), new VariableArgument(list1Variable()), new VariableArgument(list2Variable()), new VariableArgument(freq1Variable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new VariableArgument(freq2Variable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new ChoiceArgument("\u03bc1").addOption(new Tuple<>("\u2260\u03bc2", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<\u03bc2", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">\u03bc2", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0)})), new FunctionCallBuilder("Stats", StatisticsCommands.twoSampZTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(getPopulationStdDev1()), new VariableArgument(getPopulationStdDev2()), new VariableArgument(TiVariableFactory.createMeanX1()), new VariableArgument(TiVariableFactory.createN1()), new VariableArgument(TiVariableFactory.createMeanX2()), new VariableArgument(TiVariableFactory.createN2()), new ChoiceArgument("\u03bc1").addOption(new Tuple<>("\u2260\u03bc2", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<\u03bc2", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">\u03bc2", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0)}))});
    }

    /**
     * Makes a new variable keyed VarCLevel and shown as C-Level on every call. Each interval
     * template includes it: ZInterval, TInterval, TwoSampZInt, TwoSampTInt, TwoPropZInt and
     * LinRegTInt.
     */
    private static Expression cLevelVariable() {
        return Symbols.createVariable("VarCLevel", "C-Level");
    }

    /**
     * Builds one Data form: XList, YList, Freq defaulting to 1, C-Level, and an OptionalArgument
     * labelled RegEQ placed after every other argument.
     */
    private static List<FunctionCallBuilder> linRegTIntTemplates() {
        return Collections.singletonList(new FunctionCallBuilder("Data", StatisticsCommands.linRegTInt(), Arrays.asList(new FunctionArgument[]{new VariableArgument(xListVariable()), new VariableArgument(yListVariable()), new VariableArgument(freqVariable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new VariableArgument(cLevelVariable()), new OptionalArgument("RegEQ")})));
    }

    /**
     * Mirrors linRegTIntTemplates, with C-Level replaced by a choice labelled β & ρ whose options
     * compare against zero: ≠0, <0 and >0, coded 0, -1 and 1. This builder is reached through the
     * templatesFor branch that compares against the command's own text.
     */
    private static List<FunctionCallBuilder> linRegTTestTemplates() {
        return Collections.singletonList(new FunctionCallBuilder("Data", StatisticsCommands.linRegTTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(xListVariable()), new VariableArgument(yListVariable()), new VariableArgument(freqVariable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new ChoiceArgument("\u03b2 & \u03c1").addOption(new Tuple<>("\u22600", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<0", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">0", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0), new OptionalArgument("RegEQ")})));
    }

    /**
     * Builds a variable keyed VarPopulationStdDev1 and shown as σ1. Together with
     * getPopulationStdDev2, it leads both forms of the two-sample z templates.
     */
    public static Expression getPopulationStdDev1() {
        return Symbols.createVariable("VarPopulationStdDev1", "\u03c31");
    }

    /**
     * The second-sample counterpart, keyed VarPopulationStdDev2 and shown as σ2.
     */
    public static Expression getPopulationStdDev2() {
        return Symbols.createVariable("VarPopulationStdDev2", "\u03c32");
    }

    /**
     * Unlike zIntervalTemplates, no σ is asked for. The Stats form instead supplies the sample
     * standard deviation Sx between the mean and n.
     */
    private static List<FunctionCallBuilder> tIntervalTemplates() {
        return Arrays.asList(new FunctionCallBuilder[]{new FunctionCallBuilder("Data", StatisticsCommands.tInterval(), Arrays.asList(new FunctionArgument[]{new VariableArgument(listVariable()), new VariableArgument(freqVariable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new VariableArgument(cLevelVariable())})), new FunctionCallBuilder("Stats", StatisticsCommands.tInterval(), Arrays.asList(new FunctionArgument[]{new VariableArgument(TiVariableFactory.createMeanX()), new VariableArgument(TiVariableFactory.createSx()), new VariableArgument(TiVariableFactory.createNItems()), new VariableArgument(cLevelVariable())}))});
    }

    /**
     * μ₀ leads both forms. The Data form then takes a list and a frequency defaulting to 1, while
     * the Stats form takes the mean, Sx and n. Both end with the μ choice coded 0, -1 and 1 for ≠,
     * < and >.
     */
    private static List<FunctionCallBuilder> tTestTemplates() {
        return Arrays.asList(new FunctionCallBuilder[]{new FunctionCallBuilder("Data", StatisticsCommands.tTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(mu0Variable()), new VariableArgument(listVariable()), new VariableArgument(freqVariable()).withDefault(new Cell(new MathNode[]{TokenFactory.digit1()})), new ChoiceArgument("\u03bc").addOption(new Tuple<>("\u2260\u03bc\u2080", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<\u03bc\u2080", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">\u03bc\u2080", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0)})), new FunctionCallBuilder("Stats", StatisticsCommands.tTest(), Arrays.asList(new FunctionArgument[]{new VariableArgument(mu0Variable()), new VariableArgument(TiVariableFactory.createMeanX()), new VariableArgument(TiVariableFactory.createSx()), new VariableArgument(TiVariableFactory.createNItems()), new ChoiceArgument("\u03bc").addOption(new Tuple<>("\u2260\u03bc\u2080", new Cell(new MathNode[]{TokenFactory.digit0()}))).addOption(new Tuple<>("<\u03bc\u2080", new Cell(new MathNode[]{new NumberToken(-1)}))).addOption(new Tuple<>(">\u03bc\u2080", new Cell(new MathNode[]{TokenFactory.digit1()}))).select(0)}))});
    }

    /**
     * This is the frequency variable for one-list forms, and every use wraps it with a default
     * Cell holding the digit 1. As a result, a form left without frequencies still supplies a
     * value.
     */
    private static Expression freqVariable() {
        return Symbols.createVariable("VarFreq", "Freq");
    }

    /**
     * Freq1, and Freq2 below, are likewise given a default of 1 everywhere they appear.
     */
    private static Expression freq1Variable() {
        return Symbols.createVariable("VarFreq1", "Freq1");
    }

    private static Expression freq2Variable() {
        return Symbols.createVariable("VarFreq2", "Freq2");
    }

    /**
     * Each helper here returns a new Expression from Symbols.createVariable, pairing an internal
     * key with the label shown.
     */
    private static Expression listVariable() {
        return Symbols.createVariable("VarList", "List");
    }

    private static Expression list1Variable() {
        return Symbols.createVariable("VarList1", "List1");
    }

    private static Expression list2Variable() {
        return Symbols.createVariable("VarList2", "List2");
    }

    /**
     * The hypothesised mean, shown as μ₀, used only by the one-sample z and t test templates.
     */
    private static Expression mu0Variable() {
        return Symbols.createVariable("VarMu0", "\u03bc\u2080");
    }

    /**
     * The known σ used only by the one-sample z templates; the t templates use Sx from
     * TiVariableFactory instead.
     */
    private static Expression stdDevVariable() {
        return Symbols.createVariable("VarStdDev", "\u03c3");
    }

    /**
     * XList, and YList below, are used only by the two linear-regression templates.
     */
    private static Expression xListVariable() {
        return Symbols.createVariable("VarXList", "XList");
    }

    private static Expression yListVariable() {
        return Symbols.createVariable("VarYList", "YList");
    }
}
