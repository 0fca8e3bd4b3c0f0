/*
 * Finishes a mouse drag on a beat marker track. On release it either moves the source note's
 * cursor by the lane's delta, when a modifier is held, or has the track controller apply the
 * marker at the drag position and records the release time on the owner. Both paths end the drag
 * with finish().
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.flt.widget.core.timeline.interaction.EventDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.LaneRenderer;

import unnamed.MathUtil;
import unnamed.MarkerSurface;
import unnamed.DeviceDropTarget;
import unnamed.SurfaceMarker;
import unnamed.ItemPart;
import unnamed.AbstractTrackController;
import unnamed.MouseUpEvent;
import unnamed.DragAnchor;
import unnamed.ClipRef;
import unnamed.CursorControl;

class TimeShiftDragAction extends EventDragAction {

    final LaneRenderer renderer;
    final DeviceDropTarget lane;
    final ClipRef sourceNote;
    final ItemPart hit;
    final DragAnchor position;
    final BeatMarkerTrack owner;

    TimeShiftDragAction(BeatMarkerTrack owner, MouseDragInteraction dragInteraction, DragAnchor start, List items, ItemPart part,
            LaneRenderer renderer, DeviceDropTarget lane, ClipRef sourceNote, ItemPart hit, DragAnchor position) {
        super(dragInteraction, start, items, part);
        this.owner = owner;
        this.renderer = renderer;
        this.lane = lane;
        this.sourceNote = sourceNote;
        this.hit = hit;
        this.position = position;
    }

    @Override
    protected void handleEvent(MouseUpEvent event) {
        // The cast runs before the modifier check, so the renderer's draw target must be a
        // MarkerSurface on both paths.
        SurfaceMarker marker = ((MarkerSurface) this.renderer.getDrawTarget()).getMarker();
        AbstractTrackController controller = owner.getTrackController();
        double pitch = this.lane.getDelta();
        if (event.isModifierPressed()) {
            CursorControl cursor = this.sourceNote.getCursor();
            // The new position is the cursor position plus the lane delta, passed through
            // MathUtil.normalize. The move is given the lane target, the source clip and the hit
            // part's time.
            cursor.getController().move(cursor, MathUtil.normalize(cursor.getPosition() + pitch), this.lane.getTarget(), this.sourceNote.getClip(),
                    this.hit.getTime());
        } else {
            controller.apply(marker, this.renderer.getBounds(), this.position);
            // Wall-clock milliseconds are stored on the owner only on the controller path.
            this.owner.creationTime = System.currentTimeMillis();
        }

        this.finish();
    }
}
