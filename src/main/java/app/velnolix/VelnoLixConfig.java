package app.velnolix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import advanced.scientific.calculator.calc991.plus.R;

import com.android.billingclient.api.Purchase;

import qualatra.billing.InAppPurchaseActivity;
import qualatra.billing3.BillingService;
import qualatra.util2.Logger;

import java.util.Collections;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import zenvalor.velnolix.PurchaseActivity;

/**
 * The base of the scanner's screens: each has a billing connection and the ad managers (scan packs
 * are bought, and scans earned with rewarded ads). The Application sets the two hooks: one prepares
 * each screen before it is created (its theme), the other wraps each screen's context (its
 * language).
 */
public abstract class VelnoLixConfig extends InAppPurchaseActivity {

    public static Consumer<AppCompatActivity> activityConfigurator;
    public static UnaryOperator<Context> contextWrapper;

    @Override
    protected void attachBaseContext(Context newBase) {
        UnaryOperator<Context> wrapper = contextWrapper;
        super.attachBaseContext(wrapper != null ? wrapper.apply(newBase) : newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Consumer<AppCompatActivity> configurator = activityConfigurator;
        if (configurator != null) {
            configurator.accept(this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Leaves the screen; screens override it to ask first.
     */
    public void navigateBack() {
        finish();
    }

    /**
     * Makes the layout's toolbar (if any) the action bar.
     */
    @Override
    public void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * The up arrow (enableBackNavigation) leaves the screen through navigateBack.
     */
    @Override
    public boolean onSupportNavigateUp() {
        navigateBack();
        return true;
    }

    /**
     * Keeps the content clear of the system bars.
     */
    public void setupInsets() {
        View content = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    public void onCloseClicked() {
        navigateBack();
    }

    /**
     * Opens the screen that sells scan packs and grants scans for rewarded ads.
     */
    public void showPurchaseScreen() {
        startActivity(new Intent(this, PurchaseActivity.class));
    }

    /**
     * A bought scan pack (acknowledged by billing) is sent to the scanner's server, which adds
     * its scans; then the remaining scans are loaded again.
     */
    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        BillingService.executor.submit(() -> {
            try {
                BillingService.getInstance().sendPurchases(Collections.singletonList(purchase));
            } catch (Exception e) {
                Logger.errorThrowable("VelnoLixConfig", e);
            }
            BillingService.getInstance().getProfile();
        });
    }

    /**
     * Thanks are shown only on a screen in front of the user.
     */
    public boolean canShowThanks() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }
}
