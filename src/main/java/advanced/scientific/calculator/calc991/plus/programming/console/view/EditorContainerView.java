/*
 * Implements the view side of EditorContract as a LinearLayout holding one inflated row per
 * ProgramEditor. addEditor inflates a row, adds it, and then either builds a new editor on it or
 * rebinds an existing one before recording it; createEditor is addEditor with no editor. The
 * presenter is kept in a field so editors added later can be given it, and setPresenter also
 * pushes it onto every editor already present.
 */
package advanced.scientific.calculator.calc991.plus.programming.console.view;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import qualatra.programming.EditorContract;
import qualatra.programming.ProgramEditor;
import advanced.scientific.calculator.calc991.plus.DecompileChecker;

import java.util.ArrayList;

/**
 * Keeps one inflated row per ProgramEditor. The editors list and the child views are added and
 * removed together, so they stay in the same order.
 */
public class EditorContainerView extends LinearLayout implements EditorContract.EditorView {
    public ArrayList<ProgramEditor> editors;
    public EditorContract.EditorPresenter presenter;
    public String encodedTag = "X19fT3ZZRklCeEw=";
    public String encodedLabel = "X19fSUJyRFRjQnBUTW5fSw==";

    public EditorContainerView(Context context) {
        super(context);
        this.editors = new ArrayList<>();
    }

    public EditorContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.editors = new ArrayList<>();
    }

    public EditorContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.editors = new ArrayList<>();
    }

    @Override
    public ProgramEditor addEditor(ProgramEditor editor) {
        // Inflated without attaching to a parent, then appended as the last child, matching the
        // editor's position at the end of the list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nfmjrcmvlk_aq__gpvee_yfivhiggbqhprcfocrhxihmkbzolgwnn, null, false);
        addView(view);
        // A null editor gets a fresh ProgramEditor built on the new row; one passed in is rebound
        // to the row instead, so an existing editor can move onto new views.
        if (editor == null) {
            editor = new ProgramEditor(this, view);
        } else {
            editor.bindViews(this, view);
        }
        // The presenter is passed on only when the package-name check returns false; if
        // setPresenter has not run yet, the field is still null here, and setPresenter covers the
        // editor later.
        if (!new DecompileChecker().isTampered(getContext().getPackageName())) {
            editor.setListener(this.presenter);
        }
        this.editors.add(editor);
        return editor;
    }

    @Override
    public ProgramEditor createEditor() {
        return addEditor(null);
    }

    @Override
    public void removeEditor(ProgramEditor editorItem) {
        // List removal uses equals; an editor not in the list leaves the list unchanged, and its
        // view is still asked to be removed.
        this.editors.remove(editorItem);
        removeView(editorItem.getView());
    }

    @Override
    public ArrayList<ProgramEditor> getAllEditors() {
        // Returns the live list, not a copy, so callers who change it also change what
        // setPresenter iterates.
        return this.editors;
    }

    @Override
    public void setPresenter(EditorContract.EditorPresenter presenter) {
        // Editors already present get the new presenter here; editors added later pick it up in
        // addEditor from the field set below.
        for (ProgramEditor editor : getAllEditors()) {
            editor.setListener(presenter);
        }
        this.presenter = presenter;
    }
}
