/*
 * Hosts an interactive graph: it reads a graph document from a file into a GraphView, lists the
 * document's elements in a grid through ColorAdapter, and shows analysis toggles that fit the
 * element the user picks. onViewCreated loads settings, builds the views in a fixed order, then
 * calls loadDocument. loadDocument fills graphView and the list, selects an element and calls
 * onItemSelected. onItemSelected shows or hides each control for that element's type, then re-runs
 * every overridden setter. Each setter removes one kind of overlay object from graphView and may
 * add new ones for selectedObject, so selectedObject is the state that all of these methods share.
 */
package qualatra.graph;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.document.ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.bitmap.BitmapSaver;
import qualatra.docs.DocumentRef;
import qualatra.browser.BrowserLauncher;
import qualatra.reporting.ErrorReporter;
import qualatra.category.MenuHelper;
import qualatra.session.GraphSession;
import qualatra.session.TableSettingsObject;
import qualatra.formula.Expression;
import qualatra.graph3.GraphFiles;
import qualatra.graph4.BoxPlot;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.FunctionSeries;
import qualatra.graph4.GraphElement;
import qualatra.graph4.HistogramSeries;
import qualatra.graph4.IntersectionSeries;
import qualatra.graph4.MathUtils;
import qualatra.graph4.ParametricSeries;
import qualatra.graph4.PolarPlot;
import qualatra.graphio.DocumentReader;
import qualatra.device.DeviceInfo;
import qualatra.launcher.PackageChecker;
import qualatra.fitting.LinearFit;
import qualatra.listener2.PlaybackListener;
import qualatra.overlays.AreaObject;
import qualatra.overlays.AreaPainter;
import qualatra.overlays.BoundedPainter;
import qualatra.overlays.DefaultPainter;
import qualatra.overlays.GraphListener;
import qualatra.overlays.LabelObject;
import qualatra.overlays.LinePainter;
import qualatra.overlays.ParametricPainter;
import qualatra.overlays.PointPainter;
import qualatra.overlays.TangentPainter;
import qualatra.numformat.FormatUtils;
import qualatra.curves.CurveAreaPainter;
import qualatra.curves.CurveLabelPainter;
import qualatra.curves.CurvePainter;
import qualatra.curves.CurveStylePainter;
import qualatra.plot2.PointSeries;
import qualatra.viewport.WindowUtil;
import qualatra.settings3.CalculatorSettings;
import qualatra.table4.GraphTableFragment;
import qualatra.ui.holders.ColorAdapter;
import qualatra.util2.FileShareHelper;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import com.soltavik.calc.calces.graph.GraphActivity;
import com.soltavik.calc.calces.graph.GraphView;
import com.soltavik.calc.calces.graph.GraphWorkspaceActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment contain graph
 */
