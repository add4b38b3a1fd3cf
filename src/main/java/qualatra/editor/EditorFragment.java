package qualatra.editor;

import advanced.scientific.calculator.calc991.plus.DecompileChecker;
import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import qualatra.programming.DocumentPresenter;
import qualatra.programming.ProgramEditor;

/**
 * The editor page of the programming screen: one program cell on its own page (input, run, output), the same
 * cell the console lists.
 */
public class EditorFragment extends Fragment {
    private static final String ARG_INPUT = "advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity.EXTRA_INPUT";

    private ProgramEditor editor;

    public static EditorFragment newInstance(String input) {
        Bundle args = new Bundle();
        args.putString(ARG_INPUT, input);
        EditorFragment fragment = new EditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ProgramEditor getEditor() {
        return editor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nfmjrcmvlk_aq__gpvee_yfivhiggbqhprcfocrhxihmkbzolgwnn, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String input = getArguments() == null ? null : getArguments().getString(ARG_INPUT);
        editor = new ProgramEditor(input, null, null);
        editor.bindViews(null, view);
        // The same check the console applies before its cells get a presenter.
        if (!new DecompileChecker().isTampered(requireContext().getPackageName())) {
            editor.setListener(new DocumentPresenter(null, requireContext()));
        }
    }
}
