/*
 * Contract for dialog content: show itself from an activity, name its layout resource, and react
 * once its view exists.
 */
package qualatra.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface DialogContent {
    void showDialog(FragmentActivity activity, View view);

    int getLayoutId();

    void onViewCreated(View view, Bundle savedInstanceState);
}
