/*
 * Abstract fragment whose view is the subclass's getLayoutId layout. It is inflated through
 * ThemeHelper's inflater for the fragment's context rather than the inflater passed in. It is not
 * attached to the container, since the fragment manager does that.
 */
package qualatra.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import qualatra.theme.ThemeHelper;

import java.nio.MappedByteBuffer;

public abstract class LayoutFragment extends Fragment {
    public abstract int getLayoutId();
    private MappedByteBuffer mappedBuffer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themedInflater = ThemeHelper.createInflater(getContext());
        return themedInflater.inflate(getLayoutId(), container, false);
    }
}
