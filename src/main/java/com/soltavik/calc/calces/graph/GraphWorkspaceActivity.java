/*
 * Shows one graph document in a workspace fragment, chosen by a file name passed in the launching
 * intent. openDocument resolves the name, titles the screen, reports the name back as the result
 * and swaps in a new fragment. The options menu lists the known graph file names, so picking one
 * reruns openDocument, plus a help entry that opens a help document screen.
 */
package com.soltavik.calc.calces.graph;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.document.ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import qualatra.attrs.HostActivity;
import qualatra.docs.DocumentRef;
import qualatra.graph.GraphWorkspaceFragment;
import qualatra.graph3.GraphFiles;
import qualatra.navigation.LaunchGuard;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.SequenceInputStream;

public class GraphWorkspaceActivity extends HostActivity {
    private System systemRef;
    public Short shortValue;

    public SequenceInputStream openStream() {
        return null;
    }

    private void openDocument(String fileName) {
        File documentFile = GraphFiles.resolveGraphFile(this, fileName);
        setTitle(documentFile.getName());
        // Writes the resolved file name back into the intent and returns it as the result, so the
        // caller learns which document is open, including after a menu switch.
        getIntent().putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", documentFile.getName());
        setResult(RESULT_OK, getIntent());
        // open document
        GraphWorkspaceFragment graphActivity = GraphWorkspaceFragment.newInstance(fileName);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, graphActivity)
                .commitAllowingStateLoss();
    }

    @Override
    public String getScreenName() {
        return "graph_workspaces";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_graph_workspace);
        }

        setupToolbar();
        enableBackNavigation();
        String documentFile = getIntent().getStringExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE");
		// Without a document name there is nothing to show, so the screen closes.
		if (documentFile != null && !documentFile.isEmpty()) {
            openDocument(documentFile);
        } else {
            finish();
        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        for (String name : GraphFiles.graphFileNames) {
            // These items have no id, so onOptionsItemSelected matches them by their title text.
            menu.add(name);
		}

        menu.add(Menu.NONE, R.id.action_help, Menu.NONE, R.string.help)
                .setIcon(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_help_24));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_help) {
            // Logs an analytics event, then opens the help document in a separate screen.
            FirebaseAnalytics.getInstance(this)
                            .logEvent("graph_open_document", new Bundle());
            Intent intent = new Intent(this, ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.class);
            intent.putExtra("device_name", true);
            intent.putExtra("advanced.scientific.calculator.calc991.plus.document.ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.EXTRA_DOCUMENT",
                    new DocumentRef("help/Graph.xml", "Graph", null));
            startActivityForResult(intent, 0);
            return true;
        }
        CharSequence title = item.getTitle();
        // Only the first name equal to the title is opened.
        if (title != null) {
            for (String name : GraphFiles.graphFileNames) {
                if (name.equals(title.toString())) {
                    openDocument(name);
                    break;
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
