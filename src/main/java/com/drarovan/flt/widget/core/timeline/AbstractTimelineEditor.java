/*
 * Base for timeline editors that attach to a track group, clip slot and context through the parent
 * class and then rebuild their sections; it also looks up direct children by type.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup2;

import unnamed.ClipSlotRef;
import unnamed.TimelineContext;
import unnamed.TimelineEditorHost;

public abstract class AbstractTimelineEditor extends BaseTimelineEditor implements TimelineEditorHost {
    protected AbstractTimelineEditor() {

    }

    /**
     * Attach runs before updateSections, so the sections are rebuilt only after the new track,
     * slot and context are in place.
     */
    protected final void bind(TrackGroup2 track, ClipSlotRef slot, TimelineContext context) {
        super.attach(track, slot, context);
        updateSections();
    }

    /** The direct child widgets that are of the type, in order: {@link #findChildren(Class)}. */
    public java.util.List getChildren(final Class type) {
        return findChildren(type);
    }
}
