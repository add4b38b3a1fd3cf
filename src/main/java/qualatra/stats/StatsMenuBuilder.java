/*
 * Builds the statistics menu tree: getItems returns one top-level item whose children are groups
 * of sums, mean and deviation measures, min/max and quartiles, distribution functions and, for
 * two-variable modes, regression results. The statistics mode is read once from the document
 * holder in the constructor, and the group methods consult it to drop y-related and regression
 * entries when the mode is single-variable. Each leaf carries a ViewAction that calls
 * prepareForStat and then inserts one StatSymbols token through the ActivityCallbacks it receives
 * when it runs, returning Boolean.FALSE.
 */
package qualatra.stats;

import qualatra.presenter.CalcView;
import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.action.ViewAction;
import com.google.common.collect.Lists;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.res.labels.FileNames;
import qualatra.stats3.StatSymbols;
import qualatra.statistics2.StatMode;

import java.util.ArrayList;
import java.util.List;

public class StatsMenuBuilder extends MenuBuilder {
    /**
     * Mode snapshot that decides which entries exist; because it is final, a builder whose
     * document later switches mode keeps producing the old mode's menu.
     */
    public final StatMode mode;

    public StatsMenuBuilder(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
        // Reads the stat type at construction time, so the document holder must already carry a
        // mode here; each add method calls isSingleVariable on this field and would throw if it
        // were null.
        this.mode = calcViewCallbacks.getDocumentHolder().getStatType();
    }

    /**
     * Appends the groups in a fixed order (sum, variable, min/max, distribution, then regression),
     * which is the order they land in the list.
     */
    private void addAllItems(ArrayList<MenuItem2> arrayList) {
        addSumItems(arrayList);
        addVariableItems(arrayList);
        addMinMaxItems(arrayList);
        addDistributionItems(arrayList);
        // Single-variable modes get four groups and two-variable modes five, since only the latter
        // have regression results.
        if (!this.mode.isSingleVariable()) {
            addRegressionItems(arrayList);
        }
    }

