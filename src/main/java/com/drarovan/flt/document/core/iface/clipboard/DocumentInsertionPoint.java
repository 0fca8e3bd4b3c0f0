/*
 * Base for insertion points that sit inside a document. Each one holds an optional value block as
 * its target and gets its timeline editor from a subclass. The editor decides availability
 * (present, writable, not disposed), is marked changed after an insert, and records which point is
 * active. After an insertion the target is refreshed unless its undo state is set.
 * prepareInsertion lets a subclass name a toggle that must be enabled first: if that toggle is
 * off, the editor applies it and the insertion is held back.
 */
package com.drarovan.flt.document.core.iface.clipboard;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.Toggle;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;
import unnamed.UndoHistory;
import unnamed.ValueBlock;

public abstract class DocumentInsertionPoint extends InsertionPoint2 {
    /**
     * Refreshed in afterInsert when present; the automation points here pass null, and the clip
     * launcher slot point passes its slot.
     */
    private final ValueBlock target;

    // Static accessors
    // ---------------------------------------------------------------------------------------------------------------------

    public static TimelineEditor trackOf(final InsertionPoint2 insertionPoint) {
        // Any other kind of point gives null, so callers may pass any insertion point.
        if (insertionPoint instanceof DocumentInsertionPoint documentInsertionPoint) {
            return documentInsertionPoint.getTrack();
        }
        return null;
    }

    public static ValueBlock targetOf(final InsertionPoint2 insertionPoint) {
        if (insertionPoint instanceof DocumentInsertionPoint documentInsertionPoint) {
            return documentInsertionPoint.getTarget();
        }
        return null;
    }

    // Constructor
    // ---------------------------------------------------------------------------------------------------------------------

    protected DocumentInsertionPoint(final ValueBlock target) {
        this.target = target;
    }

    // InsertionPoint
    // ---------------------------------------------------------------------------------------------------------------------

    public ValueBlock getTarget() {
        return target;
    }

    @Override
    public boolean isAvailable() {
        final TimelineEditor timelineEditor = getTrack();
        // A null editor means the point cannot take an insertion.
        return timelineEditor != null && !timelineEditor.isReadOnly() && !timelineEditor.isDisposed();
    }

    // Document
    // ---------------------------------------------------------------------------------------------------------------------

    public abstract TimelineEditor getTrack();

    /**
     * Whether the point may only address what the document holds already (an existing lane, say);
     * a point that is not limited may also name what an insertion there would make.
     */
    public boolean isLimited() {
        // Default is not limited.
        return false;
    }

    @Override
    protected void onInsert(final InsertionAction action) {
        TimelineEditor timelineEditor = getTrack();
        if (timelineEditor != null) {
            timelineEditor.markChanged();
        }
    }

    @Override
    protected boolean isSameTarget(final InsertionPoint2 insertionPoint) {
        // Points on the same editor instance count as the same target, whatever else differs; the
        // cast requires the argument to be a DocumentInsertionPoint.
        return this.getTrack() == ((DocumentInsertionPoint) insertionPoint).getTrack();
    }

    /**
     * The insert-modifier flags that an insertion here by the slot uses: the given ones, to which
     * kinds of points add their own. Callers ask under both names.
     */
    public int flagsFor(final PluginSlot slot, final int flags) {
        return flags;
    }

    /**
     * The automation points in this document override this method, not flagsFor, to add their
     * quantize bit.
     */
    public int getFlags(final PluginSlot slot, final int flags) {
        return flagsFor(slot, flags);
    }

    /**
     * Whether the slot can insert here: it must be of the visitor type that the point takes.
     */
    protected boolean isInsertable(final PluginSlot slot) {
        final Class type = getVisitorType();
        // A null visitor type rejects every slot.
        return type != null && type.isInstance(slot);
    }

    @Override
    public void setActive(final boolean b) {
        TimelineEditor timelineEditor = getTrack();
        if (timelineEditor != null) {
            // true makes this point the editor's active one; false sets the active point to null.
            timelineEditor.activeInsertionPoint().setValue(b ? this : null);
        }
    }

    @Override
    protected void afterInsert(final PluginSlot pluginSlot) {
        super.afterInsert(pluginSlot);

        // A null target means no refresh, and so does a target whose state UndoHistory.isSet
        // reports as set.
        if (target != null && !UndoHistory.isSet(target.getState())) {
            target.refresh();
        }
    }

    // Protected
    // ---------------------------------------------------------------------------------------------------------------------

    @Override
    public boolean prepareInsertion(final PluginSlot pluginSlot) {
        // getTrack is dereferenced here without a null check, so a point that reaches this call
        // needs an editor; unrestricted editors skip the toggle check.
        if (this.getTrack().isUnrestricted()) {
            return true;
        }

        Toggle insertionTrack = findInsertionTrack(pluginSlot);
        if (insertionTrack != null) {
            // A disabled toggle is applied on the editor and this insertion is refused; having no
            // toggle, or an enabled one, lets it go on.
            if (!insertionTrack.isEnabled()) {
                getTrack().applyToggle(insertionTrack);
                return false;
            }
        }

        return true;
    }

    protected Toggle findInsertionTrack(PluginSlot pluginSlot) {
        // By default there is no toggle to check, so prepareInsertion returns true.
        return null;
    }
}
