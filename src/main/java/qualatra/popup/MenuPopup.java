/*
 * Shows a Menu's visible items as a list in a lifecycle-bound popup and reports a tap through a
 * PopupMenu-style click listener. The constructor sizes the window and builds the content view at
 * once, capturing which items are visible at that moment. Tapping an enabled item closes the popup
 * and then calls the listener. Icons are drawn only while the checkable flag is on.
 */
package qualatra.popup;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import qualatra.graphics.DrawableTint;
import androidx.appcompat.widget.PopupMenu;
import qualatra.util2.UiHelper;

import java.io.BufferedInputStream;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;

public class MenuPopup extends AutoClosePopupWindow {

    private PopupMenu.OnMenuItemClickListener listener;
    private CharSequence title;
    /**
     * Read through isCheckable() each time a row is bound, so changing it after construction
     * affects rows drawn afterwards.
     */
    private boolean checkable = false;
    private BufferedInputStream inputStream;
    protected ThreadLocal threadLocal;
    protected BufferUnderflowException underflowError;
    private String encodedName = "X19fV2lRYnltdEJoQ2lfcGc=";

    public boolean isCheckable() {
        return checkable;
    }

    public void setOnMenuItemClick(PopupMenu.OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /**
     * Width is fixed at 250dp converted to pixels; height follows the list content.
     */
    public MenuPopup(FragmentActivity activity, Menu menu) {
        super(activity);
        setWidth(UiHelper.dpToPx(activity, 250));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);
        setContentView(buildView(activity, menu));
    }

    private View buildView(Context context, Menu menu) {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);
        TextView title = root.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
        // title is private and never assigned in this class, and buildView runs from the
        // constructor, so the header is hidden here.
        if (this.title == null) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(this.title);
        }
        ListView list = root.findViewById(R.id.esnvnerrgpgoh_fyduxrshlmvhbahz);
        List<CharSequence> collect = new ArrayList<>();
        List<MenuItem> items = new ArrayList<>();
        // items and collect grow in step, so one list position indexes both. Example: A visible, B
        // hidden, C visible gives [A, C], and position 1 maps to C.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            items.add(item);
            collect.add(item.getTitle());
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context, R.layout.hcsbqdpltoebsdaon_vjdzkqrbfzy_mbungbvnoavtwqwuhrxvdmk, collect) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                TextView text = row.findViewById(android.R.id.text1);
                MenuItem item = items.get(position);
                text.setEnabled(item.isEnabled());
                Drawable icon = item.getIcon();
                if (isCheckable() && icon != null) {
                    // mutate() gives this row its own drawable state, so tinting does not change
                    // the same icon where it is shown elsewhere.
                    Drawable mutate = icon.mutate();
                    DrawableTint.setTint(mutate, text.getCurrentTextColor());
                    int size = UiHelper.dpToPx(row.getContext(), 20);
                    int padding = UiHelper.dpToPx(row.getContext(), 8);
                    mutate.setBounds(0, 0, size, size);
                    text.setCompoundDrawables(mutate, null, null, null);
                    text.setCompoundDrawablePadding(padding);
                } else {
                    // Rows are recycled through convertView, so an icon left over from an earlier
                    // item must be cleared.
                    text.setCompoundDrawables(null, null, null, null);
                }
                return row;
            }
        };
        list.setAdapter(adapter);

        list.setOnItemClickListener((parent, view, position, id) -> onItemSelected(items, parent, view, position, id));
        return root;
    }

    private void onItemSelected(List<MenuItem> items, AdapterView<?> parent, View view, int position, long id) {
        MenuItem item = items.get(position);
        // A disabled item, or no listener, leaves the popup open and does nothing.
        if (item.isEnabled() && listener != null) {
            // Dismissing before the callback means the listener runs with the popup already closed
            // and the observer removed.
            dismiss();
            listener.onMenuItemClick(item);
        }
    }
}
