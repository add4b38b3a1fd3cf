/*
 * Displays an HTML string in a WebView: launchWithHtml puts the text under the standard HTML_TEXT
 * extra key, and onCreate reads it back from the launching Intent.
 */
package advanced.scientific.calculator.calc991.plus.programming;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import qualatra.attrs.HostActivity;

public class HtmlViewerActivity extends HostActivity {
    public String encodedTag = "X19fSEVOZHE=";
    public String encodedLabel = "X19fSUtIc3FjRA==";

    public static void launchWithHtml(Context context, String input) {
        Intent intent = new Intent(context, HtmlViewerActivity.class);
        intent.putExtra("android.intent.extra.HTML_TEXT", input);
        context.startActivity(intent);
    }

    @Override
    public String getScreenName() {
        return "webview";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iuwcjltcrldfafkrvrtvzv_ytwowjx_jbzzeeefg_dvoxzpciwocp);
        setupToolbar();

        WebView webview = findViewById(R.id.mdgzdrtedddetcyiveykbikcjcx_do);

        Intent intent = getIntent();
        String html = intent.getStringExtra("android.intent.extra.HTML_TEXT");
        // A missing extra leaves the WebView blank instead of loading a null string.
        if (html != null) {
            // A null base URL gives relative links and resources in the HTML nothing to resolve
            // against; the text is loaded as UTF-8 text/html.
            webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
