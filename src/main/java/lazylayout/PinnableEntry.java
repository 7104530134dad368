/*
 * Counts the pins on one lazy-layout item. The first pin adds the item to the pinned-item list and
 * pins its parent container, and the last release removes the item and releases that parent pin.
 * The index, pin count, parent handle and parent container are snapshot state, so reads of them
 * are observed. Releasing more often than pinned throws, and onDisposed releases every pin still
 * held.
 */
package lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.PinnableContainer;

/**
 * One lazy-layout item as a pinnable container: while pinned it is in the layout's pinned items (so the layout keeps
 * composing it) and it holds a pin on its parent container.
 */
public final class PinnableEntry implements PinnableContainer, PinnableContainer.PinnedHandle, LazyLayoutPinnedItemList.PinnedItem {
    private final Object key;
    private final LazyLayoutPinnedItemList pinnedItems;
    /**
     * Starts at -1, which getIndex returns until something writes the index.
     */
    public final MutableIntState indexState = SnapshotIntStateKt.mutableIntStateOf(-1);
    public final MutableIntState pinCount = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState<Object> pinnedHandle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Object> parentContainer = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public PinnableEntry(Object key, LazyLayoutPinnedItemList pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public int getIndex() {
        return indexState.getIntValue();
    }

    @Override
    public PinnableContainer.PinnedHandle pin() {
        // Only the step from 0 to 1 registers the item and pins the parent. For example, three pin
        // calls register the item once and leave pinCount at 3.
        if (pinCount.getIntValue() == 0) {
            pinnedItems.pin$foundation_release(this);
            PinnableContainer parent = (PinnableContainer) parentContainer.getValue();
            // With no parent container, no parent pin is held and the handle stays null.
            pinnedHandle.setValue(parent != null ? parent.pin() : null);
        }
        pinCount.setIntValue(pinCount.getIntValue() + 1);
        // Returns the entry itself as the handle, so the caller's release decrements this same
        // count.
        return this;
    }

    @Override
    public void release() {
        if (pinCount.getIntValue() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        pinCount.setIntValue(pinCount.getIntValue() - 1);
        // Only reaching 0 unregisters the item and releases the parent pin. For example, with
        // pinCount at 3, two releases leave the item pinned.
        if (pinCount.getIntValue() == 0) {
            pinnedItems.release$foundation_release(this);
            PinnableContainer.PinnedHandle handle = (PinnableContainer.PinnedHandle) pinnedHandle.getValue();
            if (handle != null) {
                handle.release();
            }
            pinnedHandle.setValue(null);
        }
    }

    /** Leaving the composition drops every pin at once. */
    public void onDisposed() {
        // The loop runs as many times as the count read on entry, and each release lowers it by
        // one, so the last one unpins the parent.
        for (int i = pinCount.getIntValue(); i > 0; i--) {
            release();
        }
    }
}
