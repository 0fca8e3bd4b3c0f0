/*
 * Reports isLeftSide as false to the base renderer and changes how each note's bottom edge is
 * found: from the note itself or from the base computation.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.InputState;
import unnamed.NoteItem;
import unnamed.PathConnector;
import com.drarovan.base.geom.Transform;

public class LoopRegionRenderer extends AbstractTimelineRenderer2 {
    public LoopRegionRenderer(GraphicsContext renderer, AbstractTimelineWidget timeline, ValueQuantizer laneSpec,
        InputState laneState, Transform bounds, List items, long scrollX, long worldWidth,
        boolean bordered) {
        super(renderer, timeline, laneSpec, laneState, bounds, items, scrollX, worldWidth, bordered);
    }

    @Override
    boolean isLeftSide() {
        return false;
    }

    @Override
    protected double edgeFor(PathConnector note, double worldWidth, double component) {
        return computeBottom((NoteItem) note, worldWidth, component);
    }

    @Override
    protected double computeBottom(NoteItem note, double dur, double component) {
        // A note derived from another is checked through its original; with no original the note
        // itself is checked.
        NoteItem original = note.getOriginal() != null ? (NoteItem) note.getOriginal() : note;
        // When the check over items succeeds, the note's own bottom is used, not the original's;
        // otherwise the base class computes it from the duration and component.
        if (ClipFilterUtils.hasEntryOfFirstKind(original, false, items)) {
            return note.getBottom();
        }
        return super.computeBottom(note, dur, component);
    }

}
