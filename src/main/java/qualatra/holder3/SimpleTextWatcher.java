package qualatra.holder3;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose users only react once the text has changed.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable editable);
}
