/*
 * Shows the 2D graphing screen by hosting one graph fragment. On creation it sets the layout only
 * when the launch check passes, then either reuses the fragment already registered under the tag
 * "GraphFragment" or builds a new one from the intent extras. The document file name is taken from
 * the extras when present and saved to settings, otherwise it is read from settings with
 * "Graph1.xml" as default. Back presses go to the fragment first and reach the host only when the
 * fragment does not consume them.
 */
package com.soltavik.calc.calces.graph;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.res.ColorStateList;
import android.os.Bundle;

import qualatra.ads.BannerType;
import qualatra.attrs.HostActivity;
import qualatra.graph.GraphFragment;
import qualatra.launcher.PackageChecker;
import qualatra.navigation.LaunchGuard;
import qualatra.util2.ColorUtils;

public class GraphActivity extends HostActivity {
    public static final String SHOW_BANNER_ADS_EXTRA = "EXTRA_SHOW_BANNER_ADS_IF_NEEDED";
    private GraphFragment graphFragment;

    @Override
    public String getScreenName() {
        return "graphing_2d";
    }

    protected String encodedValue = "X19fY0FCUGNOeQ==";
    private String encodedText = "X19fQmVFV2RxRmI=";
    protected String encodedData = "X19fWVFObVNkako=";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.dnbpfowtpbcmtvwzvvlyxqcqhlhsfvwudkmxquwrmluwylvkqgqoc);
        }
        setupToolbar();
        setTitle("");
        ColorUtils.applyNavigationBarColor(this, ColorStateList.valueOf(settings.getDocumentState().getPrimaryColor()));
        // After a configuration change the fragment manager has already restored the fragment, so
        // reusing it keeps its state instead of stacking a second copy.
        if (getSupportFragmentManager().findFragmentByTag("GraphFragment") != null) {
            graphFragment = (GraphFragment) getSupportFragmentManager().findFragmentByTag("GraphFragment");
        }

        if (graphFragment == null) {
            Bundle args = new Bundle();
            args.putAll(getIntent().getExtras());
            String docfileKey = args.getString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", null);
            // A missing or empty name falls back to the stored one, so a launch with no file key
            // reopens the last document, or "Graph1.xml" on first use.
            if (docfileKey == null || docfileKey.isEmpty()) {
                docfileKey = settings.getString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", "Graph1.xml");
                args.putString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE",
                        docfileKey);
            } else {
                // An explicitly passed file is remembered, so later launches without the key open
                // this same document.
                settings.putStringPreference("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE",
                        docfileKey);
            }
            graphFragment = GraphFragment.newInstance(args);
        }
        // The same tag is used here so that the lookup above finds this fragment after recreation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, graphFragment, "GraphFragment")
                .commit();
        if (getIntent().getBooleanExtra(SHOW_BANNER_ADS_EXTRA, false)) {
            // show banner ads
            if (PackageChecker.isLegacyPackage(this)) {
                showBannerWithDelay(BannerType.SMART_BANNER, 0);
            } else {
                showBanner(BannerType.SMART_BANNER);
            }
        }

    }

    @Override
    public void handleBackPressed() {
        // The host's own back handling is the fallback both when no fragment exists and when the
        // fragment reports the press as unhandled.
        if (graphFragment == null) {
            super.handleBackPressed();
            return;
        }
        boolean itemHandled = graphFragment.handleBackPressed();
        if (!itemHandled) {
            super.handleBackPressed();
        }
    }

}
