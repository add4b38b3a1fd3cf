/*
 * Merges runs of insert, remove and change events into one pending range, whose kind, position,
 * count and payload are stored in the batch fields. The pending range goes to wrapped only when an
 * event of another kind or one that cannot merge arrives, when a move comes in, or when
 * dispatchBatch is called. Callers must call dispatchBatch at the end, or the last batch never
 * reaches wrapped.
 */
package qualatra.recyclerhelper;

/**
 * Wrapper for {@link ListUpdateSink} that batches insert, remove and change operations
 * and passes only combined operations to the target {@link ListUpdateSink}.
 */
public class BatchingUpdateCallback implements ListUpdateSink {

    public BatchingUpdateCallback(ListUpdateSink sink) {
        wrapped = sink;
    }

    public final ListUpdateSink wrapped;

    // 0 = no pending batch, 1 = insert, 2 = remove, 3 = change
    public int batchType = 0;
    public int batchPosition = -1;
    public int batchCount = -1;
    public Object batchPayload = null;

    @Override
    public void onInserted(int position, int count) {
        // An insert merges when it starts inside the pending range or right at its end. For
        // example, pending at 5 with count 2, then an insert at 7 with count 3, gives position 5
        // and count 5.
        if (batchType == 1 && position >= batchPosition && position <= batchPosition + batchCount) {
            batchCount += count;
            batchPosition = Math.min(position, batchPosition);
            return;
        }

        dispatchBatch();
        batchPosition = position;
        batchCount = count;
        batchType = 1;
    }

    @Override
    public void onRemoved(int position, int count) {
        // A remove merges when the pending start lies inside the newly removed span. For example,
        // pending at 5 with count 2, then a remove at 3 with count 2, gives position 3 and count
        // 4.
        if (batchType == 2 && batchPosition >= position && batchPosition <= position + count) {
            batchCount += count;
            batchPosition = position;
            return;
        }

        dispatchBatch();
        batchPosition = position;
        batchCount = count;
        batchType = 2;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Ranges that overlap or touch merge only when the payload is the same object reference.
        // For example, pending 4..7 plus a change at 6 with count 4 becomes position 4 with count
        // 6.
        if (batchType == 3 && !(position > batchPosition + batchCount || position + count < batchPosition) && (batchPayload == payload)) {
            int newPosition = Math.min(position, batchPosition);
            int prevEnd = batchPosition + batchCount;
            int newEnd = Math.max(position + count, prevEnd);
            batchPosition = newPosition;
            batchCount = newEnd - newPosition;
            return;
        }

        dispatchBatch();
        batchPosition = position;
        batchCount = count;
        batchPayload = payload;
        batchType = 3;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // The pending batch is flushed first, so wrapped sees the events in their original order.
        dispatchBatch();
        wrapped.onMoved(fromPosition, toPosition);
    }

    public void dispatchBatch() {
        switch (batchType) {
            case 0:
                return;
            case 1:
                wrapped.onInserted(batchPosition, batchCount);
                break;
            case 2:
                wrapped.onRemoved(batchPosition, batchCount);
                break;
            case 3:
                wrapped.onChanged(batchPosition, batchCount, batchPayload);
                break;
        }
        // Position and count are left as they are, but they are read only while batchType is
        // non-zero.
        batchPayload = null;
        batchType = 0;
    }
}
