/*
 * Specializes the shared clip cursor for the arranger. The cursor is created under the name
 * "ArrangerCursorClip", reads a track's arranger selection, and asks the timeline widget for the
 * note sequence of that selection through the given connector.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import unnamed.EditorSelection;
import unnamed.NoteSequence;
import unnamed.PathConnector;
import unnamed.TrackRef;

public class ArrangerClipCursorProxy extends AbstractClipCursorProxy {

    public ArrangerClipCursorProxy(ControlSurfaceObject parentProxy, int laneIndex, int clipSlotIndex) {
        super(parentProxy, "ArrangerCursorClip", laneIndex, clipSlotIndex);
    }

    @Override
    protected EditorSelection getEditorSelection(TrackRef trackRef) {
        return trackRef.getArrangerSelection();
    }

    @Override
    protected NoteSequence getNoteSequence(final TimelineWidget widget,
    		final EditorSelection selection, 
    		final PathConnector connector) {
        return widget.getNoteSequence(selection, connector);
    }
}
