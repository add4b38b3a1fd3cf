/*
 * Presents the visible items of an Android Menu as a list in a fixed-width popup window. A tap on
 * an enabled item dismisses the popup and is then forwarded to a
 * PopupMenu.OnMenuItemClickListener. The constructor sizes the window and builds the content once.
 * The adapter and the click handler share one filtered item list, so a list position maps straight
 * to the MenuItem shown in that row. The listener is read at click time, so it may be set after
 * construction.
 */
package com.soltavik.common.dialog;

import advanced.scientific.calculator.calc991.plus.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import com.soltavik.common.utils.DisplayUtils;

import java.io.BufferedInputStream;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;

public class AutoCloseablePopupMenu extends AutoCloseablePopupWindow {
    private CharSequence title;
    private PopupMenu.OnMenuItemClickListener menuListener;
    private String encodedTag = "X19fV2lRYnltdEJoQ2lfcGc=";
    protected ThreadLocal contextHolder;
    protected BufferUnderflowException underflowError;
    private BufferedInputStream stream;

    public AutoCloseablePopupMenu(FragmentActivity activity, Menu menu) {
        super(activity);
        // 250 dp is converted to pixels for the current display; the height wraps the list.
        setWidth(DisplayUtils.dpToPx(activity, 250));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);

        setTouchable(true);
        // Focusable so the list inside the popup receives touch and key input.
        setFocusable(true);

        final View contentView = buildContentView(activity, menu);
        setContentView(contentView);
    }


    public void setMenuListener(PopupMenu.OnMenuItemClickListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * Static accessor that the anonymous click listener uses to read the current listener at the
     * moment of the click.
     */
    public static PopupMenu.OnMenuItemClickListener getMenuListener(AutoCloseablePopupMenu menu) {
        return menu.menuListener;
    }

    private View buildContentView(final Context context, Menu menu) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View view = layoutInflater.inflate(R.layout.dropdown_menu, null);
        TextView textView = (TextView) view.findViewById(R.id.title);
        // A null title hides the header view entirely instead of leaving an empty text line.
        if (title == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(title);
        }
        ListView listView = (ListView) view.findViewById(R.id.listView);
        ArrayList<CharSequence> titles = new ArrayList<>();

        //some items may be hidden
        final List<MenuItem> visibleItems = new ArrayList<>();
        // Hidden items are skipped, keeping titles and visibleItems index-aligned: for menu items
        // A visible, B hidden, C visible, position 0 maps to A and position 1 maps to C.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                visibleItems.add(item);
                titles.add(item.getTitle());
            }
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context, R.layout.select_dialog_item_material, titles) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The default row binding fills in the title, and disabled items are only greyed
                // out; their rows can still be tapped, so the click handler checks isEnabled
                // again.
                View view = super.getView(position, convertView, parent);
                MenuItem item = visibleItems.get(position);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setEnabled(item.isEnabled());
                return view;
            }
        };
        listView.setAdapter(adapter);
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                MenuItem clickedIem = visibleItems.get(position);
                // Taps on disabled rows, or taps made while no listener is set, are ignored and
                // the popup stays open. Otherwise the popup is dismissed before the callback runs,
                // so the listener already sees it closed.
                if (clickedIem.isEnabled()
                        && AutoCloseablePopupMenu.getMenuListener(AutoCloseablePopupMenu.this) != null) {
                    dismiss();
                    AutoCloseablePopupMenu.getMenuListener(AutoCloseablePopupMenu.this).onMenuItemClick(clickedIem);
                }
            }
        };
        listView.setOnItemClickListener(listener);
        return view;
    }
}
