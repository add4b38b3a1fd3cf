/*
 * Sets the alpha of a calculator key and its mode labels so that modes bound to a GatedCommand
 * show at half opacity and the rest at full. applyDimming gathers one flag per mode from the key's
 * commands. It then hands the flags to dimGroup when the key is itself a ViewGroup, or to
 * dimSibling when its labels sit in the neighbouring row. Commands must already be added to the
 * key when applyDimming runs, as it reads them only once.
 */
package qualatra.keypad;

import advanced.scientific.calculator.calc991.plus.view.calcbutton.CalcKeyTextView;

import android.view.View;
import android.view.ViewGroup;

import qualatra.button.ButtonDescriptor;
import qualatra.button.MultiButtonView;
import qualatra.trial.TrialChecker;

import java.io.FileInputStream;

public class ButtonDimmer {
    /**
     * Alpha for a mode that has a GatedCommand; fullAlpha is used for every other mode.
     */
    static float dimAlpha = 0.5f;
    static float fullAlpha = 1.0f;
    public Character characterValue;
    public NumberFormatException numberError;
    private IllegalStateException stateError;
    private FileInputStream fileStream;

    private static void dimGroup(View view, boolean z, boolean z2, boolean z3) {
        ViewGroup viewGroup = (ViewGroup) view;
        // True whenever the child count is anything but exactly one; with exactly one child the
        // labels are skipped and only the key's own alpha is set at the end.
        if (viewGroup.getChildCount() > 1 || viewGroup.getChildCount() != 1) {
            View childAt = viewGroup.getChildAt(0);
            if (childAt instanceof CalcKeyTextView) {
                float f = fullAlpha;
                if (!z2) {
                    f = dimAlpha;
                }
                childAt.setAlpha(f);
            } else if (childAt instanceof ViewGroup) {
                ViewGroup viewGroup2 = (ViewGroup) childAt;
                if (viewGroup2.getChildCount() > 0) {
                    float f2 = fullAlpha;
                    viewGroup2.getChildAt(0).setAlpha(z2 ? fullAlpha : dimAlpha);
                    if (viewGroup2.getChildCount() > 1) {
                        View childAt2 = viewGroup2.getChildAt(1);
                        if (!z3) {
                            f2 = dimAlpha;
                        }
                        childAt2.setAlpha(f2);
                    }
                }
            }
            view.setAlpha(z ? fullAlpha : dimAlpha);
            return;
        }
        view.setAlpha(z ? fullAlpha : dimAlpha);
    }

    private static void dimSibling(View view, boolean z, boolean z2, boolean z3) {
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        // With two or fewer views in the parent row it returns before setting any alpha, including
        // the key's own.
        if (viewGroup.getChildCount() <= 2) {
            return;
        }
        ViewGroup viewGroup2 = (ViewGroup) viewGroup.getParent();
        // Picks the row just before the key's row in the grandparent, then below takes the view at
        // the key's own index in that row, the one lined up with this key.
        View childAt = viewGroup2.getChildAt(viewGroup2.indexOfChild(viewGroup) - 1);
        int indexOfChild = viewGroup.indexOfChild(view);
        if (childAt instanceof ViewGroup) {
            View childAt2 = ((ViewGroup) childAt).getChildAt(indexOfChild);
            if (childAt2 instanceof CalcKeyTextView) {
                float f = fullAlpha;
                if (!z2) {
                    f = dimAlpha;
                }
                childAt2.setAlpha(f);
            } else if (childAt2 instanceof ViewGroup) {
                ViewGroup viewGroup3 = (ViewGroup) childAt2;
                if (viewGroup3.getChildCount() > 0) {
                    float f2 = fullAlpha;
                    viewGroup3.getChildAt(0).setAlpha(z2 ? fullAlpha : dimAlpha);
                    if (viewGroup3.getChildCount() > 1) {
                        View childAt3 = viewGroup3.getChildAt(1);
                        if (!z3) {
                            f2 = dimAlpha;
                        }
                        childAt3.setAlpha(f2);
                    }
                }
            }
        }
        view.setAlpha(z ? fullAlpha : dimAlpha);
    }

    public static void applyDimming(MultiButtonView multiButtonView) {
        if (!(multiButtonView instanceof View)) {
            return;
        }
        // No alpha is changed when TrialChecker.isTrialExpired reports true.
        if (TrialChecker.isTrialExpired(((View) multiButtonView).getContext())) {
            return;
        }
        boolean z = true;
        boolean z2 = true;
        boolean z3 = true;
        // Only GatedCommand instances clear a flag; plain ButtonDescriptor entries and repeated
        // modes leave the flags as they are. Example: gated NORMAL and SHIFT give the key 0.5, its
        // SHIFT label 0.5 and its ALPHA label 1.0.
        for (ButtonDescriptor buttonDescriptor : multiButtonView.getCommands()) {
            if (buttonDescriptor instanceof GatedCommand) {
                switch (buttonDescriptor.getMode()) {
                    case NORMAL:
                        z3 = false;
                        break;
                    case SHIFT:
                        z2 = false;
                        break;
                    case ALPHA:
                        z = false;
                        break;
                }
            }
        }
        if (multiButtonView instanceof ViewGroup) {
            // Argument order is the NORMAL, SHIFT, ALPHA flags, matching the parameter order of
            // dimGroup and dimSibling.
            dimGroup((View) multiButtonView, z3, z2, z);
        } else {
            dimSibling((View) multiButtonView, z3, z2, z);
        }
    }

    public Number getValue() {
        return null;
    }

    public String getLabel() {
        return null;
    }
}
