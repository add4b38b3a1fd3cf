/*
 * Builds in code a vertical panel holding a title, one row per option and an OK button, shown as a
 * focusable popup that an outside touch closes. Each row holds a RadioGroup of the option's
 * choices with the option's selected index checked, and the groups are kept in a list parallel to
 * options. On OK the listener maps each group's checked button back to the choice at the same
 * position, dismisses the popup, then hands the list to onDone.
 */
package qualatra.popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import qualatra.calc.value.base.MathNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A titled prompt of several options (the TI-36 1-Var/2-Var Stats and regression prompts: DATA, FRQ ...), each a
 * row of choices with one chosen; OK hands the chosen value of every option, in option order, to the callback.
 */
public class OptionsPopup extends AutoClosePopupWindow {

    /**
     * One prompt row: its name, its choices and the one chosen at first.
     */
    public static class Option {
        final String name;
        final List<MathNode> choices;
        /**
         * An index outside the choices leaves no button checked at first; OK then falls back to
         * the first choice.
         */
        final int selected;

        public Option(String name, List<MathNode> choices) {
            this(name, choices, 0);
        }

        public Option(String name, List<MathNode> choices, int selected) {
            this.name = name;
            this.choices = choices;
            this.selected = selected;
        }
    }

    public OptionsPopup(FragmentActivity activity, String title, List<Option> options, Consumer<List<MathNode>> onDone) {
        super(activity);
        setFocusable(true);
        setOutsideTouchable(true);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // 8 dp in pixels: at density 2.0 the padding is 16 px.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xFFFFFFFF);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        content.addView(titleView);
        List<RadioGroup> groups = new ArrayList<>();
        for (Option option : options) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView name = new TextView(activity);
            name.setText(option.name + ":");
            row.addView(name);
            RadioGroup group = new RadioGroup(activity);
            group.setOrientation(RadioGroup.HORIZONTAL);
            for (int i = 0; i < option.choices.size(); i++) {
                RadioButton button = new RadioButton(activity);
                // Each button needs its own id, since RadioGroup.check and getCheckedRadioButtonId
                // work by id.
                button.setId(View.generateViewId());
                button.setText(option.choices.get(i).getDisplayText());
                group.addView(button);
                if (i == option.selected) {
                    group.check(button.getId());
                }
            }
            row.addView(group);
            content.addView(row);
            groups.add(group);
        }
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            List<MathNode> chosen = new ArrayList<>();
            for (int i = 0; i < options.size(); i++) {
                RadioGroup group = groups.get(i);
                // Buttons are the group's only children, added in choice order, so the child index
                // equals the choice index. With nothing checked the id is -1, findViewById finds
                // no view, indexOfChild gives -1 and Math.max turns it into 0.
                int index = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
                chosen.add(options.get(i).choices.get(Math.max(index, 0)));
            }
            dismiss();
            onDone.accept(chosen);
        });
        content.addView(ok);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
