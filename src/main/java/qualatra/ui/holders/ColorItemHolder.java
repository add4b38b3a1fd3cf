/*
 * Row holder for one graph element, generic in the element type so subclasses can bind richer
 * elements. bindItem links an optional check box to the element's active flag and an optional
 * colour swatch to a colour wheel dialog. Each change is written to the element and followed by
 * notifyOwner, and a colour choice also repaints the swatch.
 */
package qualatra.ui.holders;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.picker.ColorPickerDialogBuilder;
import qualatra.canvas.NativeConverters;
import qualatra.graph4.GraphElement;

import com.soltavik.calc.calces.graph.GraphColorView;
import com.flask.colorpicker.ColorPickerView;

import java.io.ObjectStreamField;

class ColorItemHolder<C extends GraphElement> extends RecyclerView.ViewHolder {
    private final GraphColorView colorView;
    View rootView;
    private final CheckBox enabledBox;
    private TypeNotPresentException missingType;
    protected ObjectStreamField streamField;
    private Comparable sortKey;
    private String encodedValueA = "X19feU1LQUZ5SHJz";
    private String encodedValueB = "X19fcWZWUGpNVVBmc3M=";
    public Class rowClass;
    public String encodedValueC = "X19fa0Rwb0dNSVZkeQ==";

    public ColorItemHolder(View view) {
        super(view);
        // Keeps this holder out of RecyclerView's recycling pool, so reuse does not carry its
        // listeners, or a subclass's text watchers, over to another row.
        setIsRecyclable(false);
        this.colorView = (GraphColorView) view.findViewById(R.id.zuzuzreufaatulinfzuslalqmjfqwx);
        this.rootView = view.findViewById(R.id.cqkogcivdnggeydyhpyebbevertz_x);
        this.enabledBox = (CheckBox) view.findViewById(R.id.vsygzkivchuztddhxxwxf_xarkmoli);
    }

    /**
     * Only z, the new checked state, is used: it becomes the element's active flag before the
     * owner is notified.
     */
    private static void applyCheckedState(GraphElement graphElement, CompoundButton compoundButton, boolean z) {
        graphElement.setActive(z);
        graphElement.notifyOwner();
    }

    /**
     * i is the colour picked in the dialog. It is stored before the repaint so the swatch reads
     * the new paint from the element.
     */
    private void applyColorChoice(GraphElement graphElement, DialogInterface dialogInterface, int i, Integer[] numArr) {
        graphElement.setColor(i);
        graphElement.notifyOwner();
        this.colorView.setPathPaint(NativeConverters.toPaint(graphElement.getPaint()));
    }

    private static void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    private void showColorDialog(GraphElement graphElement, View view) {
        ColorItemHolder colorItemHolder = this;
        // Alpha is turned off, so the wheel offers only opaque colours, and the dialog opens at
        // the element's current colour.
        ColorPickerDialogBuilder.with(this.itemView.getContext()).setTitleRes(R.string.choose_color).setInitialColor(graphElement.getColor()).setRenderer(ColorPickerView.WHEEL_TYPE.FLOWER).setAlphaEnabled(false).setDensity(12).setPositiveListener(R.string.ok, (dialogInterface, i, numArr) -> {
            colorItemHolder.applyColorChoice(graphElement, dialogInterface, i, numArr);
        }).setNegativeButton(this.itemView.getContext().getText(R.string.cancel), ColorItemHolder::cancelDialog).build().show();
    }

    public void bindItem(C element) {
        CheckBox checkBox = this.enabledBox;
        // Either view may be absent from a layout, so each part is bound only when it is found.
        // setChecked runs before this bind's listener is attached, so restoring the state does not
        // go through that listener.
        if (checkBox != null) {
            checkBox.setChecked(element.isActive());
            this.enabledBox.setOnCheckedChangeListener((compoundButton, z) -> applyCheckedState(element, compoundButton, z));
        }
        GraphColorView graphColorView = this.colorView;
        if (graphColorView != null) {
            graphColorView.setPathPaint(NativeConverters.toPaint(element.getPaint()));
            ColorItemHolder colorItemHolder = this;
            this.colorView.setOnClickListener(view -> {
                colorItemHolder.showColorDialog(element, view);
            });
        }
    }
}
