package app.velnolix;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

/**
 * The base of the scanner's screens. The Application sets the two hooks: one prepares each screen
 * before it is created (its theme), the other wraps each screen's context (its language).
 */
public abstract class VelnoLixConfig extends AppCompatActivity {

    public static Consumer<AppCompatActivity> activityConfigurator;
    public static UnaryOperator<Context> contextWrapper;

    @Override
    protected void attachBaseContext(Context newBase) {
        UnaryOperator<Context> wrapper = contextWrapper;
        super.attachBaseContext(wrapper != null ? wrapper.apply(newBase) : newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
}
