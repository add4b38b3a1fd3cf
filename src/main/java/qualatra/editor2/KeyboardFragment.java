/*
 * Builds a strip of drag buttons that insert code symbols into the focused CodeEditor, and shows
 * the strip only while the soft keyboard seems to be open. bindKeyboardRows prepares eight
 * five-symbol maps, one per button. It then waits for the anchor's first layout to learn how many
 * 75 dp buttons fit. A second layout listener stays registered and toggles the strip by comparing
 * the root view height with the visible window frame. An optional preview button mirrors the
 * symbols of the key being dragged and hides again on release.
 */
package qualatra.editor2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.dragbutton.DirectionDragButton;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import qualatra.drag.DirectionTextMaps;
import qualatra.drag.DragDirection;
import qualatra.drag.DragListener;
import qualatra.labels.strings.Constants;
import qualatra.resources.keys.ConstantKeys;
import qualatra.settings3.CalculatorSettings;
import qualatra.util2.UiHelper;

import com.applovin.exoplayer2.e.SWBr.trqILwJv;
import com.soltavik.ide.editor.view.CodeEditor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class KeyboardFragment extends Fragment {

     public void bindKeyboardRows(final LinearLayout rowsLayout,
            final View anchor,
            DirectionDragButton preview) {
        // With no container there is nothing to fill, so the method returns before registering any
        // listener on the anchor.
        if (rowsLayout == null) {
            return;
        }
        // If the symbol bar setting is off, the strip is hidden and no listeners are added, so it
        // stays hidden even when the keyboard opens.
        if (!CalculatorSettings.from(getContext()).isSymbolBarShown()) {
            rowsLayout.setVisibility(View.GONE);
            return;
        }
        // Each map holds the five symbols shown on one drag button. List order is button order
        // from left to right, so earlier maps survive when fewer buttons fit.
        final List<HashMap> rows = new ArrayList<>();
        rows.add(DirectionTextMaps.of("+", "-", ConstantKeys.OPERATOR_LABEL, "/", "^"));
        rows.add(DirectionTextMaps.of(",", "(", ")", "[", "]"));
        rows.add(DirectionTextMaps.of(":=", "{", "}", "++", "--"));
        rows.add(DirectionTextMaps.of(";", "/=", "+=", "-=", "*="));
        rows.add(DirectionTextMaps.of("->", "&&", "||", "!", "/;"));
        rows.add(DirectionTextMaps.of(".", ">", "<", "==", trqILwJv.BkjOD));
        rows.add(DirectionTextMaps.of("0", "1", "2", "3", Constants.DIGIT_LABEL));
        rows.add(DirectionTextMaps.of("5", "6", "7", "8", "9"));
        // The anchor's width is only known after layout, so the buttons are built in a global
        // layout callback rather than right away.
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this a one-shot build, so later layout passes
                // do not rebuild or duplicate the buttons.
                anchor.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = anchor.getWidth();
                int itemWidth = UiHelper.dpToPx(anchor.getContext(), 75f);
                // Integer division gives the number of whole buttons that fit. An anchor as wide
                // as 360 dp gives n = 4, so only the first four maps become buttons. A width of
                // zero gives n = 0 and an empty strip.
                int n = width / itemWidth;
                // Clears buttons from any earlier bind so a second call does not stack new ones
                // after the old ones.
                rowsLayout.removeAllViews();
                for (int i = 0; i < Math.min(n, rows.size()); i++) {
                    HashMap row = rows.get(i);

                    DirectionDragButton button = (DirectionDragButton) LayoutInflater.from(getContext())
                            .inflate(R.layout.vkmipaomvikxx__aglxcpusnsvthqywsrpsacecwmcat_gzvqagfd, null);
                    button.setDirectionTextMap(row);
                    button.setOnDragListener(new DragListener() {
                        @Override
                        public boolean onDrag(DirectionDragButton button, DragDirection direction, String text, boolean isUp, boolean isFirst) {
                            // On release, the symbol for the chosen direction is inserted only if
                            // the focused view is a CodeEditor. With any other focus the text is
                            // dropped.
                            if (isUp) {
                                //insert text
                                Activity activity = getActivity();
                                View currentFocus = activity.getWindow().getCurrentFocus();
                                if (currentFocus instanceof CodeEditor) {
                                    ((CodeEditor) currentFocus).insert(text);
                                }
                                if (preview != null) {
                                    preview.setVisibility(View.GONE);
                                }
                            } else if (preview != null) {
                                // The preview copies the button's map only on the first drag
                                // event. Later events only move its selected direction.
                                if (isFirst) {
                                    preview.setDirectionTextMap(button.getDirectionTextMap());
                                    preview.setVisibility(View.VISIBLE);
                                }
                                preview.setSelectedDirection(direction);
                            }
                            return false;
                        }
                    });

                    // Zero width with weight 1 makes each added button take an equal share of the
                    // row.
                    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );
                    buttonParams.weight = 1;
                    rowsLayout.addView(button, buttonParams);
                }
                // The weight sum is n, not the number of buttons added, so buttons fill the row
                // only when n is 8 or less. For n = 10, eight buttons take a tenth each and two
                // tenths stay empty.
                rowsLayout.setWeightSum(n);
            }
        });
        // This listener is never removed, so it runs on every layout pass and follows the keyboard
        // opening and closing.
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                anchor.getWindowVisibleDisplayFrame(r);
                int screenHeight = anchor.getRootView().getHeight();
                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - (r.bottom - r.top);
                // The threshold is in pixels. For example, a 2000 px root with a 1100 px visible
                // frame gives 900, so the strip shows. A frame only a system bar shorter than the
                // root stays under 300 and hides it.
                if (keypadHeight > 300) {
                    rowsLayout.setVisibility(View.VISIBLE);
                } else {
                    rowsLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
