/*
 * Base for bottom-sheet dialogs whose content layout comes from a subclass's getLayoutId and is
 * inflated through ThemeHelper's inflater. After the view is created, the fragment is passed to
 * DialogHelper.setupDialogWindow. On large screens, onStart stretches the sheet container to full
 * height. Once the content has been laid out, it sets the peek height to the content's measured
 * height and clears the background of the sheet's parent.
 */
package qualatra.dialog;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import qualatra.screen.ScreenInfo;
import qualatra.theme.ThemeHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BottomSheetBase extends BottomSheetDialogFragment {

    /**
     * Layout resource that onCreateView inflates; each subclass supplies its own.
     */
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themedInflater = ThemeHelper.createInflater(getContext());
        // The inflater passed in is ignored in favour of the themed one. attachToRoot is false
        // because the dialog attaches the returned view itself.
        return themedInflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only large screens get the full-height sheet and the peek adjustment; other screens keep
        // the material bottom sheet's default behaviour.
        if (ScreenInfo.isLargeScreen()) {
            View sheet = null;
            android.app.Dialog dialog = getDialog();
            if (dialog != null) {
                sheet = dialog.findViewById(R.id.design_bottom_sheet);
                ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            View content = getView();
            if (content != null) {
                final View contentFinal = content;
                final View sheetFinal = sheet;

                // Once laid out, peek at the full content height and clear the sheet's background
                content.post(new Runnable() {
                    @Override
                    public void run() {
                        View parent = (View) contentFinal.getParent();
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
                        CoordinatorLayout.Behavior behavior = params.getBehavior();
                        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;

                        if (bottomSheetBehavior != null) {
                            // Read inside the posted runnable because the measured height is only
                            // known after a layout pass. Peeking at the whole content height shows
                            // the sheet fully, and false applies the change without animation.
                            int peekHeight = contentFinal.getMeasuredHeight();
                            bottomSheetBehavior.setPeekHeight(peekHeight, false);
                        }
                        if (sheetFinal != null) {
                            View sheetParent = (View) sheetFinal.getParent();
                            sheetParent.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs before DialogFragment shows the dialog in onStart, so the show listener that
        // DialogHelper installs is in place for the first show.
        DialogHelper.setupDialogWindow(this);
    }

    protected String label = "X19fRVh3X2xCcGJ2eU53ZA==";

    public String key = "X19fYW1UQ0JGUXlU";

    private String hint = "X19fZW9XVWFXVVlH";
}
