package com.drarovan.base.platform;

import unnamed.Debug;

/** Sized region of a {@link SharedMemory}'s data that can be active or inactive. */
public abstract class SourceSpan {
    
    /** Size of the data block linked to this object. */
    final int size;
    
    /** Offset within the attached data block, or -1 when not attached. */
    int offset = -1;
    
    /** The node that owns this span. */
    SharedMemory number;
    
    /** The listener that is notified when the active state of this span changes. */
    SpanListener listener;
    
    /** Index of this span. */
    private final int index;
    
    /** Whether this span is active. */
    private boolean active = true;
    
    /**
     * Size must be positive and index non-negative.
     */
    public SourceSpan(int size, int index, boolean active) {
        assert Debug.check(size > 0);
        assert Debug.check(index >= 0);
        
        this.size = size;
        this.index = index;
        this.active = active;
    }
    
    /** Retrieves the size of the linked data block. */
    public int getSize() {
        return size;
    }
    
    /** Retrieves the index of this span. */
    public int getIndex() {
        return index;
    }
    
    /** Called when the block is linked to the span. */
    protected abstract void attachNode(NativeMemoryView block);
    
    /** Called when the block is unlinked from the span. */
    protected abstract void detachNode(NativeMemoryView block);
    
    /** Returns whether this span is active. */
    public final boolean isActive() {
        return active;
    }
    
    /** Sets whether this span is active and notifies the listener when the state changes. */
    public final void setActive(boolean dirty) {
        // Unchanged state returns early so the listener hears only real transitions.
        if (dirty == this.active) {
            return;
        }
        this.active = dirty;
        
        if (listener != null) {
            // Activation goes to spanActivated; deactivation goes to spanDeactivated.
            if (dirty) {
                listener.spanActivated(this);
            } else {
                listener.spanDeactivated(this);
            }
        }
    }
    
    /** Hook for subclasses; does nothing by default. */
    protected void onChanged() {
    }
    
    /** Creates a new view on the data of this span, or returns null when it has no offset. */
    public NativeMemoryView createNode() {
        // A span not attached to a block has no data to view.
        if (offset == -1) return null;
        
        final NativeMemoryView node = number.getBlock().asView();
        // The data starts at the span offset; example: offset 16 gives a view from byte 16 of
        // length size.
        node.setRange(offset, size);
        return node;
    }
}
