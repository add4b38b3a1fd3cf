/*
 * Parses graph XML, from a file or a string, into a DOM document with the standard
 * DocumentBuilderFactory, then walks the root element's direct children. Each element child goes
 * to create, which chooses a graph element class by tag name and hands it the element to read its
 * own data from. Results are appended to the caller's list in document order, so entries already
 * in it stay.
 */
package qualatra.graphio;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import qualatra.graph4.BoxPlot;
import qualatra.graph4.Bounds;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.graph4.HistogramSeries;
import qualatra.graph4.ImplicitPlot;
import qualatra.graph4.ParametricSeries;
import qualatra.graph4.PolarPlot;
import qualatra.graph4.ShadingSeries;
import qualatra.plot2.PlotPoint;
import qualatra.plot2.PointSeries;

import java.io.File;
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads a graph document GraphWriter wrote, adding each element it knows by its tag to the list.
 * A missing file adds nothing.
 */
public class DocumentReader {
    /**
     * Tag of the root element; GraphWriter creates its root with this same constant.
     */
    public static final String ROOT = "graph";

    public void read(List<GraphElement> out, File file) throws Exception {
        // Only a missing file is let through; a file that exists but holds bad XML throws from
        // parse.
        if (!file.exists()) {
            return;
        }
        read(out, DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file));
    }

    public void read(List<GraphElement> out, String text) throws Exception {
        read(out, DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(text))));
    }

    /**
     * The root's tag is not compared with ROOT; the children of any root are read.
     */
    private void read(List<GraphElement> out, Document document) throws Exception {
        read(out, document.getDocumentElement());
    }

    /**
     * Reads the elements under root (a graph document's root element, or one nested in another document).
     */
    public void read(List<GraphElement> out, Element root) throws Exception {
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            // Text nodes, such as the indentation between tags, and comments are child nodes too,
            // so only elements are read.
            if (node instanceof Element) {
                GraphElement element = create((Element) node);
                if (element != null) {
                    out.add(element);
                }
            }
        }
    }

    private static GraphElement create(Element element) throws Exception {
        switch (element.getTagName()) {
            case "cartesian":
                return new CartesianFunction(element);
            case "cartesian_shading":
                return new ShadingSeries(element);
            case "parametric":
                return new ParametricSeries(element);
            case "polar":
                return new PolarPlot(element);
            case "implicit":
                return new ImplicitPlot(element);
            case "bounds":
                return new Bounds(element);
            case "boxplot":
                return new BoxPlot(element);
            case "histogram":
                return new HistogramSeries(element);
            case "points":
                return new PointSeries(element);
            case "point":
                return new PlotPoint(element);
            // An unknown tag yields null, which read drops, so other elements still load.
            default:
                return null;
        }
    }
}
