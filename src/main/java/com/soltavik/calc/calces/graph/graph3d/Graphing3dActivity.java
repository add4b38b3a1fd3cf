/*
 * Hosts the 3D graphing screen. On creation it inflates its layout, sets up the toolbar with a
 * title and back navigation, then puts a ThreeDGraphingFragment into the layout's container.
 * getScreenName gives the HostActivity base the fixed identifier "graphing3d".
 */
package com.soltavik.calc.calces.graph.graph3d;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;

import qualatra.attrs.HostActivity;
import qualatra.graphing.ThreeDGraphingFragment;

public final class Graphing3dActivity extends HostActivity {
    @Override
    public String getScreenName() {
        return "graphing3d";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kqouinjqzb_vuyygthzwrfdeiaasxcfyahkzk_imrktmfyndrzxuw);
        setupToolbar();
        setTitle(R.string.graph_3d_graphing);
        enableBackNavigation();
        // The intent's extras are passed on unchanged, so the fragment gets whatever arguments the
        // caller put on the intent; getExtras returns null when there are none.
        ThreeDGraphingFragment fragment = ThreeDGraphingFragment.Companion.newInstance(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, fragment).commit();
    }
}
