/*
 * Minimal RecyclerView row holder that looks up a single text view once, using the same title id
 * as the other holders in this package.
 */
package qualatra.adapter;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.PrintWriter;
import java.nio.ShortBuffer;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public StringBuilder builder;
    public TextView labelView;
    public String tagA = "X19fZ3VGbE0=";
    protected String tagB = "X19faldUQVRKd09EbA==";
    protected ShortBuffer shortBuffer;
    private PrintWriter writer;
    protected IllegalAccessException accessError;

    /**
     * labelView is null if the supplied row view has no child with that id.
     */
    public SimpleViewHolder(View view) {
        super(view);
        labelView = view.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
    }
}
