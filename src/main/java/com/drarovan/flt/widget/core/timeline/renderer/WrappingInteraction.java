/*
 * Interaction wrapper around an AbstractBoundsHandler: flag queries and note add or remove calls
 * go straight to the handler. updateNote records the range, bounds and zoom whose area contains
 * the stored point, then notifies listeners.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.DragPoint;
import unnamed.MuteableItem;
import unnamed.NoteEventHandler;
import unnamed.NotePosition;
import unnamed.RangeParams;

public class WrappingInteraction extends BaseTimelineRenderer2 implements NoteEventHandler {
    public WrappingInteraction(final AbstractBoundsHandler handler, final DoublePoint doublePoint, final DragPoint dragPoint) {
        super(handler, doublePoint, dragPoint);
    }

    /** The flags are the wrapped handler's. */
    @Override
    public boolean isMuted() {
        return this.getHandler().isMuted();
    }

    @Override
    public boolean isLocked() {
        return this.getHandler().isLocked();
    }

    @Override
    public boolean isSelected() {
        return this.getHandler().isSelected();
    }

    @Override
    public void addNote(final double start_x, final double start_y, final NotePosition pointer, final MuteableItem k) {
        ((AbstractBoundsHandler)this.getHandler()).addNote(start_x, start_y, pointer, k);
    }

    @Override
    public void removeNote(final double note_mic, final double min_note, final NotePosition pointer, final MuteableItem k) {
        ((AbstractBoundsHandler)this.getHandler()).removeNote(note_mic, min_note, pointer, k);
    }

    @Override
    public void updateNote(final RangeParams range, final double zoom, final MuteableItem k) {
        final AbstractBoundsHandler handler = (AbstractBoundsHandler)this.getHandler();
        // Only ranges whose bounds contain the stored point update the state; others are ignored,
        // so the last matching call wins.
        if (handler.containsPoint(range, zoom, this.getPoint())) {
            this.value = range;
            // The bounds are recomputed from the same range and zoom used for the test.
            this.bounds = handler.getBounds(range, zoom);
            this.zoom = zoom;
            // Notification comes after all three assignments, so observers see them together.
            this.notifyChanged();
        }
    }
}
