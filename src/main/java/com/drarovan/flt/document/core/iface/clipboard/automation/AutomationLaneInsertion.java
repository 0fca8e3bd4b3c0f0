package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardItemsSource;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionTarget;

import unnamed.Cursor2;
import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;

/**
 * Clipboard source for automation copied between startTime and endTime; it can only be pasted
 * through retarget, never directly into an arranger clip.
 */
public abstract class AutomationLaneInsertion extends ClipboardItemsSource implements BackBuffer,
        ClipInsertionTarget {
    public final double startTime;
    public final double endTime;
    protected final double offset;

    protected AutomationLaneInsertion(final double startTime, final double endTime, final double offset) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
    }

    public abstract ValueHolder getLane();

    /**
     * Attempts to find a new target destination for the snapshot.
     *
     * @param insertionPoint The insertion point specified by the user
     * @return A new insertion point or {@code null} if none could be found
     */
    @Override
    public InsertionPoint2 resolveTarget(final InsertionPoint2 insertionPoint) {
        // For an arranger clip, the paste is redirected onto this lane when the clip owns the
        // lane, or else onto the matching lane under a cursor clip. It keeps the clip's time
        // range, quantize and copy options.
        if (insertionPoint instanceof ArrangerClipInsertionPoint arrangerInsertionPoint) {
            ClipLauncherTarget targetClip = arrangerInsertionPoint.getClipSlot();
            final ValueHolder lane = this.getLane();
            if (targetClip == lane.getOwner()) {
                return new ArrangerAutomationInsertionPoint(lane, arrangerInsertionPoint.getTime(),
                        arrangerInsertionPoint.getEndTime(), arrangerInsertionPoint.getGrid(),
                        arrangerInsertionPoint.getInsertion());
            }

            if (targetClip instanceof Cursor2) {
                final ValueHolder target = lane.withCursor((Cursor2) targetClip);
                if (target != null) {
                    return new ArrangerAutomationInsertionPoint(target, arrangerInsertionPoint.getTime(),
                            arrangerInsertionPoint.getEndTime(), arrangerInsertionPoint.getGrid(),
                            arrangerInsertionPoint.getInsertion());
                }
            }
        } else {
            // Any insertion point that is not an arranger clip is left to the default resolution.
            return super.resolveTarget(insertionPoint);
        }

        // Reached only when the arranger clip matches neither case, so the paste has no target.
        return null;
    }

    /**
     * Direct insertion into an arranger clip is not supported.
     */
    @Override
    public InsertionAction visitArrangerClip(final ArrangerClipInsertionPoint clipInsertion,
                                             final ModifierState modifierState) {
        return null;
    }
}
