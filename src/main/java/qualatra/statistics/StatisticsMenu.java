/*
 * Builds the statistics menu tree for the calculator's stat screen as a list of MenuItem2
 * submenus, each filled by MenuBuilder with entries whose ViewAction runs when the user picks it.
 * Which entries appear depends on two pieces of state: the StatMode taken from the controller at
 * construction, which separates single-variable modes from two-variable ones, and whether the
 * listener's controller reports the editor as open. Symbol entries first call prepareEditor to
 * clear the editor flag on a StatFragment, then insert a StatSymbols token or function into the
 * target. Data and editor entries instead cast the target to StatFragment and call one of its
 * methods, doing nothing for any other ActivityCallbacks.
 */
package qualatra.statistics;

import advanced.scientific.calculator.calc991.plus.R;

import android.text.Html;
import android.view.View;

import qualatra.action.ViewAction;
import qualatra.stat.ViewBase.StatDialogListener;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.menu2.MenuBuilder;
import qualatra.menu3.BaseMenu;
import qualatra.menuitems.MenuItem2;
import qualatra.constants4.StringConstants;
import qualatra.stats3.StatSymbols;
import qualatra.statistics2.StatMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu provider whose getItems rebuilds the whole tree on each call, so the editor state is read
 * fresh each time, while the stat mode in statMode stays fixed for the life of the instance.
 */
public class StatisticsMenu extends BaseMenu {
    /**
     * Source of the current StatMode, read once by the constructor and read again by addSumMenu
     * and addVariableMenu each time they run.
     */
    private final Controller controller;
    /**
     * Supplies localized strings through getStringRes and, through getController, the editor flag
     * that decides whether the DATA entry or the editor submenu is shown; it is also handed to the
     * base class.
     */
    private final StatDialogListener listener;
    /**
     * Stat mode captured at construction; it selects which x/y and regression entries are built
     * and which mode row gets the check mark.
     */
    private final StatMode statMode;

    /**
     * The listener and isFunctions go straight to BaseMenu; controller must be non-null because
     * currentItem is called on it here.
     */
    public StatisticsMenu(Controller controller, StatDialogListener listener, boolean isFunctions) {
        super(listener, isFunctions);
        this.controller = controller;
        this.listener = listener;
        // Captured once, so a menu built before a mode change keeps showing the old mode's entries
        // until a new StatisticsMenu is made.
        statMode = controller.currentItem();
    }

    /**
     * Public entry point to lockEditor, run by every symbol-inserting action in this class before
     * it inserts anything; for targets that are not a StatFragment it has no effect.
     */
    public static void prepareEditor(ActivityCallbacks item) {
        lockEditor(item);
    }

    /**
     * Adds the result submenus in a fixed order: sums, variables, min/max, distribution, then
     * regression for two-variable modes only, so a single-variable mode gets four submenus here
     * and a two-variable mode gets five.
     */
    private void addStatMenus(ArrayList<MenuItem2> entries) {

        addSumMenu(entries);
        addVariableMenu(entries);
        addMinMaxMenu(entries);
        addDistributionMenu(entries);
        // addRegressionMenu checks the mode itself as well, so this guard and that early return
        // agree and either alone keeps regression out of single-variable menus.
        if (!statMode.isSingleVariable()) {
            addRegressionMenu(entries);
        }

    }

