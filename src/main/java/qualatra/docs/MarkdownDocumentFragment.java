/*
 * Shows a Markdown asset as styled, selectable text in a scrolling view. newInstance stores the
 * asset name in the arguments; onCreateView reads it back, loads the text through AssetDecoder and
 * passes it to render. render styles code and heading lines one line at a time, and then
 * TextFormatter applies the inline marks to the whole result. A failed load is logged and its
 * message is shown in place of the page.
 */
package qualatra.docs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import qualatra.assetcache.AssetDecoder;
import qualatra.spans.TextFormatter;
import qualatra.util2.Logger;

/**
 * Shows a Markdown help page of the assets: headings (#, ##), indented code blocks, and the inline marks the
 * app's TextFormatter knows (**bold**, `code`, <sup>, <sub> ...).
 */
public class MarkdownDocumentFragment extends Fragment {
    private static final String TAG = "MarkdownDocumentFragment";
    private static final String ARG_ASSET = "asset_path";

    public static MarkdownDocumentFragment newInstance(String assetName) {
        Bundle args = new Bundle();
        args.putString(ARG_ASSET, assetName);
        MarkdownDocumentFragment fragment = new MarkdownDocumentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        TextView textView = new TextView(inflater.getContext());
        // 16 dp in pixels: at a density of 2.0 this is 32.
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextIsSelectable(true);
        scrollView.addView(textView);
        String asset = getArguments() == null ? null : getArguments().getString(ARG_ASSET);
        if (asset != null) {
            try {
                textView.setText(render(AssetDecoder.readAssetText(inflater.getContext().getAssets(), asset)));
            } catch (Exception e) {
                Logger.errorThrowable(TAG, e);
                textView.setText(e.getLocalizedMessage());
            }
        }
        return scrollView;
    }

    public static CharSequence render(String markdown) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        // The -1 limit keeps trailing empty strings, so blank lines at the end survive; each line,
        // empty or not, is followed by one newline.
        for (String line : markdown.replace("\r\n", "\n").split("\n", -1)) {
            int start = out.length();
            // Checked before headings, so an indented "# x" is shown as code; trim drops the
            // indentation.
            if (line.startsWith("    ") || line.startsWith("\t")) {
                out.append(line.trim());
                out.setSpan(new TypefaceSpan("monospace"), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (line.startsWith("#")) {
                // Counts the leading #: "## Setup" gives level 2, text "Setup" and size 1.25; only
                // level 1 gets 1.5.
                int level = 0;
                while (level < line.length() && line.charAt(level) == '#') {
                    level++;
                }
                out.append(line.substring(level).trim());
                out.setSpan(new StyleSpan(Typeface.BOLD), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                out.setSpan(new RelativeSizeSpan(level == 1 ? 1.5f : 1.25f), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                out.append(line);
            }
            out.append('\n');
        }
        // Runs once over the built text, so inline marks also apply inside headings and code
        // lines.
        TextFormatter.applyMarkup(out);
        return out;
    }
}
