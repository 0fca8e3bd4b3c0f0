/*
 * Mix-in for slots that decides whether an insertion may go ahead. A document point on a different
 * editor than the slot's own is always allowed; any other case is allowed only while the modifier
 * state is active.
 */
package com.drarovan.flt.document.core.iface.clipboard;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.Assertions3;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

public interface InsertionTargetGuard extends PluginSlot {

    public abstract TimelineEditor getTrack();

    default boolean canInsert(final InsertionPoint2 insertionPoint, final ModifierState modifierState) {
        if (insertionPoint instanceof DocumentInsertionPoint) {
            final DocumentInsertionPoint documentInsertionPoint = (DocumentInsertionPoint) insertionPoint;
            final TimelineEditor point = documentInsertionPoint.getTrack();

            final TimelineEditor track = this.getTrack();
            assert Assertions3.check(track != null);
            assert Assertions3.check(point != null);

            // The same editor, a null own editor, or a point that is not a document point all fall
            // through to the modifier check.
            if (track != null && track != point)
                return true;
        }

        return modifierState.isActive();
    }
}
