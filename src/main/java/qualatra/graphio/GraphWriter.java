/*
 * Builds a new DOM document with a ROOT element, lets each GraphElement append its own XML under
 * it, and serialises the document with an identity Transformer with indentation on. The string
 * form gathers the output in memory; the file form first creates missing parent directories and
 * closes the stream even when serialising throws.
 */
package qualatra.graphio;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import qualatra.graph4.GraphElement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Writes a graph document: a "graph" XML element holding each graph element's own XML, in list
 * order. DocumentReader reads it back.
 */
public class GraphWriter {

    public String write(List<GraphElement> elements) throws Exception {
        StringWriter writer = new StringWriter();
        transform(build(elements), new StreamResult(writer));
        return writer.toString();
    }

    public void write(List<GraphElement> elements, File file) throws Exception {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If the directories cannot be made, opening the stream below throws instead.
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            transform(build(elements), new StreamResult(out));
        }
    }

    private static Document build(List<GraphElement> elements) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = document.createElement(DocumentReader.ROOT);
        document.appendChild(root);
        for (GraphElement element : elements) {
            // Each element chooses its own tag; DocumentReader must know that tag to read it back.
            element.appendXml(document, root);
        }
        return document;
    }

    private static void transform(Document document, StreamResult result) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // Indenting only adds whitespace text between tags, which DocumentReader skips.
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.transform(new DOMSource(document), result);
    }
}
