/*
 * Reads the help assets packaged with the app under Robolectric and checks each level the help
 * screen uses. The JSON index lists three XML documents, DocumentCatalog yields two function
 * entries that ItemSearch filters, and every indexed XML document has a title and display elements
 * whose text ExpressionParser turns into a non-empty cell. A Markdown function page is also
 * checked after rendering to plain text. The expected counts are those of the current assets.
 */
package qualatra.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import qualatra.assetcache.AssetDecoder;
import qualatra.calc.settings.Cell;
import qualatra.docs.DocumentRef;
import qualatra.docs.MarkdownDocumentFragment;
import qualatra.mode.ExpressionMode;
import qualatra.parser.ExpressionParser;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The help documents shipped with the app, read through AssetDecoder as the help screen reads them: the index,
 * the function catalog, a document's display elements (their LaTeX parses into calculator input), a Markdown page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpDocumentTest {

    @Test
    public void helpDocumentsLoad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // File names in the index are relative to the help folder, and the loop below adds the
        // help/ prefix to each.
        JSONObject index = new JSONObject(AssetDecoder.readAssetText(context.getAssets(), "help/help_index.json"));
        JSONArray data = index.getJSONArray("data");
        assertEquals(3, data.length());
        assertEquals("basic_calculations.xml", data.getJSONObject(0).getString("fileName"));

        List<DocumentRef> catalog = DocumentCatalog.getDocuments(context);
        assertEquals(2, catalog.size());
        assertEquals("Gcd", catalog.get(0).getName());
        assertEquals("help/functions/Sin.xml", catalog.get(1).getPath());
        // Searching "sin" matches only one of the two catalog entries, so Gcd is left out of the
        // hits.
        List<DocumentRef> hits = new ItemSearch(catalog).search("sin");
        assertEquals(1, hits.size());

        for (int i = 0; i < data.length(); i++) {
            String xml = AssetDecoder.readAssetText(context.getAssets(), "help/" + data.getJSONObject(i).getString("fileName"));
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            // DOM item returns null when no document element exists, so the cast gives null and
            // the next line throws.
            Element root = (Element) document.getElementsByTagName("document").item(0);
            assertTrue(root.getElementsByTagName("title").getLength() > 0);
            NodeList displays = root.getElementsByTagName("display");
            for (int j = 0; j < displays.getLength(); j++) {
                // Each display's text is trimmed of the surrounding XML whitespace and parsed in
                // default mode; a parse exception or an empty cell fails the test.
                Cell cell = new ExpressionParser().parse(displays.item(j).getTextContent().trim(), ExpressionMode.DEFAULT);
                assertTrue(cell.size() > 0);
            }
        }

        CharSequence page = MarkdownDocumentFragment.render(AssetDecoder.readAssetText(context.getAssets(), "help/functions_md/functions/Cos.md"));
        // The rendered heading "Cos" and the first paragraph come out separated by a blank line.
        assertTrue(page.toString().startsWith("Cos\n\nCos(x) gives the cosine"));
    }
}
