/*
 * Paste command that sets a track's name from a stored string and flag. pasteInto() finds the
 * track through the header insertion point and writes both values into the track's name value. The
 * change is recorded in the Envelope that apply() casts from the incoming Action.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;

class TrackNamePasteCommand extends AbstractPasteCommand {

    final TrackHeaderInsertionPoint insertionPoint;
    final String name;
    final boolean flag;
    final MediaFileInsertionHandler context;

    TrackNamePasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint,
                          int modifiers, TrackHeaderInsertionPoint trackHeaderInsertionPoint, String name, boolean flag) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.insertionPoint = trackHeaderInsertionPoint;
        this.name = name;
        this.flag = flag;
    }

    protected void pasteInto(Envelope envelope) {
        // The track is looked up from the insertion point when the paste runs, not captured when
        // the command is built.
        this.insertionPoint.getTrack().getNameValue().set(this.name, this.flag, envelope);
    }

    @Override
    protected void apply(Action action) {
        pasteInto((Envelope) action);
    }
}
