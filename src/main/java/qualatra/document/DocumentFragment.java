/*
 * Shows the function help list: the view is a bare ListView, and once it exists the help items are
 * loaded through FunctionHelpLoader and handed to a FunctionAdapter with a one-line row layout,
 * whose listener is a DocumentPresenter.
 */
package qualatra.document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import qualatra.programming.DocumentPresenter;
import qualatra.t6.FunctionAdapter;
import qualatra.v6.FunctionDocItem;
import qualatra.v6.FunctionHelpLoader;

import java.util.ArrayList;

/**
 * The document page of the programming screen: the function help pages; a tap opens the page.
 */
public class DocumentFragment extends Fragment {

    public static DocumentFragment newInstance() {
        return new DocumentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onViewCreated casts the view back to ListView, so it must stay one.
        return new ListView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded again on each view creation, on the thread that creates the view.
        ArrayList<FunctionDocItem> docs = FunctionHelpLoader.loadFunctionDocs(requireContext());
        FunctionAdapter adapter = new FunctionAdapter(requireContext(), android.R.layout.simple_list_item_1, docs);
        adapter.setListener(new DocumentPresenter(null, requireContext()));
        ((ListView) view).setAdapter(adapter);
    }
}
