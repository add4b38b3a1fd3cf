/*
 * Shows the keymaps available for the device's current keyboard type, lists the commands of the
 * chosen keymap, and lets the user edit, save, duplicate, rename, reset or delete it.
 * onViewCreated builds the category list and calls loadCategory. loadCategory fills the entry
 * spinner and selects the preferred keymap, and the spinner's listener then calls showEntry, which
 * builds a fresh CommandAdapter. Edits reported by that adapter set unsavedChanges, which enables
 * the save button, and saving clears it again. The methods share selectedCategory, selectedEntry
 * and entries, so showEntry must run before the save or popup actions have an entry to act on.
 */
package qualatra.shortcut;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.assets.AssetPath;
import qualatra.util2.BitmapHelper;
import qualatra.keymap.KeymapLoader;
import qualatra.keymap.Keymap;
import androidx.appcompat.widget.PopupMenu;
import qualatra.keyboard6.KeyboardManager;
import qualatra.keyboard6.KeyboardType;
import qualatra.keycommand.BaseListener;
import androidx.lifecycle.MutableLiveData;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class EntryListFragment extends Fragment {
    private static final AssetPath errorTag = new AssetPath(new byte[]{74, 81, 89, 89, 65, 81, 73, 101, 77, 65, 81, 89, 70, 119, 99, 78, 66, 104, 56, 108, 72, 65, 73, 71, 65, 81, 89, 65, 70, 119, 61, 61, 10});
    /**
     * True after a command change or a rename, and false whenever an entry is shown or saved
     * successfully; onViewCreated observes it to enable or disable the save button.
     */
    public MutableLiveData<Boolean> unsavedChanges = new MutableLiveData<>(false);
    private Spinner categorySpinner, entrySpinner;
    /**
     * Positions here match the category spinner's positions, because the spinner's labels are
     * mapped from this list in the same order.
     */
    private List<KeyboardType> categories = new ArrayList<>();
    private RecyclerView commandList;
    private View saveButton;
    private TextView conflictText;
    /**
     * Backing list of entryAdapter, so its positions match the entry spinner; loadCategory
     * replaces it and duplicateEntry appends to it.
     */
    private List<Keymap> entries = new ArrayList<>();
    private ArrayAdapter<Keymap> entryAdapter;
    private KeyboardType selectedCategory;
    private Keymap selectedEntry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ojfbfnmgtdbzfwuzwwwjzkynl_rntoacixxxxocchptjmckhqmcnx, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KeyboardManager keyboardManager = new KeyboardManager(requireContext());
        // Always the current keyboard type first, with BASE_NUMBER added as a second choice only
        // when that type has a separator.
        categories = new ArrayList<>();
        KeyboardType kt = keyboardManager.getKeyboardType();
        categories.add(kt);
        if (kt.hasSeparator()) {
            categories.add(KeyboardType.BASE_NUMBER);
        }
        categorySpinner = view.findViewById(R.id.cimczubwmudabbkmzcunssvdvimp_l);
        // Disabled, so the category changes only through setSelection calls in loadCategory.
        categorySpinner.setEnabled(false);
        entrySpinner = view.findViewById(R.id.jhyb_matnvqe_qbuohezjsjihxssmo);
        commandList = view.findViewById(R.id.xqeufnpewbvkdgniccueuuohenxmoc);
        commandList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        saveButton = view.findViewById(R.id.frstdhu__snhdzxzjgxepjeeshzfuy);
        conflictText = view.findViewById(R.id.lhiityudlnwemeswzlvlwvowjhymfx);

        // The adapter must be set before loadCategory below, because loadCategory selects a
        // position in this spinner.
        setupCategorySpinner();
        EntryListFragment that = this;
        // Bound to the view lifecycle, so the save button is not touched after the view is
        // destroyed.
        unsavedChanges.observe(getViewLifecycleOwner(), that::setSaveEnabled);
        saveButton.setOnClickListener(that::onSaveClicked);
        View optionsButton = view.findViewById(R.id._wikx_dbpehwrglppmotigatjjsugd);
        optionsButton.setOnClickListener(that::onOptionsClicked);
        // Loads the active type's keymaps; selecting the preferred one makes the entry spinner
        // call showEntry.
        loadCategory(kt);
    }

    private static String getCategoryName(KeyboardType keyboardType) {
        return keyboardType.getPrefValue();
    }

    private void setupCategorySpinner() {
        if (categorySpinner == null) {
            return;
        }
        ArrayAdapter<String> catArrayAdapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                categories.stream().map(k -> getCategoryName(k)).collect(Collectors.toList())
        );
        catArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        categorySpinner.setAdapter(catArrayAdapter);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes categories directly, which holds because the adapter labels
                // were built from that list in order.
                loadCategory(categories.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void loadCategory(KeyboardType keyboardType) {
        if (entrySpinner == null) {
            return;
        }
        // Stored first because showEntry passes it to setSelectedKeymap when the spinner selection
        // fires.
        this.selectedCategory = keyboardType;
        if (categorySpinner != null) {
            categorySpinner.setSelection(categories.indexOf(keyboardType));
        }
        KeymapLoader keymapLoader = new KeymapLoader(requireContext());
        // The field is replaced rather than refilled; the listener below reads the field, so it
        // always indexes the current list.
        this.entries = keymapLoader.listKeymaps(keyboardType);
        entryAdapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                entries
        );
        entryAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        entrySpinner.setAdapter(entryAdapter);
        entrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                showEntry(entries.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The keymap the loader reports for this type is selected, and the selection listener then
        // shows it.
        Keymap preferredEntry = keymapLoader.getKeymap(keyboardType);
        entrySpinner.setSelection(entries.indexOf(preferredEntry));
    }

    private void onOptionsClicked(View v) {
        // Does nothing until showEntry has set an entry.
        if (selectedEntry != null) {
            showPopupMenu(v, selectedEntry);
        }
    }

    private void onSaveClicked(View v) {
        saveEntry();
    }

    private void setSaveEnabled(Boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    private void showEntry(Keymap entry) {
        if (commandList == null) {
            return;
        }
        this.selectedEntry = entry;
        KeymapLoader keymapLoader = new KeymapLoader(requireContext());
        // The shown entry is recorded as the category's selected keymap as soon as it is
        // displayed, before any save.
        keymapLoader.setSelectedKeymap(selectedCategory, selectedEntry);
        // Showing an entry starts clean, so the save button is disabled until an edit is made.
        unsavedChanges.setValue(false);
        if (conflictText != null) {
            conflictText.setVisibility(View.GONE);
        }
        if (entry == null) {
            // INVISIBLE hides the list but keeps its space in the layout.
            commandList.setVisibility(View.INVISIBLE);
        } else {
            commandList.setVisibility(View.VISIBLE);
            List<BaseListener> commands = entry.getCommandSource().getCommands();
            // A new adapter is built on every call, so the conflict listener always reports on the
            // entry now shown.
            CommandAdapter commandAdapter = new CommandAdapter(requireActivity());
            commandAdapter.setCommands(commands);
            commandAdapter.setConflictListener(new CommandAdapter.ConflictListener() {
                @Override
                public void onConflicts(Map<BaseListener, BaseListener> conflictMapping) {
                    if (conflictMapping.size() > 0) {
                        // Counts the mapping's keys and lists their display names, for example two
                        // keys named A and B give "2 conflicts: A, B".
                        String conflictText = conflictMapping.size() + " conflicts: ";
                        conflictText += conflictMapping.keySet().stream().map(BaseListener::getDisplayName).collect(Collectors.joining(", "));
                        EntryListFragment.this.conflictText.setVisibility(View.VISIBLE);
                        EntryListFragment.this.conflictText.setText(conflictText);
                    } else {
                        EntryListFragment.this.conflictText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onCommandChanged(BaseListener baseListener) {
                    // keymap changed
                    unsavedChanges.setValue(true);
                }
            });
            commandList.setAdapter(commandAdapter);
        }
    }

    private void saveEntry() {
        if (selectedEntry != null) {
            KeymapLoader keymapLoader = new KeymapLoader(requireContext());
            // The flag is cleared only on success, so after a failed save the button stays enabled
            // for another try.
            boolean success = keymapLoader.saveKeymap(selectedEntry);
            if (success) {
                UiHelper.showToastRes(requireContext(), R.string.message_saved, Toast.LENGTH_SHORT);
                unsavedChanges.setValue(false);
            } else {
                UiHelper.showToastRes(requireContext(), R.string.message_failed_to_save, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Returns false for every item, including ones not matched below.
     */
    private boolean onMenuItemClicked(Context context, Keymap entry, MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.ptxywelkubddabkksctrkxeflvpyzg) {
            this.duplicateEntry();
        } else if (itemId == R.id.psfwgidgkyytgrwidwievebguykxlg) {
            // The dialog is pre-filled with the entry's current name, and its result goes to
            // renameEntry.
            UiHelper.showInputDialog(this.requireActivity(), context.getString(R.string.name), null, entry.getName(), s -> renameEntry(entry, s));
        } else if (itemId == R.id.rlv__utpaefujldrn_tsnbuuusmzqf) {
            resetShortcuts();
        } else if (itemId == R.id.ulenactlfnrjnuwqngyguzxpyqrbno) {
            if (selectedEntry != null) {
                // Deletion waits for confirmation, which reaches deleteEntry through
                // onDeleteConfirmed.
                BitmapHelper.showConfirmDialog(
                        this.requireActivity(),
                        context.getString(R.string.button_delete),
                        selectedEntry.getName(),
                        this::onDeleteConfirmed,
                        null);
            }
        }
        return false;
    }

    private void resetShortcuts() {
        if (selectedEntry == null) {
            return;
        }

        KeymapLoader keymapLoader = new KeymapLoader(requireContext());
        // Reset commands are shown by calling showEntry again, which rebuilds the list and clears
        // the unsaved flag.
        keymapLoader.refreshCommands(selectedEntry);
        showEntry(selectedEntry);
    }

    private void renameEntry(Keymap entry, String s) {
        // Null or blank input is ignored, and other input is trimmed, so "  Work  " becomes
        // "Work".
        if (s != null && !s.trim().isEmpty()) {
            entry.setName(s.trim());
            unsavedChanges.setValue(true);

            // Refreshes the spinner so it displays the new name before anything is saved.
            entryAdapter.notifyDataSetChanged();
        }
    }

    private void duplicateEntry() {
        if (selectedEntry == null) {
            return;
        }
        try {
            KeymapLoader keymapLoader = new KeymapLoader(requireContext());
            // A null copy leaves the list and the selection unchanged.
            Keymap newEntry = keymapLoader.copyKeymap(selectedEntry);
            if (newEntry != null) {
                entries.add(newEntry);
                entryAdapter.notifyDataSetChanged();
                if (entrySpinner != null) {
                    // The copy was appended, so its index is the last position in entries.
                    entrySpinner.setSelection(entries.indexOf(newEntry));
                }
                // Called directly so the copy is shown even when there is no entry spinner.
                this.showEntry(newEntry);
            }
        } catch (Exception ex) {
            Logger.errorThrowableLazy(errorTag, ex);
            // Failures are logged and their message is shown as a toast instead of being
            // propagated.
            UiHelper.showToast(requireContext(), ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void deleteEntry() {
        if (selectedEntry == null) {
            return;
        }
        KeymapLoader keymapLoader = new KeymapLoader(requireContext());
        keymapLoader.deleteKeymap(selectedEntry);

        // Reloading rebuilds entries from the loader and selects the type's preferred keymap
        // again.
        loadCategory(this.selectedCategory);
    }

    private void showPopupMenu(View v, Keymap selectedEntry) {
        Context context = this.requireContext();
        PopupMenu popupMenu = new PopupMenu(context, v);
        Menu menu = popupMenu.getMenu();
        // Item ids must match the ones tested in onMenuItemClicked.
        menu.add(Menu.NONE, R.id.ptxywelkubddabkksctrkxeflvpyzg, Menu.NONE, R.string.button_duplicate);
        menu.add(Menu.NONE, R.id.psfwgidgkyytgrwidwievebguykxlg, Menu.NONE, R.string.button_rename);
        menu.add(Menu.NONE, R.id.rlv__utpaefujldrn_tsnbuuusmzqf, Menu.NONE, R.string.label_reset_shortcuts);
        menu.add(Menu.NONE, R.id.ulenactlfnrjnuwqngyguzxpyqrbno, Menu.NONE, R.string.button_delete);

        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemClicked(context, selectedEntry, item));
    }

    private void onDeleteConfirmed() {
        deleteEntry();
    }
}
