/*
 * Shows a caller-supplied View inside a dialog fragment whose host must be an AdsSupportActivity.
 * withView stores the view, onViewCreated places it into a container filling the layout and wires
 * two close buttons, and onDestroyView detaches it again so the same view can later be added to
 * another parent.
 */
package qualatra.premium;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import qualatra.ads.AdsSupportActivity;
import qualatra.dialog.DialogFragmentBase;

public class EmbeddedViewDialog extends DialogFragmentBase {
    private View contentView;
    protected ClassLoader classLoader;
    public String cookie = "X19fQmtJUmlmYVNuSQ==";
    public String raw = "X19fcWdWRFlDakpUTEk=";

    /**
     * The view is held only in the field and not in the fragment arguments, so an instance built
     * any other way has a null contentView and dismisses itself in onViewCreated.
     */
    public static EmbeddedViewDialog withView(View view) {
        EmbeddedViewDialog dialog = new EmbeddedViewDialog();
        dialog.contentView = view;
        return dialog;
    }

    public NoSuchMethodError getStatusError() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fuvczvgxrpqindmxmdcauiimzcqzsllaldlvcoicdcutolarsswsh;
    }

    @Override
    public void onDestroyView() {
        View view = this.contentView;
        if (view != null) {
            // Android refuses to add a view that still has a parent, so the view is taken out of
            // its container here before the dialog's view is torn down.
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.contentView);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.contentView == null) {
            dismiss();
            return;
        }
        final FragmentActivity activity = getActivity();
        // Any host that is not an AdsSupportActivity gets both the dialog dismissed and the
        // activity finished.
        if (!(activity instanceof AdsSupportActivity)) {
            dismiss();
            activity.finish();
            return;
        }
        final ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.tphggvnserctazeuuuttadmjnjuwic);
        // Clearing the container first keeps a repeated onViewCreated from stacking copies of the
        // content; the -1 values are ViewGroup.LayoutParams.MATCH_PARENT for width and height.
        viewGroup.removeAllViews();
        viewGroup.addView(this.contentView, new ViewGroup.LayoutParams(-1, -1));
        // This button only closes the dialog and leaves the activity running.
        view.findViewById(R.id.qvwcac_jthitrpnemqwiibdmowngoz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmbeddedViewDialog.this.dismiss();
            }
        });
        // This button closes the dialog and then finishes the host activity captured above.
        view.findViewById(R.id.xzwsrhcfrfxdwvsqobxhasnjxlxxju).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmbeddedViewDialog.this.dismiss();
                activity.finish();
            }
        });
    }
}
