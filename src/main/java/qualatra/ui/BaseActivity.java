package qualatra.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The root of the app's screens: the hooks a screen calls around setContentView, the toolbar and
 * the back handling.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Toolbar toolbarView;

    /**
     * The screen's name for its ad placement; null when it has none.
     */
    public String getScreenName() {
        return null;
    }

    /**
     * Runs before the content view is set.
     */
    public void initBackground() {
    }

    /**
     * Runs after the content view is set.
     */
    public void initToolbar() {
    }

    public void setupToolbar() {
        initToolbar();
    }

    /**
     * Whether the screen hides the status and navigation bars its settings ask to hide.
     */
    public boolean isSystemUiEnabled() {
        return true;
    }

    public void enableBackNavigation() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Screens override this to consume back first; the default leaves the screen.
     */
    public void handleBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }
}
