package qualatra.text2;

import qualatra.value.ValueCallback;

import java.util.List;

/**
 * Two layout steps: one per item, reported through a callback, and one for a whole line.
 */
public interface Layouter {

    <T> void layoutItem(T item, ValueCallback<T> callback);

    void layoutLine(LayoutElement parent, int lineHeight, List<LayoutElement> items, LayoutElement text);
}
