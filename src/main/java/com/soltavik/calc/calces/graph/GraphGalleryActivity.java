/*
 * Builds a scrolling gallery of sample graphs. onCreate puts a vertical list inside a ScrollView
 * in the container, then starts a background thread that parses sample expressions into graph
 * elements. The result is handed back to the UI thread, where each gallery item gets a
 * fixed-height card holding a GraphView with that item's elements. The shown loader produces one
 * item, a piecewise function. A failure while loading prints its stack trace and shows nothing,
 * while a failure while building views is logged and stops the remaining cards.
 */
package com.soltavik.calc.calces.graph;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import qualatra.attrs.HostActivity;
import qualatra.config2.EvaluationConfig;
import qualatra.document.DocumentState;
import qualatra.expression2.ExpressionConverter;
import qualatra.graph2.GraphFormResolver;
import qualatra.graph4.Bounds;
import qualatra.graph4.GraphElement;
import qualatra.settings3.CalculatorSettings;
import qualatra.style.ConnectionState;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GraphGalleryActivity extends HostActivity {
    private final static String TAG = "GraphGalleryActivity";
    private LinearLayout listLayout;

    @Override
    public String getScreenName() {
        return "graph_gallery";
    }

    public IOException getIoException() {
        return null;
    }

    public TypeNotPresentException getTypeNotPresentException() {
        return null;
    }

    public Float getFloatValue() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guulbxvfsnc_nwoynaygsbybrdfowiemnolpcjojrqbvxd_kx_zzq);
        setupToolbar();
        setTitle("Graph Gallery");
        ViewGroup container = findViewById(R.id.tumugnefmcbacsqogjrfswyzwiyvsq);
        ScrollView scrollView = new ScrollView(this);
        container.addView(scrollView, new FrameLayout.LayoutParams(-1, -1));
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout);

        // Parsing and building the graph elements runs off the main thread; only the view work is
        // posted back.
        new Thread(GraphGalleryActivity.this::loadGalleryAsync).start();
    }

    private void loadGalleryAsync() {
        try {
            List<GalleryItem> items = loadGalleryItems();
            // Views may only be touched on the UI thread, hence the post; if loading throws, this
            // line is never reached and the list stays empty.
            runOnUiThread(() -> showGalleryItems(items));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGalleryItems(List<GalleryItem> items) {
        addGalleryViews(items);
    }



    /**
     * Parses the sample expression with a default evaluation config and the stored document state,
     * then marks every parsed element for discrete point drawing and appends a bounds element.
     */
    private List<GalleryItem> loadGalleryItems() throws Exception {
        CalculatorSettings settings = new CalculatorSettings(this);
        DocumentState documentState = settings.getDocumentState();
        List<GalleryItem> items = new ArrayList<>();
        EvaluationConfig evaluationConfig = EvaluationConfig.createDefault();
        CalculatorSettings calculatorSettings = new CalculatorSettings(GraphGalleryActivity.this);
        // The expression defines three pieces: half x squared for x<=2, sin(x)/0.5 for 2<=x<=5,
        // and a DIntegrate term for x>5.
        List<GraphElement> graphElements = GraphFormResolver.parseGraph(
                ExpressionConverter.parseDecimal("CalcPiecewise[1/2*x^2, x<=2, sin(x)/0.5, 2 <= x <= 5,DIntegrate[x/5,x,1,2], x>5]"),
                evaluationConfig, documentState, calculatorSettings);
        for (GraphElement graphElement : graphElements) {
            // The style is applied before the bounds are appended, so only the parsed elements get
            // the discrete setting.
            graphElement.setPointsStyle(ConnectionState.DISCRETE);
        }
        // The bounds travel in the same list as the graphs, so the loop that adds graph objects to
        // the view hands them over too.
        graphElements.add(new Bounds(-2, 5, -4, 7));
        items.add(new GalleryItem("Piecewise", graphElements));

        return items;
    }

    private void addGalleryViews(List<GalleryItem> items) {
        try {
            for (int i = 0; i < items.size(); i++) {
                GalleryItem item = items.get(i);
                FrameLayout frameLayout = new FrameLayout(this);
                frameLayout.setId(View.generateViewId());
                // Width -1 matches the parent, and each card is 250dp high with 16dp side margins
                // and 8dp above and below.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, UiHelper.dpToPx(this, 250));
                layoutParams.leftMargin = UiHelper.dpToPx(this, 16);
                layoutParams.rightMargin = UiHelper.dpToPx(this, 16);
                layoutParams.topMargin = UiHelper.dpToPx(this, 8);
                layoutParams.bottomMargin = UiHelper.dpToPx(this, 8);
                listLayout.addView(frameLayout, layoutParams);
                GraphView graphView = new GraphView(this);
                graphView.setIndependentZoom(true);
                frameLayout.addView(graphView, new FrameLayout.LayoutParams(-1, -1));
                // Every element of the item, including the appended bounds, is added to this
                // card's graph view in list order.
                for (GraphElement graph : item.graphs) {
                    graphView.addGraphObject(graph);
                }
            }
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
    }

    /**
     * Pairs a title with the elements drawn on one card; the list is stored as given, not copied,
     * so later changes to it are seen here.
     */
    public static class GalleryItem {
        protected NoSuchFieldException noSuchFieldException;
        private String encodedValue = "X19fZUZHT0NhSA==";
        final String title;
        final List<GraphElement> graphs;

        public GalleryItem(String title, List<GraphElement> graphs) {
            this.title = title;
            this.graphs = graphs;
        }

        private ClassNotFoundException getClassNotFoundException() {
            return null;
        }

        private BufferedInputStream getInputStream() {
            return null;
        }

        private NumberFormatException getNumberFormatException() {
            return null;
        }

        public FileOutputStream getOutputStream() {
            return null;
        }
    }
}
