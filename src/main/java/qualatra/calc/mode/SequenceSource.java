/*
 * Contract for a source of sequence plots: it exposes its defining expression, its items and their
 * count, and tells whether an index is valid. It also builds plot elements from the document
 * state, an evaluation config and a calculator view, and that build may throw.
 */
package qualatra.calc.mode;

import qualatra.config2.EvaluationConfig;
import qualatra.document.DocumentState;
import qualatra.graph4.GraphElement;
import qualatra.settings3.CalculatorView;
import qualatra.calc.value.Expression;

import java.util.ArrayList;
import java.util.List;

interface SequenceSource {

    boolean isValid(int index);

    ArrayList<GraphElement> generate(DocumentState state, EvaluationConfig config,
                                     CalculatorView view) throws Exception;

    Expression getSource();

    int getCount();

    List<Expression> getItems();
}
