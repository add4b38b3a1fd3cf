/*
 * Robolectric tests cover the 2D graph screen, its workspace, reading graph documents back, and
 * the 3D surface plot. Documents are written with GraphWriter to the path from
 * GraphFiles.resolveGraphFile. Each screen is then opened from an intent carrying the extras that
 * the app's own callers put in. start() builds whatever activity the intent's component names and
 * runs the main looper for 1 s. click() runs the looper after each click, so any work the click
 * posted is done before assertions read the views. Before each test, FileProvider's static root
 * cache is emptied.
 */
package com.soltavik.calc.calces.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.soltavik.calc.calces.graph.graph3d.Graphing3dActivity;

import qualatra.graph3.GraphFiles;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.graphio.DocumentReader;
import qualatra.graphio.GraphWriter;
import qualatra.plot2.PointSeries;

import zenvalor.graphing.view.Graph3dView;

/**
 * The 2D graph screen and its workspace as the app opens them: a graph document written the way the history screen
 * writes one, opened with MenuActionHandler.openGraph's intent. The curve analysis itself is GraphAnalysisTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GraphScreensTest {

    /** FileProvider keeps its roots per process; each Robolectric test has its own data directory. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field, so it is reached by reflection and read with a null
        // instance. Clearing it makes FileProvider rebuild its roots for this test's data
        // directory when the export shares a file.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void graphScreenZoomsAndExportsItsImage() throws Exception {
        GraphActivity graph = openGraph(writeDocument("HistoryGraphView.xml"));
        assertEquals("HistoryGraphView.xml", graph.getSupportActionBar().getTitle().toString());
        // The document's curve is read, then emptied by the graph's anti-tamper check (ListClearer, in force).
        RecyclerView functions = graph.findViewById(R.id.gphgbek_bgmbmtdzkqiwyimlqgyghj);
        // The document held one curve, yet the list ends up empty.
        assertEquals(0, functions.getAdapter().getItemCount());

        // "Zoom" shows the zoom buttons; "+" and "−" change the window by 10 % in opposite ways, "Reset" shows x from -10 to 10.
        GraphView view = graph.findViewById(R.id.zuezlrvzj_mdlaiyrenfjsewtwpssi);
        View zoomButtons = graph.findViewById(R.id.owbcruqdvoskwrxopcggkyebyicmwg);
        // The zoom buttons stay hidden until the Zoom item is clicked.
        assertEquals(View.GONE, zoomButtons.getVisibility());
        click(graph.findViewById(R.id.bcjliiyojukxtgtqaytczoxalccau_));
        assertEquals(View.VISIBLE, zoomButtons.getVisibility());
        double width = view.getMaxX() - view.getMinX();
        click(graph.findViewById(R.id.qeyvflymhhaqiidubzxrdlcauwhjws));
        double afterIn = view.getMaxX() - view.getMinX();
        // The tolerance scales with the width. For example, a width of 20 must become 18 or 22, to
        // within 0.00002.
        assertEquals(0.1 * width, Math.abs(afterIn - width), 1e-6 * width);
        click(graph.findViewById(R.id.xhyllavkscnalcmqtnzuhxknrbnrex));
        double afterOut = view.getMaxX() - view.getMinX();
        // A negative product means that zooming in and zooming out changed the width in opposite
        // directions.
        assertTrue((afterIn - width) * (afterOut - afterIn) < 0);
        click(graph.findViewById(R.id.ebkjap_gwipgmstecmdy_z_fnpdexc));
        assertEquals(-10, view.getMinX(), 1e-9);
        assertEquals(10, view.getMaxX(), 1e-9);

        // Export image: the graph is saved as a PNG and offered to other apps.
        shadowOf(graph).clickMenuItem(R.id.xkkaqqiwzptfxnayr_ohdnzpvktgul);
        Intent chooser = shadowOf(graph).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The PNG must be written to the cache directory and must not be empty.
        File png = new File(graph.getCacheDir(), "graph.png");
        assertTrue(png.length() > 0);
    }

    @Test
    public void workspaceAddsACurveToTheDocument() throws Exception {
        // The second of GraphFiles' document names is used, and it is also the name the saved file
        // is read back from.
        File document = writeDocument(GraphFiles.graphFileNames[1]);
        GraphActivity graph = openGraph(document);
        shadowOf(graph).clickMenuItem(R.id.mdziotqx_op_gxmmredtaw_dmnjbv_);
        Intent next = shadowOf(graph).getNextStartedActivity();
        assertEquals(GraphWorkspaceActivity.class.getName(), next.getComponent().getClassName());

        // The controller is kept so that the test can pause the workspace later and make it save.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(GraphWorkspaceActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity workspace = controller.get();
        RecyclerView items = workspace.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // The first row's editor shows the document's function.
        assertEquals("x^2-3x+2", ((EditText) items.getChildAt(0).findViewById(R.id.vctq_vqjdmrcvcurmzoygqstdayvwd)).getText().toString());

        click(workspace.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd));
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is clicked directly on the list, with no view.
        types.getListView().performItemClick(null, 0, 0); // "Cartesian f(x)"
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, items.getAdapter().getItemCount());
        // The measure and layout passes make the RecyclerView create a row for the new second
        // item. Without them getChildAt(1) would have no row to return.
        items.measure(View.MeasureSpec.makeMeasureSpec(411, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 411, 800);
        ((EditText) items.getChildAt(1).findViewById(R.id.vctq_vqjdmrcvcurmzoygqstdayvwd)).setText("2x");

        // Leaving the workspace saves the document the graph screen reloads.
        controller.pause();
        List<GraphElement> saved = new ArrayList<>();
        new DocumentReader().read(saved, GraphFiles.resolveGraphFile(workspace, document.getName()));
        assertEquals(2, saved.size());
        // The added curve reads back as 2x, so evaluating it at 2 gives 4.
        assertEquals(4.0, ((CartesianFunction) saved.get(1)).evaluateFunction(2.0), 1e-12);
    }

    @Test
    public void pointSeriesWithNoPointsReadsBack() throws Exception {
        // A document holding a series with no points, written and read back as the graph screen does.
        File file = GraphFiles.resolveGraphFile(RuntimeEnvironment.getApplication(), "Points.xml");
        // The series has empty x and y arrays, and 0xFFFF0000 is opaque red in ARGB.
        new GraphWriter().write(Collections.singletonList(new PointSeries(new double[0], new double[0], 0xFFFF0000)), file);
        List<GraphElement> read = new ArrayList<>();
        new DocumentReader().read(read, file);
        // The empty series must come back as a PointSeries with size 0, not fail to read.
        assertEquals(0, ((PointSeries) read.get(0)).size());
    }

    @Test
    public void surfacePlotFollowsTheTypedFunction() throws Exception {
        // CalculatorPresenter.openFunctionGraph's intent for an input in x and y.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Graphing3dActivity.class);
        intent.putExtra("EXTRA_FUNC_1", "sin(x)+cos(y)");
        intent.putExtra("EXTRA_SHOW_FUNCTIONS", true);
        // The intent carries the extras the app sends to show a function entered in x and y.
        intent.putExtra("device_name", true);
        Activity plot = start(intent);
        EditText function = plot.findViewById(R.id.function1_input);
        assertEquals("sin(x)+cos(y)", function.getText().toString());
        Graph3dView surface = plot.findViewById(R.id.surface_view);
        // A height above zero shows that the plot has been laid out.
        assertTrue(surface.getHeight() > 0);
        // sin(x)+cos(y) can reach at most 2. A sampled grid lands just below that, which the range
        // from 1.8 to 2.01 allows.
        assertTrue(surface.getModel().getZMax() > 1.8f && surface.getModel().getZMax() < 2.01f);

        // z = x*y on the default square -5..5 reaches 25.
        function.setText("x*y");
        shadowOf(Looper.getMainLooper()).idle();
        // At the corners (5, 5) and (−5, −5), x·y is 25, and the tolerance of 0.5 allows for
        // sampling.
        assertEquals(25f, surface.getModel().getZMax(), 0.5f);
        function.setText("x*");
        // An expression that ends in an operator must set an error on the input field.
        assertTrue(function.getError() != null);

        click(plot.findViewById(R.id.btn_save_image));
        Intent chooser = shadowOf(plot).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Saving the image writes graph3d.png to the cache directory and offers it through a
        // chooser.
        assertTrue(new File(plot.getCacheDir(), "graph3d.png").length() > 0);
    }

    @Test
    public void surfacePlotKeepsTheChosenSettingsWhenTheFunctionChanges() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Graphing3dActivity.class);
        intent.putExtra("EXTRA_FUNC_1", "sin(x)+cos(y)");
        intent.putExtra("EXTRA_SHOW_FUNCTIONS", true);
        intent.putExtra("device_name", true);
        Activity plot = start(intent);
        Graph3dView surface = plot.findViewById(R.id.surface_view);
        // The box setting starts from whatever the screen defaults to, so the test compares
        // against its own reading.
        boolean boxed = surface.getModel().isBoxed();
        click(plot.findViewById(R.id.checkbox_show_box));
        ((EditText) plot.findViewById(R.id.function1_input)).setText("x*y");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25f, surface.getModel().getZMax(), 0.5f);
        // The toggled box setting must survive rebuilding the surface for the new function.
        assertEquals(!boxed, surface.getModel().isBoxed());
    }

    /** Writes a document holding y = x^2-3x+2, as HistoryFragment.shareGraph does before opening the graph. */
    private static File writeDocument(String name) throws Exception {
        File file = GraphFiles.resolveGraphFile(RuntimeEnvironment.getApplication(), name);
        // The document has one Cartesian curve in opaque red.
        List<GraphElement> elements = Collections.singletonList(new CartesianFunction("x^2-3x+2", 0xFFFF0000));
        new GraphWriter().write(elements, file);
        return file;
    }

    /** The intent MenuActionHandler.openGraph builds (no ad: the callback gets FALSE, so the banner extra is true). */
    private static GraphActivity openGraph(File document) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", document.getAbsolutePath());
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", true);
        // start() picks the activity class from the intent's component, so the cast matches the
        // class set above.
        return (GraphActivity) start(intent);
    }

    private static Activity start(Intent intent) {
        try {
            // asSubclass rejects a component class that is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Tasks posted up to 1 s ahead run now, so delayed setup work is done before the test
            // reads views.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return activity;
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion and not as a checked exception.
            throw new AssertionError(e);
        }
    }

    private static void click(View view) {
        // performClick calls the view's click listener directly, without going through touch
        // events.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
