/*
 * Paste command that inserts the handler's files as tracks into the group behind a track header
 * insertion point. execute() and pasteInto() both branch on the point's track kind. For MAIN_TRACK
 * the group prepares with context.files and insertMainTracks() is used. For any other kind,
 * preparation goes through the group's timeline editor with no arguments and insertTracks() is
 * used. Either insert call gets the paths, the point's index and the stored data.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;
import unnamed.TrackKind;
import unnamed.ValueBlock;

class TrackPasteCommand extends AbstractPasteCommand {

    final TrackHeaderInsertionPoint insertionPoint;
    final ValueBlock data;
    final MediaFileInsertionHandler context;

    TrackPasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint, int modifiers,
                      TrackHeaderInsertionPoint trackHeaderInsertionPoint, ValueBlock data) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.insertionPoint = trackHeaderInsertionPoint;
        this.data = data;
    }

    @Override
    public boolean canUndo() {
        return true;
    }

    @Override
    protected void execute() {
        TrackGroup2 target = this.insertionPoint.getTrackGroup();
        // This must use the same kind test as pasteInto(), so preparation matches the insert that
        // follows.
        if (this.insertionPoint.getTrackKind() == TrackKind.MAIN_TRACK) {
            target.prepareInsert(this.context.files);
        } else {
            target.getTimelineEditor().prepareInsert();
        }
    }

    protected void pasteInto(Envelope envelope) {
        TrackGroup2 target = this.insertionPoint.getTrackGroup();
        if (this.insertionPoint.getTrackKind() == TrackKind.MAIN_TRACK) {
            // Group and index are read from the point again at paste time, the same way execute()
            // reads them.
            target.insertMainTracks(this.context.paths, this.insertionPoint.getIndex(), this.data, envelope);
        } else {
            target.insertTracks(this.context.paths, this.insertionPoint.getIndex(), this.data, envelope);
        }
    }

    @Override
    protected void apply(Action action) {
        pasteInto((Envelope) action);
    }
}
