/*
 * Forwards each click on its view to AboutFragment.onPrivacyOptionsClick, together with the
 * fragment it holds.
 */
package qualatra.settings;

import android.view.View;

public final class ViewClickForwarder implements View.OnClickListener {
    public final AboutFragment host;

    public ViewClickForwarder(AboutFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment.onPrivacyOptionsClick(host, view);
    }
}
