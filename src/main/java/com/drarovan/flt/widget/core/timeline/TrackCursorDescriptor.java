/*
 * Describes a track cursor for display. create builds the view from a track group, a clip slot
 * reference and a panel, runs initHook, attaches, then checks validity. The label and both flags
 * come from the cursor's content type. INSTRUMENT and AUDIO each get their own label, any other
 * type reads "Hybrid Track", and null reads "No Track Cursor". A cursor counts as selected unless
 * it is audio and as active unless it is instrument, so a hybrid cursor is both and null is
 * neither.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup2;

import unnamed.ClipSlotRef;
import unnamed.Checks;
import unnamed.Cursor2;
import unnamed.DescriptorSpec;
import unnamed.NoteEditorTracksPanel;
import unnamed.TrackType;

public class TrackCursorDescriptor
    extends TimelineSnapshotBase implements unnamed.DescriptorSpec
{

    public static TrackCursorDescriptor create(TrackGroup2 baseSource, ClipSlotRef fac, NoteEditorTracksPanel startActive)
    {
        TrackCursorDescriptor descriptor = new TrackCursorDescriptor();
        descriptor.initialize(baseSource, fac, startActive);
        descriptor.onAttach();
        assert Checks.expect(descriptor.isValid());
        return descriptor;
    }

    protected TrackCursorDescriptor()
    {
    }

    protected final void initialize(TrackGroup2 baseSource, ClipSlotRef fac, NoteEditorTracksPanel startActive)
    {
        super.buildView(baseSource, fac, startActive);
        initHook();
    }

    @Override
    protected String formatLabel(Object value)
    {
        if (value != null)
        {
            // A non-null value must be a Cursor2, or the cast throws ClassCastException.
            final TrackType type = ((Cursor2)value).getContentType();
            if (type.equals(TrackType.INSTRUMENT))
            {
                return "Instrument Track";
            }
            if (type.equals(TrackType.AUDIO))
            {
                return "Audio Track";
            }
            return "Hybrid Track";
        }
        return "No Track Cursor";
    }

    @Override
    protected boolean isSelectedItem(Object value)
    {
        Cursor2 cellRes = (Cursor2) value;
        if (cellRes != null) {
            return !cellRes.getContentType().equals(TrackType.AUDIO);
        }
        return false;
    }

    @Override
    protected boolean isActiveItem(Object value)
    {
        Cursor2 cellRes = (Cursor2) value;
        if (cellRes != null) {
            return ! cellRes.getContentType().equals(TrackType.INSTRUMENT);
        }
        return false;
    }
}
