package qualatra.panels;

import qualatra.calc.keymap.Item;

/**
 * A display page that shows a solver result (display2.SolutionPage): the page titles its rows
 * from the solved item and can run that solve again.
 */
public interface ResultDisplay {
    void showResult(Item result);
}
