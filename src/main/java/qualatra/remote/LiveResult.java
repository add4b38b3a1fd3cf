package qualatra.remote;

import androidx.lifecycle.MutableLiveData;

/**
 * The outcome of a background request as two observable values: the loaded data, and the error of
 * the last failed load (cleared to null when a new load starts).
 */
public class LiveResult<T> {
    public final MutableLiveData<T> data = new MutableLiveData<>();
    public final MutableLiveData<Exception> error = new MutableLiveData<>();
}