    /**
     * Builds the sum group: the x-only sums in every mode, plus the y and cross-product sums only
     * when the mode has a second variable.
     */
    private void addSumItems(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem2 = new MenuItem2(getString(R.string.sum_menu));
        arrayList.add(menuItem2);
        // Cached once for the later if test; the anonymous actions below don't read it.
        boolean p = this.mode.isSingleVariable();
        // Each action first runs the shared prepareForStat hook, then inserts one token from
        // StatSymbols through the callbacks passed to perform, not through the ones this builder
        // holds, and returns Boolean.FALSE as every action in this class does.
        MenuBuilder.newItemWithSubtitle(menuItem2, "∑x", "Sum of x", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.sumXSymbol());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.newItemWithSubtitle(menuItem2, "∑x²", "Sum of x²", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.sumXSquaredSymbol());
                return Boolean.FALSE;
            }
        });
        // For a two-variable mode, four y entries go here, so the group reads ∑x, ∑x², ∑y, ∑y²,
        // ∑xy, ∑x²y, ∑x³, ∑x⁴; a single-variable mode skips straight to ∑x³, giving four entries.
        if (!p) {
            MenuBuilder.newItemWithSubtitle(menuItem2, "∑y", "Sum of y", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.sumYSymbol());
                    return Boolean.FALSE;
                }
            });
            MenuBuilder.newItemWithSubtitle(menuItem2, "∑y²", "Sum of y²", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.sumYSquaredSymbol());
                    return Boolean.FALSE;
                }
            });
            MenuBuilder.newItemWithSubtitle(menuItem2, "∑xy", "Sum of x*y", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.sumXYSymbol());
                    return Boolean.FALSE;
                }
            });
            MenuBuilder.newItemWithSubtitle(menuItem2, "∑x²y", "Sum of x²*y", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.sumX2YSymbol());
                    return Boolean.FALSE;
                }
            });
        }
        // The higher x powers are added after the two-variable block, so they stay last in either
        // mode.
        MenuBuilder.newItemWithSubtitle(menuItem2, "∑x³", "Sum of x³", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.sumXCubedSymbol());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.newItemWithSubtitle(menuItem2, "∑x⁴", "Sum of x⁴", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.sumX4Symbol());
                return Boolean.FALSE;
            }
        });
    }

    /**
     * Builds the mean, variance and deviation group: five x measures and the count n in every
     * mode, plus five y measures only in two-variable modes, so six or eleven entries.
     */
    private void addVariableItems(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem2 = new MenuItem2(getString(R.string.variable_menu));
        arrayList.add(menuItem2);
        boolean p = this.mode.isSingleVariable();
        MenuBuilder.newItemWithSubtitle(menuItem2, "͞x", "Mean of x-values", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.meanXSymbol());
                return Boolean.FALSE;
            }
        });
        // Population and sample forms are separate entries, each inserting its own StatSymbols
        // token; the population forms come first.
        MenuBuilder.newItemWithSubtitle(menuItem2, "σ²x", "Population Variance of x-values", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.popVarianceXSymbol());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.newItemWithSubtitle(menuItem2, "σx", "Population Standard Deviation of x-values", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.popStdDevXSymbol());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.newItemWithSubtitle(menuItem2, "s²x", "Sample Variance x-values", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.sampleVarianceXSymbol());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.newItemWithSubtitle(menuItem2, "sx", "Sample Standard Deviation of x-values", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.sampleStdDevXSymbol());
                return Boolean.FALSE;
            }
        });
        // n comes after all x measures and before the y block, so it is the sixth entry in both
        // modes.
        MenuBuilder.newItemWithSubtitle(menuItem2, "n", "Number of Items", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.sampleSizeSymbol());
                return Boolean.FALSE;
            }
        });
        // Adds the y mirrors of the x measures, without a second count, bringing the group from
        // six entries to eleven.
        if (!p) {
            MenuBuilder.newItemWithSubtitle(menuItem2, "͞y", "Mean of y-values", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.meanYSymbol());
                    return Boolean.FALSE;
                }
            });
            MenuBuilder.newItemWithSubtitle(menuItem2, "σ²y", "Population Variance of y-values", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.popVarianceYSymbol());
                    return Boolean.FALSE;
                }
            });
            MenuBuilder.newItemWithSubtitle(menuItem2, "σy", "Population Standard Deviation of y-values", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.popStdDevYSymbol());
                    return Boolean.FALSE;
                }
            });
            MenuBuilder.newItemWithSubtitle(menuItem2, "s²y", "Sample Variance y-values", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.sampleVarianceYSymbol());
                    return Boolean.FALSE;
                }
            });
            MenuBuilder.newItemWithSubtitle(menuItem2, "sy", "Sample Standard Deviation of y-values", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.sampleStdDevYSymbol());
                    return Boolean.FALSE;
                }
            });
        }
    }

    /**
     * Builds the min/max group: min(x), Q1, Med, Q3 and max(x) in every mode, then min(y) and
     * max(y) for two-variable modes, so five or seven entries.
     */
    public final void addMinMaxItems(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem2 = new MenuItem2(getString(R.string.min_max_menu));
        arrayList.add(menuItem2);
        boolean p = this.mode.isSingleVariable();
        MenuBuilder.newItemWithSubtitle(menuItem2, "min(x)", "Minimum of x-values", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.minXSymbol());
                return Boolean.FALSE;
            }
        });
        // Quartiles and the median are offered for x only; the y block below adds just min and
        // max.
        MenuBuilder.newItemWithSubtitle(menuItem2, "Q1", "First Quartile of x-values", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.quartile1Symbol());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.newItemWithSubtitle(menuItem2, "Med", "Median of x-values", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.medianSymbol());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.newItemWithSubtitle(menuItem2, "Q3", "Third Quartile of x-values", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.quartile3Symbol());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.newItemWithSubtitle(menuItem2, "max(x)", "Maximum of x-values", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.maxXSymbol());
                return Boolean.FALSE;
            }
        });
        if (!p) {
            MenuBuilder.newItemWithSubtitle(menuItem2, "min(y)", "Minimum of y-values", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.minYSymbol());
                    return Boolean.FALSE;
                }
            });
            MenuBuilder.newItemWithSubtitle(menuItem2, "max(y)", "Maximum of y-values", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.maxYSymbol());
                    return Boolean.FALSE;
                }
            });
        }
    }

    /**
     * Builds the distribution group with the same four entries in every mode, since nothing here
     * reads the mode; all four point at one help file path.
     */
    public final void addDistributionItems(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem2 = new MenuItem2(getString(R.string.distribution_menu));
        arrayList.add(menuItem2);
        // newItemWithHelpFile takes a help file path besides title and subtitle; P, Q, R and →t
        // all pass the same path.
        MenuBuilder.newItemWithHelpFile(menuItem2, "P(t)", "Performing Normal Distribution Calculations from -∞ to t", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                // P, Q and R are inserted with insertFunction, whereas every other entry in this
                // class, including →t below, uses insertItem.
                activityCallbacks.insertFunction(StatSymbols.pSymbol());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.newItemWithHelpFile(menuItem2, "Q(t)", "Performing Normal Distribution Calculations from 0 to t", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertFunction(StatSymbols.qSymbol());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.newItemWithHelpFile(menuItem2, "R(t)", "Performing Normal Distribution Calculations from t to +∞", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertFunction(StatSymbols.rSymbol());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.newItemWithHelpFile(menuItem2, "→t", "calculates the standard variate", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatsMenuBuilder.prepareForStat(activityCallbacks);
                activityCallbacks.insertItem(StatSymbols.normalizeVariateSymbol());
                return Boolean.FALSE;
            }
        });
    }

    /**
     * Builds the regression group: for QUADRATIC_REG eight entries (coefficient a, b, c, R², x̂1,
     * x̂2, ŷ, RegEQ), and for other two-variable modes six (coefficient a, b, r, x̂, ŷ, RegEQ).
     */
    public final void addRegressionItems(ArrayList<MenuItem2> arrayList) {
        // Checked again because the method is public, so a caller can reach it without going
        // through addAllItems; for a single-variable mode it adds nothing, not even the group
        // header.
        if (!this.mode.isSingleVariable()) {
            MenuItem2 menuItem2 = new MenuItem2(getString(R.string.regression_menu));
            arrayList.add(menuItem2);
            // Kept in a local before being passed on, unlike the other actions; it follows the
            // same prepare-then-insert pattern.
            ViewAction<Boolean, ActivityCallbacks> coefficientAction = new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.aSymbol());
                    return Boolean.FALSE;
                }
            };
            // The title comes from the FileNames.coefficientLabel constant rather than from a
            // literal like the other entries, while the subtitle still names coefficient a.
            MenuBuilder.newItemWithSubtitle(menuItem2, FileNames.coefficientLabel, "Regression Coefficient a", coefficientAction);
            MenuBuilder.newItemWithSubtitle(menuItem2, "b", "Regression Coefficient b", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.bSymbol());
                    return Boolean.FALSE;
                }
            });
            // Quadratic regression gets a third coefficient c and reports R²; any other regression
            // mode has no c and reports r instead, from the else branch.
            if (this.mode == StatMode.QUADRATIC_REG) {
                MenuBuilder.newItemWithSubtitle(menuItem2, "c", "Regression Coefficient c", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                        StatsMenuBuilder.prepareForStat(activityCallbacks);
                        activityCallbacks.insertItem(StatSymbols.cSymbol());
                        return Boolean.FALSE;
                    }
                });
                MenuBuilder.newItemWithSubtitle(menuItem2, "R²", "Coefficient of determination", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                        StatsMenuBuilder.prepareForStat(activityCallbacks);
                        activityCallbacks.insertItem(StatSymbols.rSquaredSymbol());
                        return Boolean.FALSE;
                    }
                });
            } else {
                MenuBuilder.newItemWithSubtitle(menuItem2, "r", "Correlation Coefficient", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                        StatsMenuBuilder.prepareForStat(activityCallbacks);
                        activityCallbacks.insertItem(StatSymbols.rSymbolLower());
                        return Boolean.FALSE;
                    }
                });
            }
            // A second mode test places the x estimators after the c/R² or r entry: one x̂ for
            // non-quadratic modes, two for quadratic.
            if (this.mode != StatMode.QUADRATIC_REG) {
                MenuBuilder.newItemWithSubtitle(menuItem2, "x̂", "Estimated Values", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                        StatsMenuBuilder.prepareForStat(activityCallbacks);
                        activityCallbacks.insertItem(StatSymbols.estimateX());
                        return Boolean.FALSE;
                    }
                });
            } else {
                // The quadratic branch inserts two separate tokens, estimateX1 and estimateX2, and
                // gives both the same subtitle text as x̂ and ŷ.
                MenuBuilder.newItemWithSubtitle(menuItem2, "x̂1", "Estimated Values", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                        StatsMenuBuilder.prepareForStat(activityCallbacks);
                        activityCallbacks.insertItem(StatSymbols.estimateX1());
                        return Boolean.FALSE;
                    }
                });
                MenuBuilder.newItemWithSubtitle(menuItem2, "x̂2", "Estimated Values", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                        StatsMenuBuilder.prepareForStat(activityCallbacks);
                        activityCallbacks.insertItem(StatSymbols.estimateX2());
                        return Boolean.FALSE;
                    }
                });
            }
            // ŷ is added in every regression mode, after whichever x estimators were chosen.
            MenuBuilder.newItemWithSubtitle(menuItem2, "ŷ", "Estimated Values", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.estimateY());
                    return Boolean.FALSE;
                }
            });
            // RegEQ is built with buildItem directly, passing null and true for its two extra
            // arguments instead of going through newItemWithSubtitle; it is the last entry of the
            // group.
            MenuBuilder.buildItem(menuItem2, "RegEQ", "Return the regression formula", null, true, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    StatsMenuBuilder.prepareForStat(activityCallbacks);
                    activityCallbacks.insertItem(StatSymbols.regressionEquation());
                    return Boolean.FALSE;
                }
            });
        }
    }

    // Runs before a statistic is inserted; currently does nothing.
    public static void prepareForStat(ActivityCallbacks activityCallbacks) {
        // Every action in this class calls this before inserting, so code placed in doNothing
        // would run ahead of each insertion; the callbacks are passed through unchanged.
        doNothing(activityCallbacks);
    }

    /**
     * The empty body reads nothing from its argument, so prepareForStat cannot fail here even on
     * null; the insert call that follows is what first uses the callbacks.
     */
    public static void doNothing(ActivityCallbacks activityCallbacks) {
    }

    /**
     * Returns a fresh list on every call: the groups are rebuilt from scratch and nested under one
     * top-level item titled from cw880_mode_title_statistics.
     */
    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addAllItems(arrayList);
        // A one-element array lets Lists.newArrayList build a mutable ArrayList holding just the
        // top-level item.
        MenuItem2[] menuItem2Arr = {new MenuItem2(getString(R.string.cw880_mode_title_statistics))};
        // addAllChildren takes the built groups as children, so callers see a single entry that
        // expands into four or five groups.
        menuItem2Arr[0].addAllChildren(arrayList);
        return Lists.newArrayList(menuItem2Arr);
    }

    /** The fx-880 presenter the menu acts on. */
    private CalcView getCallbacks() {
        // Throws ClassCastException if the provider set up by the superclass is not a CalcView.
        return (CalcView) getProvider();
    }
}