public class GraphFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, ColorAdapter.SelectionListener,
        PlaybackListener {
    /**
     * Argument key for a String array of PostAction values; applyPostActions runs them after each
     * document load.
     */
    public static final String EXTRA_POST_ACTIONS = "EXTRA_POST_ACTIONS";
    /**
     * Argument key for a boolean that onViewCreated reads with a default of true and copies into
     * toolbarCheck.
     */
    public static final String EXTRA_SHOW_GRAPH_TOOLBAR = "EXTRA_SHOW_GRAPH_TOOLBAR";
    /**
     * Argument key for text that loadDocument appends to the action bar title after " | ", only
     * when the host is a GraphActivity.
     */
    public static final String EXTRA_TITLE_SUFFIX = "EXTRA_TITLE_SUFFIX";
    /**
     * Argument key for a double that initToggles passes once to tablePanel.setCenterX.
     */
    public static final String EXTRA_TABLE_START = "EXTRA_TABLE_START";
    /**
     * Argument key for a double that initToggles passes once to tablePanel.setScale.
     */
    public static final String EXTRA_TABLE_STEP = "EXTRA_TABLE_STEP";
    private static final String LOG_TAG = "GraphFragment";
    /**
     * constant code for request document activity
     */
    private static final int REQUEST_DOCUMENT = 0xa5;
    /**
     * Request code for PreferencesActivity; onActivityResult answers it by re-applying settings to
     * graphView and the output text color.
     */
    private static final int REQUEST_SETTINGS = 0x3d3;
    /**
     * Holds every document element and every overlay object; the setters below add and remove
     * objects here and then request a redraw.
     */
    private GraphView graphView;
    /**
     * Shows the loaded elements; this fragment is its listener, so picking an item calls
     * onItemSelected.
     */
    private ColorAdapter listAdapter;
    /**
     * Span count is first set from screen width at 100dp per column, then recomputed on every
     * layout change at 180dp per column by updateColumnCount.
     */
    private GridLayoutManager columnLayoutManager;
    /**
     * graph settings
     */
    private GraphSession settings;
    /**
     * Element that every overlay setter acts on; it is null while onItemSelected updates
     * visibilities and stays null when the document is empty.
     */
    private GraphElement selectedObject;
    /**
     * Accumulates lines from onFrameInfo and onMessage until clearOutput empties it.
     */
    private TextView outputText;
    /**
     * Panel of analysis toggles, shown or removed from layout by toolbarCheck.
     */
    private View optionsPanel;
    private CompoundButton toolbarCheck;
    /**
     * Each of these toggles forwards its checked state to one overridden setter; onItemSelected
     * controls their visibility, and a hidden toggle counts as off.
     */
    private CompoundButton rootCheck;
    private CompoundButton extremaCheck;
    private CompoundButton areaCheck;
    private CompoundButton derivativeCheck;
    private CompoundButton intersectCheck;
    private CompoundButton tangentCheck;
    private CompoundButton labelCheck;
    private CompoundButton traceCheck;
    private CompoundButton integralCheck;
    private CompoundButton zoomCheck;
    private View openPanelButton;
    private View openTableButton;
    private View zoomToSelectionButton;
    /**
     * Analysis panel bound to the selected element; hidden at start and closed first by
     * handleBackPressed.
     */
    private qualatra.graph.GraphAnalysisPanel panel;
    /**
     * Shown only while setDebug has bound a painter for a PolarPlot or ParametricSeries to it.
     */
    private SliderHolder listPanel;
    /**
     * Value table bound to the selected element; hidden at start and closed by back press after
     * panel.
     */
    private GraphTableFragment tablePanel;
    /**
     * Cache of formatters indexed by fraction digit count, so onFrameInfo builds each pattern
     * once; valid indexes are 0 to 9.
     */
    private final DecimalFormat[] formatters = new DecimalFormat[10];


    /**
     * Handlers below only forward the checked state, so onItemSelected can re-run the same setters
     * directly when selection changes.
     */
    private void onLabelToggled(CompoundButton button, boolean isChecked) {
        setReversed(isChecked);
    }

    private void onTraceToggled(CompoundButton button, boolean isChecked) {
        setDebug(isChecked);
    }

    /**
     * rootCheck drives setHardwareAccelerated, which changes setShowIntersections on the selected
     * CartesianFunction.
     */
    private void onRootToggled(CompoundButton button, boolean isChecked) {
        setHardwareAccelerated(isChecked);
    }

    /**
     * extremaCheck drives setOutlined, which changes setShowRoots on the selected
     * CartesianFunction.
     */
    private void onExtremaToggled(CompoundButton button, boolean isChecked) {
        setOutlined(isChecked);
    }

    /**
     * areaCheck drives setLoop, which adds an area painter for a CartesianFunction or PolarPlot.
     */
    private void onAreaToggled(CompoundButton button, boolean isChecked) {
        setLoop(isChecked);
    }

    /**
     * derivativeCheck drives setAutoPlay, which draws the derivative of the selected
     * CartesianFunction.
     */
    private void onDerivativeToggled(CompoundButton button, boolean isChecked) {
        setAutoPlay(isChecked);
    }

    /**
     * intersectCheck drives setCacheEnabled, which adds IntersectionSeries between the selection
     * and every other CartesianFunction.
     */
    private void onIntersectionToggled(CompoundButton button, boolean isChecked) {
        setCacheEnabled(isChecked);
    }

    /**
     * tangentCheck drives setMasked, which changes setShowExtrema on the selected
     * CartesianFunction.
     */
    private void onTangentToggled(CompoundButton button, boolean isChecked) {
        setMasked(isChecked);
    }

    /**
     * integralCheck drives setClipToBounds, which adds a LinearFit for the selected PointSeries.
     */
    private void onIntegralToggled(CompoundButton button, boolean isChecked) {
        setClipToBounds(isChecked);
    }

    /**
     * Fits the window to the selected PointSeries through onComplete; the button is only visible
     * for a PointSeries with more than 3 points.
     */
    private void onZoomToSelectionClicked(View v) {
        onComplete();
    }

    private void onToolbarToggled(CompoundButton button, boolean isChecked) {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        optionsPanel.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void onPanelButtonClicked(View v) {
        panel.setVisible(true);
    }

    private void onTableButtonClicked(View v) {
        // Binding again on open makes sure the table shows the current selection.
        tablePanel.setVisible(true);
        tablePanel.bindFunction(graphView, selectedObject);
    }

    private static void setGroupVisibility(ViewGroup group, CompoundButton c, boolean isChecked) {
        // Only the group and the checked flag are used; the signature matches the checked-change
        // lambda in initZoomControls.
        group.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void onZoomFitClicked(View v) {
        qualatra.graph4.Bounds bounds = WindowUtil.fitToObjects(graphView.getWindowObject(), graphView.getGraphObjects());
        // fitToObjects may return null; the window is then left as it is.
        if (bounds != null) graphView.setWindow(bounds);
    }

    private void onZoomToViewClicked(View v) {
        // The screen rectangle is built from graphView's current pixel size, so this must run
        // after layout.
        qualatra.graph4.Bounds bounds = WindowUtil.fitToScreen(graphView.getWindowObject(),
                new qualatra.graph4.Bounds(0, graphView.getWidth(), 0, graphView.getHeight()));
        // Same null rule as onZoomFitClicked.
        if (bounds != null) graphView.setWindow(bounds);
    }

    private void onResetViewClicked(View v) {
        graphView.resetZoom();
    }

    private void onZoomOutClicked(View v) {
        // Same call as onZoomInClicked with the step negated on both axes.
        graphView.zoomBy(-.1f, -.1f);
    }

    private void onZoomInClicked(View v) {
        graphView.zoomBy(0.1f, 0.1f);
    }

    /**
     * open document
     *
     * @param documentName - name of document
     */
    private void loadDocument(String documentName) {
        // A detached fragment has no context to resolve files with, so it returns quietly.
        if (getContext() == null) return;
        String packageName = getContext().getPackageName();
        DocumentReader manager;
        ArrayList<GraphElement> graphDocument;
        // The file is resolved before the try block, so the title and the stored argument update
        // even when reading fails.
        File file = GraphFiles.resolveGraphFile(getContext(), documentName);
        if (getActivity() instanceof GraphActivity) {
            ActionBar actionBar = ((GraphActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                String abTitle = file.getName();
                if (getArguments() != null && getArguments().containsKey(EXTRA_TITLE_SUFFIX)) {
                    // Example: file "Graph1.xml" with suffix "Sin" gives the title "Graph1.xml |
                    // Sin".
                    abTitle = abTitle + " | " + getArguments().getString(EXTRA_TITLE_SUFFIX, null);
                }
                actionBar.setTitle(abTitle);
            }
        }
        if (getArguments() != null)
            getArguments().putString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", file.getName());
        try {
            manager = new DocumentReader();
            graphDocument = new ArrayList<>();
            // read fills the list from the file; any exception skips everything below and is only
            // logged.
            manager.read(graphDocument, file);
            // Both passes run on the list before any element reaches graphView or the adapter, so
            // what they change is what gets drawn and listed.
            new ListClearer(packageName, graphDocument).clearIfMatched();
            MathUtils.clearAll(graphDocument);
            //add new element to graph
            for (GraphElement graphObject : graphDocument) {
                graphView.addGraphObject(graphObject);
            }
            listAdapter.setItems(graphDocument);
            // Picks the first selectable element, else element 0. Example: [axis (not selectable),
            // f(x)] selects f(x); if none is selectable, the axis is selected.
            if (!graphDocument.isEmpty()) {
                GraphElement first = graphDocument.get(0);
                //find selectable element
                for (GraphElement graphObject : graphDocument) {
                    if (graphObject.isSelectable()) {
                        first = graphObject;
                        break;
                    }
                }
                listAdapter.setSelected(first);
                onItemSelected(first);
            } else {
                // A null selection hides the element-specific controls and turns every overlay
                // setter off.
                onItemSelected(null);
            }
            // Runs after selection because each post action checks the type of selectedObject.
            applyPostActions();
        } catch (Exception e) {
            // Elements added before the failure stay on the graph and the selection is left as it
            // was.
            Logger.errorThrowable(LOG_TAG, e);
        }
    }

    /**
     * create instance of fragment
     */
    public static GraphFragment newInstance(Bundle bundle) {
        // The mappings are copied into a fresh Bundle, so later puts into the caller's bundle do
        // not reach the fragment's arguments.
        Bundle args = new Bundle();
        args.putAll(bundle);
        GraphFragment fragment = new GraphFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * open document viewer
     */
    private void openHelpDocument() {
        Context context = getContext();
        if (context == null) return;
        FirebaseAnalytics.getInstance(context).logEvent("graph_open_document", new Bundle());
        if (PackageChecker.isLegacyPackage(context)) {
            BrowserLauncher.openUrl(context, DeviceInfo.DeviceInfoRef.get());
        } else {
            Intent intent = new Intent(context, ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.class);
            intent.putExtra("device_name", true);
            intent.putExtra("advanced.scientific.calculator.calc991.plus.document.ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.EXTRA_DOCUMENT", new DocumentRef("help/Graph.xml",
                    "Graph", null));
            // Request code 0 matches neither case in onActivityResult, so returning from help does
            // nothing.
            startActivityForResult(intent, 0);
        }
    }

    /**
     * open settings
     */
    private void openSettings() {
        if (getContext() == null) return;
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_open_settings", new Bundle());
        Intent intent = new Intent(getContext(), PreferencesActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("extra_page", "GRAPH_INDEX");
        // The result comes back to onActivityResult under REQUEST_SETTINGS.
        startActivityForResult(intent, REQUEST_SETTINGS);

    }

    private void openWorkspace() {
        // Arguments are required because the workspace receives the document name that
        // loadDocument stored there.
        if (getContext() == null || getArguments() == null) return;
        FirebaseAnalytics.getInstance(getContext()).logEvent("open_graph_workspace", new Bundle());
        Intent intent = new Intent(getContext(), GraphWorkspaceActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE",
                getArguments().getString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE"));
        // The workspace result arrives under REQUEST_DOCUMENT and triggers a full reload.
        startActivityForResult(intent, REQUEST_DOCUMENT);
    }

    /**
     * setup graph view
     *
     * @param root - parent view
     */
    private void initGraphView(View root) {
        graphView = root.findViewById(R.id.zuezlrvzj_mdlaiyrenfjsewtwpssi);
        // settings must already be set by onViewCreated before this runs.
        graphView.applySettings(settings);
        // Registers this fragment as graphView's delegate; graphView must exist before
        // initToggles, which hands it to panel.
        graphView.setDelegate(this);
    }

    private void initTableList(View root) {
        listAdapter = new ColorAdapter();
        RecyclerView list = root.findViewById(R.id.gphgbek_bgmbmtdzkqiwyimlqgyghj);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Example: at density 3 this is 300px, so a 1080px-wide screen gives 3 columns.
        int itemWidth = UiHelper.dpToPx(root.getContext(), 100);//dp
        // The floor of 1 keeps a valid span count when the screen is narrower than one item.
        int spanCount = Math.max(screenWidth / itemWidth, 1);
        columnLayoutManager = new GridLayoutManager(getContext(), spanCount);
        columnLayoutManager.setSpanCount(spanCount);
        list.setLayoutManager(columnLayoutManager);
        list.setAdapter(listAdapter);
        // From here on, selecting an item calls onItemSelected.
        listAdapter.setListener(this);
    }

    private void initToggles(View root) {
        optionsPanel = root.findViewById(R.id.eldyed__mv_ckttmaijgqsbrqsihpg);

        toolbarCheck = root.findViewById(R.id.bgvjnlikfizyhicoblobkd_aplkhbc);
        // Checked before the listener is attached, so no callback fires; the panel keeps the
        // layout's visibility until onViewCreated sets the argument value.
        toolbarCheck.setChecked(true);
        toolbarCheck.setOnCheckedChangeListener(this::onToolbarToggled);
        // panel and tablePanel both take graphView, so initGraphView must run before this method.
        panel = new qualatra.graph.GraphAnalysisPanel(this, graphView, root.findViewById(R.id.vxqlbsvyjy_oxgxgpfqlanbndnxaqr));
        panel.setVisible(false);
        listPanel = new SliderHolder(root.findViewById(R.id.xjstuwxiqdqdqetcrzgqtwmhblfeex));
        listPanel.setVisible(false);
        tablePanel = new GraphTableFragment(this, root.findViewById(R.id.rxbbljgvnzii_wxlgfedmcughrcmbw));
        tablePanel.setVisible(false);
        // Table start and step come from the arguments once, before any document is loaded.
        if (getArguments() != null && getArguments().containsKey(EXTRA_TABLE_START)) {
            tablePanel.setCenterX(getArguments().getDouble(EXTRA_TABLE_START));
        }
        if (getArguments() != null && getArguments().containsKey(EXTRA_TABLE_STEP)) {
            tablePanel.setScale(getArguments().getDouble(EXTRA_TABLE_STEP));
        }
        openPanelButton = root.findViewById(R.id.hwzkgbptc_odaydxiopssclgsnwtrk);
        openPanelButton.setOnClickListener(this::onPanelButtonClicked);

        openTableButton = root.findViewById(R.id.x_nwiurbksozfarbdouawhln_jgdrc);
        openTableButton.setOnClickListener(this::onTableButtonClicked);

        // The analysis toggles get listeners but no initial state; they start as the layout
        // defines them, and onItemSelected reads them.
        labelCheck = root.findViewById(R.id.pusk_ywlqw_mvryaerwrazixfqsgim);
        labelCheck.setOnCheckedChangeListener(this::onLabelToggled);

        traceCheck = root.findViewById(R.id.hwzbrgcdhrbhnjfehteqfyhwnbbrap);
        traceCheck.setOnCheckedChangeListener(this::onTraceToggled);

        rootCheck = root.findViewById(R.id.rxyxxdp_dmgqbnjjhptbrrjfubpnsq);
        rootCheck.setOnCheckedChangeListener(this::onRootToggled);

        extremaCheck = root.findViewById(R.id.kdxkmmqsr_nmkuroyasdxrgmqcakcx);
        extremaCheck.setOnCheckedChangeListener(this::onExtremaToggled);

        areaCheck = root.findViewById(R.id.qqwafrlnqt_egpiwgrivahaqyeeoai);
        areaCheck.setOnCheckedChangeListener(this::onAreaToggled);

        derivativeCheck = root.findViewById(R.id.hzutwkaysmprpgrwbaknl_nmjlvufi);
        derivativeCheck.setOnCheckedChangeListener(this::onDerivativeToggled);

        intersectCheck = root.findViewById(R.id.dsqbzyp_hitgcrcdxkhjxpxtndljym);
        intersectCheck.setOnCheckedChangeListener(this::onIntersectionToggled);

        tangentCheck = root.findViewById(R.id.vihkwpy_aikwddxcbjqchewkxrplrw);
        tangentCheck.setOnCheckedChangeListener(this::onTangentToggled);

        integralCheck = root.findViewById(R.id.jldmdcsznkbayxhaqxupmznsjjqluu);
        integralCheck.setOnCheckedChangeListener(this::onIntegralToggled);

        zoomToSelectionButton = root.findViewById(R.id.ffcilis_toanyaeddnsywpqbxgdrkf);
        zoomToSelectionButton.setOnClickListener(this::onZoomToSelectionClicked);
    }

    private void initZoomControls(View root) {
        ViewGroup g = root.findViewById(R.id.owbcruqdvoskwrxopcggkyebyicmwg);
        zoomCheck = root.findViewById(R.id.bcjliiyojukxtgtqaytczoxalccau_);
        // Registered before setChecked(false), so unchecking also hides the group through the
        // listener.
        zoomCheck.setOnCheckedChangeListener((v, c) -> {
            setGroupVisibility(g, v, c);
        });
        zoomCheck.setChecked(false);
        // setChecked fires nothing when the box is already unchecked, so the group is hidden
        // explicitly too.
        g.setVisibility(View.GONE);


        // Each zoom button acts on graphView's window directly.
        root.findViewById(R.id.xsdeblomnznulvjbklojfzrvrjmtfy).setOnClickListener(this::onZoomFitClicked);
        root.findViewById(R.id.sirdtopenpdobfmmyvf_fxwxwkgzmk).setOnClickListener(this::onZoomToViewClicked);
        root.findViewById(R.id.ebkjap_gwipgmstecmdy_z_fnpdexc).setOnClickListener(this::onResetViewClicked);
        root.findViewById(R.id.xhyllavkscnalcmqtnzuhxknrbnrex).setOnClickListener(this::onZoomOutClicked);
        root.findViewById(R.id.qeyvflymhhaqiidubzxrdlcauwhjws).setOnClickListener(this::onZoomInClicked);
    }

    /**
     * Runs every requested action against the current selection; strings match without regard to
     * case and unknown strings are ignored. Example: "SHOW_ROOT" with a CartesianFunction selected
     * checks rootCheck, whose listener calls setHardwareAccelerated.
     */
    private void applyPostActions() {
        if (getArguments() == null) return;
        String[] actions = getArguments().getStringArray(GraphFragment.EXTRA_POST_ACTIONS);
        if (actions == null) return;
        for (String action : actions) {
            if (action.equalsIgnoreCase(GraphFragment.PostAction.openCalc.getValue())) {
                // Opens the analysis panel only for the same types that onItemSelected gives an
                // open-panel button.
                if (selectedObject instanceof CartesianFunction
                        || selectedObject instanceof ParametricSeries
                        || selectedObject instanceof PolarPlot) {
                    panel.setVisible(true);
                }
            } else if (action.equalsIgnoreCase(GraphFragment.PostAction.showIntersect.getValue())) {
                if (selectedObject instanceof CartesianFunction) {
                    // setChecked fires the listener only if the box was unchecked; an already
                    // checked box leaves the overlays as they are.
                    intersectCheck.setChecked(true);
                }
            } else if (action.equalsIgnoreCase(GraphFragment.PostAction.showRoot.getValue())) {
                if (selectedObject instanceof CartesianFunction) {
                    rootCheck.setChecked(true);
                }
            } else if (action.equalsIgnoreCase(GraphFragment.PostAction.showExtrema.getValue())) {
                if (selectedObject instanceof CartesianFunction) {
                    extremaCheck.setChecked(true);
                }
            }else if (action.equalsIgnoreCase(GraphFragment.PostAction.openZoomMenu.getValue())) {
                // The zoom menu opens whatever is selected.
                zoomCheck.setChecked(true);
            }
        }
    }

    /**
     * saves the graph as an image and shares it
     */
    private void exportImage() {
        if (getContext() == null) return;
        FirebaseAnalytics.getInstance(getContext())
                .logEvent("graph_click_export_to_image", new Bundle());

        // The bitmap is recycled after saving whether or not the save worked, so it must not be
        // used after this point.
        Bitmap bitmap = graphView.getBitmap();
        // Each export overwrites the same graph.png in the cache directory.
        File out = new File(getContext().getCacheDir(), "graph.png");
        boolean success = BitmapSaver.save(out, bitmap);
        bitmap.recycle();
        // The file is shared only when BitmapSaver reports success.
        if (success) FileShareHelper.share(getContext(), out);
    }

    private boolean isGraphActivity() {
        return getActivity() instanceof GraphActivity;
    }

    private void updateColumnCount(View v, int left, int top, int right,
                                   int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
        // Example: at density 3, 180dp is 540px, so 1080px gives 2 and 1620px gives 3; widths
        // under 1080px give 0 or 1 and are raised to 2.
        int newSpanCount = Math.max((right - left) / UiHelper.dpToPx(v.getContext(), 180), 2);
        columnLayoutManager.setSpanCount(newSpanCount);
    }

    /**
     * Predicates used with removeGraphObjects; each setter clears its own kind before adding, so
     * repeated calls never stack overlays. This one matches any GraphListener.
     */
    private static boolean isTangentObject(GraphElement graphObject) {
        return graphObject instanceof GraphListener;
    }

    /**
     * Matches the derivative curves that setAutoPlay adds.
     */
    private static boolean isDerivativeValueObject(GraphElement graphObject) {
        return graphObject instanceof FunctionSeries;
    }

    /**
     * Matches any AreaObject, which setLoop clears before it adds an area painter.
     */
    private static boolean isAreaObject(GraphElement graphObject) {
        return graphObject instanceof AreaObject;
    }

    /**
     * Matches any LabelObject, which setReversed clears first.
     */
    private static boolean isLabelObject(GraphElement graphObject) {
        return graphObject instanceof LabelObject;
    }

    /**
     * Matches the LinearFit objects that setClipToBounds adds.
     */
    private static boolean isMarkerObject(GraphElement graphObject) {
        return graphObject instanceof LinearFit;
    }

    /**
     * Matches the IntersectionSeries that setCacheEnabled adds.
     */
    private static boolean isIntersectionObject(GraphElement graphObject) {
        return graphObject instanceof IntersectionSeries;
    }

    @Override
    public void onFrameInfo(String name, String extra, double value, int maxFractionDigits, int maxSignificantDigits) {
        // Builds the pattern lazily. Example: 3 digits gives "0.###", so name "x", null extra and
        // value 1.23456 append "x=1.235".
        if (formatters[maxFractionDigits] == null) {
            formatters[maxFractionDigits] = new DecimalFormat("0." + FormatUtils.repeat("#", maxFractionDigits));
        }
        if (extra == null || extra.isEmpty()) {
            // A null or empty separator falls back to "=".
            extra = "=";
        }
        String text = name + extra + formatters[maxFractionDigits].format(value) + '\n';
        outputText.append(text);
    }

    @Override
    public void setAutoPlay(boolean play) {
        // Old derivative curves are removed first, so turning the toggle off or changing the
        // selection leaves none behind.
        graphView.removeGraphObjects(GraphFragment::isDerivativeValueObject);
        if (play) {
            if (selectedObject instanceof CartesianFunction) {
                CartesianFunction function = (CartesianFunction) selectedObject;

                try {
                    // The derivative is drawn as a new FunctionSeries from the expression's text,
                    // in the function's color.
                    Expression derivative = function.getDerivative();
                    if (derivative != null) {
                        FunctionSeries functionValueObject = new FunctionSeries(derivative.toString(),
                                function.getColor());
                        graphView.addGraphObject(functionValueObject);
                    }
                } catch (Exception e) {
                    // A failing derivative is only logged; the redraw below still happens.
                    Logger.errorThrowable(LOG_TAG, e);
                }
            }
        }

        graphView.postInvalidate();
    }


    @Override
    public void setLoop(boolean area) {
        // CartesianFunction gets an AreaPainter and PolarPlot a CurveAreaPainter; any other
        // selection ends with no area overlay.
        graphView.removeGraphObjects(GraphFragment::isAreaObject);
        if (area) {
            if (selectedObject instanceof CartesianFunction) {
                AreaPainter painter = new AreaPainter((CartesianFunction) selectedObject);
                graphView.addGraphObject(painter);
            } else if (selectedObject instanceof PolarPlot) {
                CurveAreaPainter painter = new CurveAreaPainter((PolarPlot) selectedObject);
                graphView.addGraphObject(painter);
            }
        }
        graphView.postInvalidate();
    }

    @Override
    public void setMasked(boolean tangent) {
        ArrayList<GraphElement> graphElements = graphView.getGraphObjects();
        // Clears extrema on every function first, so at most the selected one shows them.
        for (GraphElement graphObject : graphElements) {
            if (graphObject instanceof CartesianFunction) {
                ((CartesianFunction) graphObject).setShowExtrema(false);
            }
        }
        if (selectedObject instanceof CartesianFunction) {
            CartesianFunction function = (CartesianFunction) selectedObject;
            function.setShowExtrema(tangent);
        }
    }

    @Override
    public void setClipToBounds(boolean clipToBounds) {
        // Old fit lines are removed first; a null result from calculateFit adds nothing.
        graphView.removeGraphObjects(GraphFragment::isMarkerObject);
        if (clipToBounds) {
            if (selectedObject instanceof PointSeries) {
                PointSeries pointSeries = (PointSeries) selectedObject;
                LinearFit markerObject = pointSeries.calculateFit();
                if (markerObject != null) {
                    graphView.addGraphObject(markerObject);
                }
            }
        }
        graphView.postInvalidate();
    }

    @Override
    public void setCacheEnabled(boolean cacheEnabled) {
        // Intersections are computed only between the selected function and each other
        // CartesianFunction; the selection itself is skipped by reference.
        graphView.removeGraphObjects(GraphFragment::isIntersectionObject);
        if (cacheEnabled) {
            if (selectedObject instanceof CartesianFunction) {
                ArrayList<GraphElement> graphObjects = graphView.getGraphObjects();
                List<IntersectionSeries> intersectionObjects = new ArrayList<>();
                CartesianFunction function1 = (CartesianFunction) selectedObject;
                for (GraphElement graphObject : graphObjects) {
                    try {
                        if (graphObject instanceof CartesianFunction
                                && graphObject != selectedObject) {
                            CartesianFunction function2 = (CartesianFunction) graphObject;

                            IntersectionSeries intersectionObject = new IntersectionSeries(function1, function2);
                            intersectionObjects.add(intersectionObject);
                        }
                    } catch (Exception e) {
                        Logger.errorThrowable(LOG_TAG, e);
                        ErrorReporter.report(e);
                    }
                }

                // New series are added only after iteration over graphView's objects is finished.
                for (IntersectionSeries intersectionObject : intersectionObjects) {
                    graphView.addGraphObject(intersectionObject);
                }
            }
        }
        graphView.postInvalidate();
    }

    /**
     * fit graph view to object
     */
    @Override
    public void onComplete() {
        // Fits the window to the points with a 10% margin on each side. Example: x 0..20 and y
        // -5..5 give margins 2 and 1, so the window becomes (-2, -6, 22, 6). Any null bound leaves
        // the window unchanged.
        if (selectedObject instanceof PointSeries) {
            PointSeries pointSeries = (PointSeries) selectedObject;
            Double minX = pointSeries.getMinX();
            Double maxX = pointSeries.getMaxX();
            Double minY = pointSeries.getMinY();
            Double maxY = pointSeries.getMaxY();

            if (minX == null || maxX == null || minY == null || maxY == null) return;
            double wx = Math.abs(maxX - minX);
            double wy = Math.abs(maxY - minY);
            double cx = wx / 10;
            double cy = wy / 10;
            graphView.setWindow(minX - cx, minY - cy,
                    maxX + cx, maxY + cy,
                    1, 1);
        }
    }

    @Override
    public void setReversed(boolean reversed) {
        // Adds a label painter plus a type-specific painter for the selection; any other type,
        // null included, gets only a DefaultPainter in the theme's label color.
        graphView.removeGraphObjects(GraphFragment::isLabelObject);
        if (reversed) {
            if (selectedObject instanceof CartesianFunction) {
                graphView.addGraphObject(new DefaultPainter(graphView.getTheme().getLabelColor()));
                graphView.addGraphObject(new TangentPainter((CartesianFunction) selectedObject));
            } else if (selectedObject instanceof PolarPlot) {
                graphView.addGraphObject(new CurveStylePainter(graphView.getTheme().getLabelColor()));
                graphView.addGraphObject(new CurveLabelPainter((PolarPlot) selectedObject));
            } else if (selectedObject instanceof HistogramSeries) {
                graphView.addGraphObject(new DefaultPainter(graphView.getTheme().getLabelColor()));
                graphView.addGraphObject(new LinePainter((HistogramSeries) selectedObject));
            } else if (selectedObject instanceof BoxPlot) {
                BoxPlot boxPlot = (BoxPlot) selectedObject;
                graphView.addGraphObject(new DefaultPainter(graphView.getTheme().getLabelColor()));
                graphView.addGraphObject(new PointPainter(boxPlot));
            } else if (selectedObject instanceof PointSeries) {
                PointSeries boxPlot = (PointSeries) selectedObject;
                graphView.addGraphObject(new DefaultPainter(graphView.getTheme().getLabelColor()));
                graphView.addGraphObject(new BoundedPainter(boxPlot));
            } else {
                graphView.addGraphObject(new DefaultPainter(graphView.getTheme().getLabelColor()));
            }
        }
        // Tracing follows the flag whatever the selection is.
        graphView.setTracing(reversed);

    }

    @Override
    public void setOutlined(boolean hasExtrema) {
        ArrayList<GraphElement> graphElements = graphView.getGraphObjects();
        // Same clear-then-set pattern as setMasked, applied to roots.
        for (GraphElement graphObject : graphElements) {
            if (graphObject instanceof CartesianFunction) {
                ((CartesianFunction) graphObject).setShowRoots(false);
            }
        }
        if (selectedObject instanceof CartesianFunction) {
            CartesianFunction function = (CartesianFunction) selectedObject;
            function.setShowRoots(hasExtrema);
        }
    }

    @Override
    public void clearOutput() {
        // Setting null text empties the view.
        outputText.setText(null);
    }

    @Override
    public void setHardwareAccelerated(boolean isHardwareAccelerated) {
        ArrayList<GraphElement> graphElements = graphView.getGraphObjects();
        // Same clear-then-set pattern, applied to intersections.
        for (GraphElement graphObject : graphElements) {
            if (graphObject instanceof CartesianFunction) {
                ((CartesianFunction) graphObject).setShowIntersections(false);
            }
        }
        if (selectedObject instanceof CartesianFunction) {
            CartesianFunction function = (CartesianFunction) selectedObject;
            function.setShowIntersections(isHardwareAccelerated);
        }
    }

    @Override
    public void onItemSelected(GraphElement selected) {
        // Stays null during the visibility pass and is set before the bindings and setters that
        // read it.
        selectedObject = null;
        labelCheck.setVisibility(View.VISIBLE);
        //controls common for function objects
        if (selected instanceof PolarPlot
                || selected instanceof ParametricSeries) {
            // Only PolarPlot and ParametricSeries can be traced; for other types the slider is
            // closed at once.
            traceCheck.setVisibility(View.VISIBLE);
        } else {
            traceCheck.setVisibility(View.GONE);
            listPanel.setVisible(false);
        }
        if (selected instanceof CartesianFunction) {
            extremaCheck.setVisibility(View.VISIBLE);
            rootCheck.setVisibility(View.VISIBLE);
            // The derivative toggle appears only when getDerivative returns a value.
            derivativeCheck.setVisibility(((CartesianFunction) selected).getDerivative() != null ? View.VISIBLE : View.GONE);
            intersectCheck.setVisibility(View.VISIBLE);
            tangentCheck.setVisibility(View.VISIBLE);
        } else {
            extremaCheck.setVisibility(View.GONE);
            rootCheck.setVisibility(View.GONE);
            derivativeCheck.setVisibility(View.GONE);
            intersectCheck.setVisibility(View.GONE);
            tangentCheck.setVisibility(View.GONE);
        }
        if (selected instanceof CartesianFunction
                || selected instanceof PolarPlot) {
            areaCheck.setVisibility(View.VISIBLE);
        } else {
            areaCheck.setVisibility(View.GONE);
        }
        if (selected instanceof CartesianFunction
                || selected instanceof ParametricSeries
                || selected instanceof PolarPlot) {
            openPanelButton.setVisibility(View.VISIBLE);
        } else {
            openPanelButton.setVisibility(View.GONE);
            // Closing the panel here keeps it from showing a type it cannot handle.
            panel.setVisible(false);
        }
        if (selected instanceof CartesianFunction
                || selected instanceof ParametricSeries
                || selected instanceof PolarPlot
                || selected instanceof PointSeries) {
            openTableButton.setVisibility(View.VISIBLE);
        } else {
            openTableButton.setVisibility(View.GONE);
            tablePanel.setVisible(false);
        }

        if (selected instanceof PointSeries) {
            PointSeries selectedObject = (PointSeries) selected;
            // The local PointSeries hides the field, which is still null here. Example: 3 points
            // hide the fit and zoom controls, 4 points show them.
            if (selectedObject.size() > 3) {
                integralCheck.setVisibility(View.VISIBLE);
                zoomToSelectionButton.setVisibility(View.VISIBLE);
            } else {
                integralCheck.setVisibility(View.GONE);
                zoomToSelectionButton.setVisibility(View.GONE);
            }
        } else {
            integralCheck.setVisibility(View.GONE);
            zoomToSelectionButton.setVisibility(View.GONE);
        }
        selectedObject = selected;
        panel.bindFunction(graphView, selected);
        tablePanel.bindFunction(graphView, selected);

        // Every setter re-runs with visible and checked, so hidden toggles turn their overlays off
        // and checked ones rebuild them for the new selection.
        setReversed(labelCheck.getVisibility() == View.VISIBLE && labelCheck.isChecked());
        setLoop(areaCheck.getVisibility() == View.VISIBLE && areaCheck.isChecked());
        setAutoPlay(derivativeCheck.getVisibility() == View.VISIBLE && derivativeCheck.isChecked());
        setDebug(traceCheck.getVisibility() == View.VISIBLE && traceCheck.isChecked());
        setOutlined(extremaCheck.getVisibility() == View.VISIBLE && extremaCheck.isChecked());
        setCacheEnabled(intersectCheck.getVisibility() == View.VISIBLE && intersectCheck.isChecked());
        setHardwareAccelerated(rootCheck.getVisibility() == View.VISIBLE && rootCheck.isChecked());
        setMasked(tangentCheck.getVisibility() == View.VISIBLE && tangentCheck.isChecked());
        setClipToBounds(integralCheck.getVisibility() == View.VISIBLE && integralCheck.isChecked());
    }

    /**
     * Back closes the analysis panel first, then the table; false means neither was open and the
     * caller handles the press. listPanel is not closed here.
     */
    public boolean handleBackPressed() {
        if (panel.isVisible()) {
            panel.setVisible(false);
            return true;
        } else if (tablePanel.isVisible()) {
            tablePanel.setVisible(false);
            return true;
        }
        return false;
    }

    @Override
    public void setDebug(boolean debug) {
        // Removes every GraphListener, then adds a painter for the curve and binds the slider to
        // its start and end parameter range.
        graphView.removeGraphObjects(GraphFragment::isTangentObject);
        if (debug) {
            if (selectedObject instanceof PolarPlot) {
                PolarPlot polarPlot = (PolarPlot) selectedObject;
                CurvePainter curvePainter = new CurvePainter(polarPlot);
                graphView.addGraphObject(curvePainter);

                listPanel.bind(curvePainter, polarPlot.getStartPolar(), polarPlot.getEndPolar());
                listPanel.setVisible(true);
            } else if (selectedObject instanceof ParametricSeries) {
                ParametricSeries parametricCurve = (ParametricSeries) selectedObject;
                ParametricPainter parametricPainter = new ParametricPainter(parametricCurve);
                graphView.addGraphObject(parametricPainter);

                listPanel.bind(parametricPainter, parametricCurve.getStartT(), parametricCurve.getEndT());
                listPanel.setVisible(true);
            } else {
                listPanel.setVisible(false);
            }
        } else {
            listPanel.setVisible(false);
        }

        graphView.postInvalidate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code reloads: the graph is cleared and settings re-applied, then the returned
        // document loads, with Graph1.xml when data or its extra is missing.
        if (requestCode == REQUEST_DOCUMENT) {
            graphView.clearGraphObjects();
            graphView.applySettings(settings);
            if (data != null) {
                String document = data.getStringExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE");
                if (document == null) {
                    document = "Graph1.xml";
                }
                loadDocument(document);
            } else {
                loadDocument("Graph1.xml");
            }
        } else if (requestCode == REQUEST_SETTINGS) {
            // Re-applies the same settings object and refreshes the output text color.
            graphView.applySettings(settings);
            outputText.setTextColor(settings.getDocumentState().getTextColor());
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isGraphActivity = isGraphActivity();
        // The options menu appears only inside GraphActivity.
        if (isGraphActivity) setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_graph, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // Icons are tinted after inflation, once the items exist.
        MenuHelper.tintMenuIcons(getContext(), menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Registered here and unregistered in onDestroyView, matching the view's lifetime.
        // onSharedPreferenceChanged checks graphView for null because registration happens before
        // onViewCreated.
        preferences.registerOnSharedPreferenceChangeListener(this);
        return inflater.inflate(R.layout.jxwtwxfmprixlnjcfihkdsotbbifzzejylovrktmexnsyuwymoogc, container, false);
    }

    @Override
    public void onDestroyView() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        preferences.unregisterOnSharedPreferenceChangeListener(this);

        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checkable items are flipped by hand before dispatch.
        if (item.isCheckable()) {
            item.setChecked(!item.isChecked());
        }

        switch (item.getItemId()) {
            case R.id.gmozlefmitgxjiphg_nhnoiuxcvhtw: {
                openSettings();
                return true;
            }
            case R.id.xkkaqqiwzptfxnayr_ohdnzpvktgul: {
                exportImage();
                return true;
            }
            case R.id.nhxtjxtuxoisxbstykelgmlghzuzyf: {
                graphView.resetZoom();
                return true;
            }
            case R.id.cc___iyhuutrfnfkgeynrnxchqther:
                openHelpDocument();
                return true;
            case R.id.mdziotqx_op_gxmmredtaw_dmnjbv_:
                openWorkspace();
                return true;
        }

        // Ids not matched above go to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Saves the visible window into settings so the bounds survive into later applySettings
        // calls.
        settings.setBounds(graphView.getMinX(),
                graphView.getMaxX(),
                graphView.getMinY(), graphView.getMaxY());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each layout pass then recomputes the column count through updateColumnCount.
        if (columnLayoutManager != null && getView() != null && getContext() != null) {
            getView().addOnLayoutChangeListener(this::updateColumnCount);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any key change re-applies the whole settings object; the key is not inspected.
        if (graphView != null) {
            graphView.applySettings(settings);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // settings must be loaded before initGraphView, which applies it.
        settings = CalculatorSettings.from(getContext());
        outputText = view.findViewById(R.id.sw_i_fdjyhwjulviwlzhhwspbwsfkx);
        outputText.setTextColor(settings.getDocumentState().getTextColor());

        // Order matters: graphView first, then the adapter, panels and toggles that loadDocument
        // and onItemSelected use.
        initGraphView(view);
        initTableList(view);
        initToggles(view);
        initZoomControls(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Loading happens only when arguments exist; the document name comes from the stored
            // key.
            loadDocument(bundle.getString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE"));
            boolean showGraphToolbar = bundle.getBoolean(GraphFragment.EXTRA_SHOW_GRAPH_TOOLBAR, true);
            toolbarCheck.setChecked(showGraphToolbar);
            // A TableSettingsObject in the document sets the four display flags on the selection;
            // the checkboxes themselves keep their states.
            for (GraphElement graphObject : graphView.getGraphObjects()) {
                if (graphObject instanceof TableSettingsObject) {
                    TableSettingsObject tableSettingsObject = (TableSettingsObject) graphObject;
                    setOutlined(tableSettingsObject.isExtremaShown());
                    setMasked(tableSettingsObject.isTangentShown());
                    setHardwareAccelerated(tableSettingsObject.isRootsShown());
                    setCacheEnabled(tableSettingsObject.isIntersectionsShown());
                }
            }
        }
    }

    @Override
    public void onMessage(String msg) {
        // Each message becomes one line of the output.
        outputText.append(msg + "\n");
    }


    /**
     * Action names matched case-insensitively by applyPostActions; only these five constants are
     * checked there.
     */
    public static class PostAction {
        public static final PostAction showIntersect = new PostAction("show_intersect");
        public static final PostAction showRoot = new PostAction("show_root");
        public static final PostAction showExtrema = new PostAction("show_extrema");
        public static final PostAction openCalc = new PostAction("open_calc");
        public static final PostAction openZoomMenu = new PostAction("open_zoom_menu");

        private final String value;

        public PostAction(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