    /**
     * Builds the DATA submenu: the data-entry item (outside the editor only), the calculation
     * items for the current mode, and finally a header followed by one row per StatMode for
     * switching modes.
     */
    private void addDataMenu(ArrayList<MenuItem2> entries) {

        boolean singleVar = statMode.isSingleVariable();
        // Unlike the other submenus, this title is a fixed literal and not a string resource, so
        // it is not localized.
        MenuItem2 submenu = new MenuItem2("DATA");
        entries.add(submenu);
        // The data-entry item is left out while the editor is open, because the editor submenu
        // added by addEditorMenu takes over in that state.
        if (!listener.getController().isInEditor()) {
            // This label comes from getProvider, while the other labels in this submenu come from
            // the listener.
            MenuBuilder.newItemWithSubtitle(submenu, getProvider().getStringRes(R.string.stat_data), "Inputting Data with Statistics Editor",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            // Every StatFragment-only action in this class uses the same
                            // instanceof guard, so a click from any other ActivityCallbacks is
                            // silently ignored and still returns false.
                            if (item instanceof StatFragment) {
                                StatFragment fragment = (StatFragment) item;
                                // Passes the fragment's own current item back to addItem, the same
                                // method the mode rows below call with the mode the user picked.
                                fragment.addItem(fragment.currentItem());
                            }
                            return false;
                        }

                    });
        }
        // Single-variable modes get one calculation item; two-variable modes get three items here
        // instead: the 2-variable calculation, the regression calculation and the regression
        // graph.
        if (singleVar) {
            // Picking this item calls the fragment's onStart.
            MenuBuilder.newItemWithSubtitle(submenu, listener.getStringRes(R.string.stat_1_variable_calc), "Displaying Statistical Values Based On Input Data",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            if (item instanceof StatFragment) {
                                ((StatFragment) item).onStart();
                            }
                            return false;
                        }
                    });
        } else {
            // Picking this item calls the fragment's refresh.
            MenuBuilder.newItemWithSubtitle(submenu, listener.getStringRes(R.string.stat_2_variable_calc), "Displaying Statistical Values Based On Input Data",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            if (item instanceof StatFragment) {
                                ((StatFragment) item).refresh();
                            }
                            return false;
                        }

                    });
            // Picking this item calls the fragment's onStop.
            MenuBuilder.newItemWithSubtitle(submenu, listener.getStringRes(R.string.stat_regression_calc), "Displaying Regression Calculation Results Based On Input Data",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            if (item instanceof StatFragment) {
                                ((StatFragment) item).onStop();
                            }
                            return false;
                        }

                    });
            // Built with buildItem rather than newItemWithSubtitle so it can carry a help file
            // path and a true flag; its action calls saveGraph on any ActivityCallbacks, with no
            // StatFragment check.
            MenuBuilder.buildItem(submenu, listener.getStringRes(R.string.graph_regression), "Drawing graph of regression formula based on input data",
                    new String[]{"help/RegressionGraph.xml"}, true, new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            item.saveGraph();
                            return false;
                        }
                    });
        }

        // Header above the list of modes; the rows below appear whatever the current mode and
        // editor state are.
        MenuBuilder.addHeader(submenu, getProvider().getStringRes(R.string.stat_select_type));

        // StatMode.values() is called on each pass and once more inside the loop; each call
        // returns a fresh copy of the enum constants in declaration order, so the rows follow that
        // order.
        for (int i = 0; i < StatMode.values().length; i++) {
            // Declared final because the anonymous ViewAction below captures it; each row's action
            // therefore carries its own mode.
            final StatMode mode = StatMode.values()[i];
            // The fifth argument to buildItem is false for indexes 0, 1 and 2 and true for index 3
            // and any later index, so with four modes only the fourth row passes true.
            boolean last = i >= 3;

            // the currently selected mode is marked with a check mark
            MenuBuilder.buildItem(submenu, Html.fromHtml(mode.getName() + (mode.equals(statMode) ? " \u2705" : "")),
                    mode.getDescription(), null, last, new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            if (item instanceof StatFragment) {
                                ((StatFragment) item).addItem(mode);
                            }
                            return false;
                        }

                    });
        }
    }

    /**
     * Adds the editor submenu only while the editor is open, the opposite condition to the
     * data-entry item in addDataMenu, so exactly one of the two appears in any one build.
     */
    private void addEditorMenu(ArrayList<MenuItem2> entries) {

        if (listener.getController().isInEditor()) {

            MenuItem2 submenu = new MenuItem2(listener.getStringRes(R.string.editor_menu));
            entries.add(submenu);
            // Insert-a-row calls the fragment's reset.
            MenuBuilder.newItemWithAction(submenu, listener.getStringRes(R.string.stat_insert_a_row), new ViewAction<Boolean, ActivityCallbacks>() {

                @Override
                public Boolean perform(ActivityCallbacks item, View view) {
                    if (item instanceof StatFragment) {
                        ((StatFragment) item).reset();
                    }
                    return false;
                }

            });
            // Delete-a-row calls the fragment's onPause; the subtitle tells the user to put the
            // cursor on the row and press DEL.
            MenuBuilder.newItemWithSubtitle(submenu, listener.getStringRes(R.string.stat_delete_a_row), "In the Stat Editor, move the cursor to the line that you want to delete and then press DEL",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            if (item instanceof StatFragment) {
                                ((StatFragment) item).onPause();
                            }
                            return false;
                        }

                    });
            // Delete-all calls resetMatrix on the fragment's view, so getView must return non-null
            // whenever this is picked.
            MenuBuilder.newItemWithSubtitle(submenu, listener.getStringRes(R.string.stat_delete_all), "To delete all Stat Editor contents",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            if (item instanceof StatFragment) {
                                ((StatFragment) item).getView().resetMatrix();
                            }
                            return false;
                        }

                    });
        }
    }

    /**
     * Adds order-statistic entries. Single-variable modes get five: min(x), Q1, Med, Q3 and
     * max(x); two-variable modes also get min(y) and max(y), for seven.
     */
    private void addMinMaxMenu(ArrayList<MenuItem2> entries) {

        MenuItem2 submenu = new MenuItem2(listener.getStringRes(R.string.min_max_menu));
        entries.add(submenu);

        // Taken from the statMode field, unlike addSumMenu and addVariableMenu which ask the
        // controller again.
        boolean singleVar = statMode.isSingleVariable();

        // Each entry in this submenu calls prepareEditor first and then insertItem with its
        // StatSymbols token, so the editor flag is cleared before the symbol lands.
        MenuBuilder.newItemWithSubtitle(submenu, "min(x)", "Minimum of x-values", new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertItem(StatSymbols.minXSymbol());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(submenu, "Q1", "First Quartile of x-values",
                new ViewAction<Boolean, ActivityCallbacks>() {

                    @Override
                    public Boolean perform(ActivityCallbacks item, View view) {
                        prepareEditor(item);
                        item.insertItem(StatSymbols.quartile1Symbol());
                        return false;
                    }
                });
        MenuBuilder.newItemWithSubtitle(submenu, "Med", "Median of x-values", new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertItem(StatSymbols.medianSymbol());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(submenu, "Q3", "Third Quartile of x-values",
                new ViewAction<Boolean, ActivityCallbacks>() {

                    @Override
                    public Boolean perform(ActivityCallbacks item, View view) {
                        prepareEditor(item);
                        item.insertItem(StatSymbols.quartile3Symbol());
                        return false;
                    }
                });
        MenuBuilder.newItemWithSubtitle(submenu, "max(x)", "Maximum of x-values",
                new ViewAction<Boolean, ActivityCallbacks>() {

                    @Override
                    public Boolean perform(ActivityCallbacks item, View view) {
                        prepareEditor(item);
                        item.insertItem(StatSymbols.maxXSymbol());
                        return false;
                    }
                });

        // There are no y-quartile or y-median entries; the y side gets only the minimum and
        // maximum.
        if (!singleVar) {
            MenuBuilder.newItemWithSubtitle(submenu, "min(y)", "Minimum of y-values",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            prepareEditor(item);
                            item.insertItem(StatSymbols.minYSymbol());
                            return false;
                        }
                    });
            MenuBuilder.newItemWithSubtitle(submenu, "max(y)", "Maximum of y-values",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            prepareEditor(item);
                            item.insertItem(StatSymbols.maxYSymbol());
                            return false;
                        }
                    });
        }

    }

    /**
     * Adds the normal-distribution entries, shown in every mode; all four use newItemWithHelpFile
     * with the same help file.
     */
    private void addDistributionMenu(ArrayList<MenuItem2> entries) {

        MenuItem2 entry = new MenuItem2(listener.getStringRes(R.string.distribution_menu));
        entries.add(entry);

        // P, Q and R are inserted with insertFunction, while the standard-variate entry below uses
        // insertItem, so the first three go through a different insertion path on the target.
        MenuBuilder.newItemWithHelpFile(entry, "P(t)", "Performing Normal Distribution Calculations from -\u221e to t", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertFunction(StatSymbols.pSymbol());
                return false;
            }
        });

        MenuBuilder.newItemWithHelpFile(entry, "Q(t)", "Performing Normal Distribution Calculations from 0 to t", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertFunction(StatSymbols.qSymbol());
                return false;
            }
        });

        MenuBuilder.newItemWithHelpFile(entry, "R(t)", "Performing Normal Distribution Calculations from t to +\u221e", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertFunction(StatSymbols.rSymbol());
                return false;
            }
        });

        // The arrow label is the standard-variate operator; it is inserted as a plain item, not as
        // a function.
        MenuBuilder.newItemWithHelpFile(entry, "\u2192t", "calculates the standard variate", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertItem(StatSymbols.normalizeVariateSymbol());
                return false;
            }
        });
    }

    /**
     * Builds the regression submenu. Quadratic regression gets eight entries: a, b, c, R², x̂1,
     * x̂2, ŷ and RegEQ. Any other two-variable mode gets six: a, b, r, x̂, ŷ and RegEQ.
     */
    private void addRegressionMenu(ArrayList<MenuItem2> entries) {

        // Returns before anything is added, so a single-variable mode never gets an empty
        // regression submenu even if this method is called directly.
        if (statMode.isSingleVariable()) {
            return;
        }

        MenuItem2 entry = new MenuItem2(listener.getStringRes(R.string.regression_menu));
        entries.add(entry);
        // a and b are shared by every two-variable mode and always come first.
        MenuBuilder.newItemWithSubtitle(entry, "a", "Regression Coefficient a", new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertItem(StatSymbols.aSymbol());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(entry, "b", "Regression Coefficient b", new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertItem(StatSymbols.bSymbol());
                return false;
            }
        });

        // Quadratic regression takes the third coefficient and R² in place of the correlation
        // coefficient r that the other two-variable modes get.
        if (statMode == StatMode.QUADRATIC_REG) {
            MenuBuilder.newItemWithSubtitle(entry, "c", "Regression Coefficient c", new ViewAction<Boolean, ActivityCallbacks>() {

                @Override
                public Boolean perform(ActivityCallbacks item, View view) {
                    prepareEditor(item);
                    item.insertItem(StatSymbols.cSymbol());
                    return false;
                }
            });
            MenuBuilder.newItemWithSubtitle(entry, "R\u00b2", "Coefficient of determination", new ViewAction<Boolean, ActivityCallbacks>() {

                @Override
                public Boolean perform(ActivityCallbacks item, View view) {
                    prepareEditor(item);
                    item.insertItem(StatSymbols.rSquaredSymbol());
                    return false;
                }
            });
        } else {
            MenuBuilder.newItemWithSubtitle(entry, "r", "Correlation Coefficient", new ViewAction<Boolean, ActivityCallbacks>() {

                @Override
                public Boolean perform(ActivityCallbacks item, View view) {
                    prepareEditor(item);
                    item.insertItem(StatSymbols.rSymbolLower());
                    return false;
                }
            });
        }

        // A second check on the same mode: quadratic regression gets two estimated-x entries (x̂1,
        // x̂2), while the other two-variable modes get a single x̂.
        if (statMode != StatMode.QUADRATIC_REG) {
            MenuBuilder.newItemWithSubtitle(entry, "x\u0302", "Estimated Values", new ViewAction<Boolean, ActivityCallbacks>() {

                @Override
                public Boolean perform(ActivityCallbacks item, View view) {
                    prepareEditor(item);
                    item.insertItem(StatSymbols.estimateX());
                    return false;
                }
            });
        } else {
            MenuBuilder.newItemWithSubtitle(entry, "x\u03021", "Estimated Values", new ViewAction<Boolean, ActivityCallbacks>() {

                @Override
                public Boolean perform(ActivityCallbacks item, View view) {
                    prepareEditor(item);
                    item.insertItem(StatSymbols.estimateX1());
                    return false;
                }
            });
            MenuBuilder.newItemWithSubtitle(entry, "x\u03022", "Estimated Values", new ViewAction<Boolean, ActivityCallbacks>() {

                @Override
                public Boolean perform(ActivityCallbacks item, View view) {
                    prepareEditor(item);
                    item.insertItem(StatSymbols.estimateX2());
                    return false;
                }
            });
        }
        // ŷ and RegEQ close the submenu in every two-variable mode; RegEQ is built with buildItem
        // and passes true, like the mode rows from index 3 on.
        MenuBuilder.newItemWithSubtitle(entry, "y\u0302", "Estimated Values", new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertItem(StatSymbols.estimateY());
                return false;
            }
        });
        MenuBuilder.buildItem(entry, "RegEQ", "Return the regression formula", null, true, new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertItem(StatSymbols.regressionEquation());
                return false;
            }
        });
    }

    /**
     * Adds the sum entries. Single-variable modes get Σx, Σx², Σx³ and Σx⁴; two-variable modes get
     * Σy, Σy², Σxy and Σx²y placed between Σx² and Σx³, for eight in all.
     */
    private void addSumMenu(ArrayList<MenuItem2> entries) {

        MenuItem2 submenu = new MenuItem2(listener.getStringRes(R.string.sum_menu));
        entries.add(submenu);

        // Reads the mode from the controller again instead of using statMode, so if the
        // controller's current item has changed since construction, this submenu follows the new
        // mode while the others follow the stored one.
        boolean singleVar = controller.currentItem().isSingleVariable();

        MenuBuilder.newItemWithSubtitle(submenu, "\u2211x", "Sum of x",
                new ViewAction<Boolean, ActivityCallbacks>() {

                    @Override
                    public Boolean perform(ActivityCallbacks item, View view) {
                        prepareEditor(item);
                        item.insertItem(StatSymbols.sumXSymbol());
                        return false;
                    }
                });
        MenuBuilder.newItemWithSubtitle(submenu, "\u2211x\u00b2", "Sum of x\u00b2",
                new ViewAction<Boolean, ActivityCallbacks>() {

                    @Override
                    public Boolean perform(ActivityCallbacks item, View view) {
                        prepareEditor(item);
                        item.insertItem(StatSymbols.sumXSquaredSymbol());
                        return false;
                    }
                });

        // The y-based sums are inserted at this point, so their position in the submenu comes from
        // where this block sits and not from sorting.
        if (!singleVar) {
            MenuBuilder.newItemWithSubtitle(submenu, "\u2211y", "Sum of y",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            prepareEditor(item);
                            item.insertItem(StatSymbols.sumYSymbol());
                            return false;
                        }
                    });
            MenuBuilder.newItemWithSubtitle(submenu, "\u2211y\u00b2", "Sum of y\u00b2",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            prepareEditor(item);
                            item.insertItem(StatSymbols.sumYSquaredSymbol());
                            return false;
                        }
                    });
            MenuBuilder.newItemWithSubtitle(submenu, "\u2211xy", "Sum of x*y",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            prepareEditor(item);
                            item.insertItem(StatSymbols.sumXYSymbol());
                            return false;
                        }
                    });
            MenuBuilder.newItemWithSubtitle(submenu, "\u2211x\u00b2y", "Sum of x\u00b2*y", new ViewAction<Boolean, ActivityCallbacks>() {

                @Override
                public Boolean perform(ActivityCallbacks item, View view) {
                    prepareEditor(item);
                    item.insertItem(StatSymbols.sumX2YSymbol());
                    return false;
                }
            });
        }
        // Σx³ and Σx⁴ are added in every mode, after any y-based sums.
        MenuBuilder.newItemWithSubtitle(submenu, "\u2211x\u00b3", "Sum of x\u00b3",
                new ViewAction<Boolean, ActivityCallbacks>() {

                    @Override
                    public Boolean perform(ActivityCallbacks item, View view) {
                        prepareEditor(item);
                        item.insertItem(StatSymbols.sumXCubedSymbol());
                        return false;
                    }
                });
        MenuBuilder.newItemWithSubtitle(submenu, "\u2211x\u2074", "Sum of x\u2074",
                new ViewAction<Boolean, ActivityCallbacks>() {

                    @Override
                    public Boolean perform(ActivityCallbacks item, View view) {
                        prepareEditor(item);
                        item.insertItem(StatSymbols.sumX4Symbol());
                        return false;
                    }
                });

    }

    /**
     * Adds the mean, variance, deviation and count entries. Single-variable modes get six (x̄,
     * σ²x, σx, s²x, sx, n); two-variable modes add the five y versions for eleven.
     */
    private void addVariableMenu(ArrayList<MenuItem2> entries) {

        MenuItem2 submenu = new MenuItem2(listener.getStringRes(R.string.variable_menu));
        entries.add(submenu);

        // Like addSumMenu, this reads the controller's current item afresh and not the statMode
        // field.
        boolean singleVar = controller.currentItem().isSingleVariable();

        MenuBuilder.newItemWithSubtitle(submenu, "\u035ex", "Mean of x-values",
                new ViewAction<Boolean, ActivityCallbacks>() {

                    @Override
                    public Boolean perform(ActivityCallbacks item, View view) {
                        prepareEditor(item);
                        item.insertItem(StatSymbols.meanXSymbol());
                        return false;
                    }
                });
        MenuBuilder.newItemWithSubtitle(submenu, "\u03c3\u00b2x", "Population Variance of x-values", new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertItem(StatSymbols.popVarianceXSymbol());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(submenu, "\u03c3x", "Population Standard Deviation of x-values",
                new ViewAction<Boolean, ActivityCallbacks>() {

                    @Override
                    public Boolean perform(ActivityCallbacks item, View view) {
                        prepareEditor(item);
                        item.insertItem(StatSymbols.popStdDevXSymbol());
                        return false;
                    }
                });
        MenuBuilder.newItemWithSubtitle(submenu, "s\u00b2x", "Sample Variance x-values",
                new ViewAction<Boolean, ActivityCallbacks>() {

                    @Override
                    public Boolean perform(ActivityCallbacks item, View view) {
                        prepareEditor(item);
                        item.insertItem(StatSymbols.sampleVarianceXSymbol());
                        return false;
                    }
                });
        MenuBuilder.newItemWithSubtitle(submenu, "sx", "Sample Standard Deviation of x-values",
                new ViewAction<Boolean, ActivityCallbacks>() {

                    @Override
                    public Boolean perform(ActivityCallbacks item, View view) {
                        prepareEditor(item);
                        item.insertItem(StatSymbols.sampleStdDevXSymbol());
                        return false;
                    }
                });
        // n is added once, between the x and y groups, and appears in both single- and
        // two-variable modes.
        MenuBuilder.newItemWithSubtitle(submenu, "n", "Number of Items", new ViewAction<Boolean, ActivityCallbacks>() {

            @Override
            public Boolean perform(ActivityCallbacks item, View view) {
                prepareEditor(item);
                item.insertItem(StatSymbols.sampleSizeSymbol());
                return false;
            }
        });

        // The y entries follow n, so in two-variable modes the count sits between the x group and
        // the y group.
        if (!singleVar) {
            MenuBuilder.newItemWithSubtitle(submenu, "\u035ey", "Mean of y-values",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            prepareEditor(item);
                            item.insertItem(StatSymbols.meanYSymbol());
                            return false;
                        }
                    });
            MenuBuilder.newItemWithSubtitle(submenu, "\u03c3\u00b2y", "Population Variance of y-values", new ViewAction<Boolean, ActivityCallbacks>() {

                @Override
                public Boolean perform(ActivityCallbacks item, View view) {
                    prepareEditor(item);
                    item.insertItem(StatSymbols.popVarianceYSymbol());
                    return false;
                }
            });
            // The only subtitle here taken from StringConstants; the rest are inline literals.
            MenuBuilder.newItemWithSubtitle(submenu, "\u03c3y", StringConstants.SIGMA_Y_DESCRIPTION,
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            prepareEditor(item);
                            item.insertItem(StatSymbols.popStdDevYSymbol());
                            return false;
                        }
                    });
            MenuBuilder.newItemWithSubtitle(submenu, "s\u00b2y", "Sample Variance y-values",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            prepareEditor(item);
                            item.insertItem(StatSymbols.sampleVarianceYSymbol());
                            return false;
                        }
                    });
            MenuBuilder.newItemWithSubtitle(submenu, "sy",
                    "Sample Standard Deviation of y-values",
                    new ViewAction<Boolean, ActivityCallbacks>() {

                        @Override
                        public Boolean perform(ActivityCallbacks item, View view) {
                            prepareEditor(item);
                            item.insertItem(StatSymbols.sampleStdDevYSymbol());
                            return false;
                        }
                    });
        }
    }

    // Leaves the stat editor's edit mode before a symbol is inserted
    private static void lockEditor(ActivityCallbacks item) {
        // Goes through the fragment's presenter to reach its controller, which may be a different
        // object from the controller field held by this menu.
        if (item instanceof StatFragment) {
            ((StatFragment) item).getPresenter().getController().setInEditor(false);
        }
    }

    /**
     * Returns a new list on every call, so each menu opening reflects the editor flag at that
     * moment, while the stat mode stays as captured in the constructor.
     */
    @Override
    public List<MenuItem2> getItems() {

        ArrayList<MenuItem2> entries = new ArrayList<MenuItem2>();

        // The order of these calls sets the top-level menu order: DATA, then the editor submenu
        // when present, then the result submenus, then the base class's symbol entries last.
        addDataMenu(entries);
        addEditorMenu(entries);
        addStatMenus(entries);
        // BaseMenu appends its own entries to the same list, after everything built in this class.
        super.addSymbolEntries(entries);
        return entries;
    }
}
