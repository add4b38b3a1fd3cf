/*
 * Hosts the programming editor as a tabbed ViewPager whose pages come from EditorPagerAdapter,
 * seeded with an optional input string from the launching Intent. launchWithInput logs an
 * analytics event and then starts the screen for a result when the caller is an Activity, so
 * result codes can flow back to it. Swiping is disabled, so pages change only through the
 * TabLayout or calls such as openEditorScreen. Page 1 is shown first, and selecting page 2 logs an
 * analytics event.
 */
package advanced.scientific.calculator.calc991.plus.programming;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.viewgroup.SwipeControlViewPager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import qualatra.attrs.HostActivity;
import qualatra.editor2.EditorPagerAdapter;
import qualatra.navigation.LaunchGuard;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ProgrammingActivity extends HostActivity {
    /**
     * Null until onCreate assigns it, which is why openEditorScreen checks it first.
     */
    private SwipeControlViewPager viewPager;

    private void closeScreen() {
        finish();
    }

    public static void launchWithInput(String input, Context context) {
        Bundle params = new Bundle();
        FirebaseAnalytics.getInstance(context).logEvent("open_programming", params);
        Intent intent = new Intent(context, ProgrammingActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity.EXTRA_INPUT", input);
        // An Activity caller gets startActivityForResult with request code 0 so it can receive
        // this screen's result; any other Context falls back to a plain start.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, 0);
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Shows the editor page (index 0).
     */
    public void openEditorScreen() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public String getScreenName() {
        return "programming2";
    }

    public final String getInputExtra() {
        Intent intent = getIntent();
        // Yields null when no input extra was sent, and the adapter receives that null as-is.
        if (intent != null) {
            return intent.getStringExtra("advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity.EXTRA_INPUT");
        }
        return null;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Only result code 31201 restarts the screen (settings changed); every other code is passed to the
        // superclass.
        if (resultCode == 31201) {
            restartActivity();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout that holds the pager and tabs is set only when LaunchGuard's check passes;
        // the view lookups below read from it.
        if (LaunchGuard.checkStartedNormally(getIntent(), this.getPackageManager())) {
            setContentView(R.layout.qbmkhyioypdfdldgqb_sdvvcdnuwriyhxyokfjcxqcciofzfewkqw);
        }
        setupToolbar();
        setTitle(R.string.programming);
        enableBackNavigation();
        String input = getInputExtra();
        viewPager = this.findViewById(R.id.nblmvvwpbmhx_mkubef_hxwspgxqmt);
        viewPager.setAdapter(new EditorPagerAdapter(getSupportFragmentManager(), this, input));
        // Keeps up to three pages on either side of the current one alive, so their fragments are
        // not destroyed when tabs change.
        viewPager.setOffscreenPageLimit(3);
        // Turns off swipe paging in SwipeControlViewPager, leaving the tabs and setCurrentItem as
        // the only ways to move between pages.
        viewPager.setPagingEnable(false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 2) {
                    FirebaseAnalytics.getInstance(ProgrammingActivity.this).logEvent("programming_open_document", new Bundle());
                }
            }
        });
        TabLayout tabLayout = this.findViewById(R.id.plzrqfwyamvuaptbbphrrlcslqrded);
        tabLayout.setupWithViewPager(viewPager);
        // Set after the tabs are linked so the selected tab matches; the screen opens on page 1,
        // not on page 0, which openEditorScreen targets.
        viewPager.setCurrentItem(1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.bahbtduclgkdewfcbekmquebfzwtdn) {
            closeScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
