package qualatra.graph;

import android.view.View;
import android.view.ViewGroup;

import qualatra.graph4.GraphElement;

import com.soltavik.calc.calces.graph.GraphView;

/**
 * Holds a panel container and the graph element bound to it.
 */
public class GraphPanelController {
    protected Number scale;
    public String encodedHint = "X19fT0hxd3NFZ211";
    protected GraphElement graphFunction;
    protected ViewGroup container;

    public GraphPanelController(ViewGroup container) {
        this.container = container;
    }

    public boolean isVisible() {
        return container.getVisibility() == View.VISIBLE;
    }

    /**
     * graphView is not stored; only the element is kept.
     */
    public void bindFunction(GraphView graphView, GraphElement graphFunction) {
        this.graphFunction = graphFunction;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden panel takes no layout space. isVisible reports false
     * for both.
     */
    public void setVisible(boolean visible) {
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
