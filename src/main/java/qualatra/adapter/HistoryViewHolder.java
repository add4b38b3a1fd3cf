/*
 * Holds references to the child views of one RecyclerView row, so an adapter can fill a row
 * without repeated view lookups. The constructor resolves every widget once from the inflated row
 * view. The other fields and the four methods take no part in that lookup, and each method returns
 * null.
 */
package qualatra.adapter;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedInputStream;
import java.io.ObjectStreamException;

/**
 * The widget fields are public, so outside code can set text, images, progress and toggle state on
 * them directly after construction.
 */
public class HistoryViewHolder extends RecyclerView.ViewHolder {
    public String labelX = "X19fUFZzam9NTVlCblBj";
    public String labelY = "X19fVmNZY1lv";
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    public ImageView iconView;
    public ImageView badgeView;
    public ProgressBar progressBar;
    public ProgressBar loadingBar;
    public ViewGroup rowContainer;
    public ViewGroup actionContainer;
    public ToggleButton toggleView;
    protected ObjectStreamException streamError;
    protected BufferedInputStream inputBuffer;
    protected UnsupportedClassVersionError versionError;

    /**
     * findViewById returns null when the given view tree has no child with that id. Any of these
     * fields may therefore be null for a layout that lacks one of the ids.
     */
    public HistoryViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
        subtitleView = view.findViewById(R.id.wczdnpcwxgzbylzldjxaycimoxamna);
        detailView = view.findViewById(R.id.nvbhruukdvzzonxjfdafpnxjnzlkbu);
        iconView = view.findViewById(R.id.vpkhtxvfcxgnwuzdjjffhrpkvuonul);
        badgeView = view.findViewById(R.id.djcilfmvmkrqhyxstsegrrybngsibj);
        progressBar = view.findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf);
        loadingBar = view.findViewById(R.id.fjrqsrofkoreuyxotjdfyl_qiuclcy);
        rowContainer = view.findViewById(R.id.f__xcvz_tjefy_doypytaposxy_xua);
        actionContainer = view.findViewById(R.id.ijmjqdcpjqnsvehdpmqvll_zhrdtmp);
        toggleView = view.findViewById(R.id._puvg_rlfo__gzruiz_wbtw_qtkzbt);
    }

    /**
     * The private helpers and getAssertionError each return null regardless of holder state.
     */
    private Double computeValue() {
        return null;
    }

    private StringBuffer buildText() {
        return null;
    }

    private OutOfMemoryError makeMemoryError() {
        return null;
    }

    /**
     * Public accessor that always returns null, so any caller has to handle a null result.
     */
    public AssertionError getAssertionError() {
        return null;
    }
}
