/*
 * Callbacks for laying out single items through a Lottie value callback and whole lines from a
 * parent key path, a line height, item key paths and a text key path.
 */
package qualatra.text2;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface Layouter {

    <T> void layoutItem(T item, LottieValueCallback<T> callback);

    void layoutLine(KeyPath parent, int lineHeight, List<KeyPath> items, KeyPath text);
}
