/*
 * Builds each row in code as a vertical layout with a title view and a key-list view. Binding
 * fills these views and wires the tap and long-press handlers. Every edit goes through changed,
 * which redraws the row, reports the edited command and rescans the whole list for shared
 * combinations. setCommands and setConflictListener both trigger a scan, so the listener sees
 * conflicts whichever of them is called last.
 */
package qualatra.shortcut;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.keycommand.BaseListener;
import qualatra.keycommand.KeyCodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keymap editor list: one row per command with its title and key combinations. Tapping a row asks
 * for a new combination (the next key pressed with its modifiers), a long press removes the
 * command's combinations. Commands sharing a combination are reported as conflicts.
 */
public class CommandAdapter extends RecyclerView.Adapter<CommandAdapter.CommandHolder> {

    public interface ConflictListener {
        /**
         * Each command with a combination another command also has, mapped to that other command.
         */
        void onConflicts(Map<BaseListener, BaseListener> conflictMapping);

        void onCommandChanged(BaseListener baseListener);
    }

    private final Context context;
    /**
     * setCommands assigns the caller's list rather than copying it, so the adapter and the caller
     * share one list.
     */
    private List<BaseListener> commands = new ArrayList<>();
    private ConflictListener conflictListener;

    public CommandAdapter(Context context) {
        this.context = context;
    }

    public void setCommands(List<BaseListener> commands) {
        this.commands = commands;
        notifyDataSetChanged();
        // Rescanned after each new list, so conflicts from the old list are never reported for the
        // new one.
        reportConflicts();
    }

    public void setConflictListener(ConflictListener conflictListener) {
        this.conflictListener = conflictListener;
        // Reports at once, so a listener set after the commands still gets the current conflicts.
        reportConflicts();
    }

    /**
     * Compares every pair, so the cost grows with the square of the list size. Each command maps
     * only to the first other command found in list order: if A, B and C share a key, the result
     * is A→B, B→A, C→A.
     */
    public Map<BaseListener, BaseListener> findConflicts() {
        Map<BaseListener, BaseListener> conflicts = new HashMap<>();
        for (BaseListener command : commands) {
            for (BaseListener other : commands) {
                // The identity test skips the command itself, so one instance listed twice is
                // never a conflict with itself.
                if (other != command && !Collections.disjoint(command.getShortcuts(), other.getShortcuts())) {
                    conflicts.put(command, other);
                    break;
                }
            }
        }
        return conflicts;
    }

    private void reportConflicts() {
        if (conflictListener != null) {
            conflictListener.onConflicts(findConflicts());
        }
    }

    private void changed(BaseListener command, int position) {
        // Redraw the row first, then report the edited command, then rescan all commands, since
        // one change can create or clear conflicts in other rows.
        notifyItemChanged(position);
        if (conflictListener != null) {
            conflictListener.onCommandChanged(command);
        }
        reportConflicts();
    }

    @Override
    public CommandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // 12 dp in pixels, truncated: at density 2.0 this is 24 px, at 1.5 it is 18 px.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        TextView keys = new TextView(parent.getContext());
        row.addView(title);
        row.addView(keys);
        return new CommandHolder(row, title, keys);
    }

    @Override
    public void onBindViewHolder(CommandHolder holder, int position) {
        BaseListener command = commands.get(position);
        holder.title.setText(command.getDisplayName());
        List<String> names = new ArrayList<>();
        for (KeyCodes keyCodes : command.getShortcuts()) {
            names.add(keyCodes.getDisplayName());
        }
        holder.keys.setText(String.join(", ", names));
        // The position is read when the click happens, not when the row is bound, because a bound
        // position can go stale after the list changes.
        holder.itemView.setOnClickListener(v -> askForKey(command, holder.getAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            // A fresh empty list replaces the shortcuts; returning true consumes the long press so
            // no click follows.
            command.setShortcuts(new ArrayList<>());
            changed(command, holder.getAdapterPosition());
            return true;
        });
    }

    private void askForKey(BaseListener command, int position) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(command.getDisplayName())
                .setMessage("Press a key combination")
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Key-down events, lone modifier keys and Back are passed on with false. This lets
            // Back reach the dialog and leaves the combination to be taken on release of the first
            // non-modifier key.
            if (event.getAction() != KeyEvent.ACTION_UP || KeyEvent.isModifierKey(keyCode)
                    || keyCode == KeyEvent.KEYCODE_BACK) {
                return false;
            }
            List<KeyCodes> shortcuts = new ArrayList<>();
            // KeyCodes is built from the whole event, which carries the modifier state; the new
            // combination replaces all earlier ones.
            shortcuts.add(new KeyCodes(event));
            command.setShortcuts(shortcuts);
            // Uses the adapter position captured when the row was tapped.
            changed(command, position);
            d.dismiss();
            return true;
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return commands.size();
    }

    static class CommandHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView keys;

        CommandHolder(View itemView, TextView title, TextView keys) {
            super(itemView);
            this.title = title;
            this.keys = keys;
        }
    }
}
