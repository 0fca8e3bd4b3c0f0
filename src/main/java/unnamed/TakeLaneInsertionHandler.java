/*
 * Handles insertions into a note take lane: only AudioClipItem slots are accepted, and each
 * accepted insertion gets a new audio-clip insertion point on the lane's model and take lanes.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.clip.AudioClipItem;
import com.drarovan.flt.document.core.iface.clipboard.clip.AudioClipTakeLaneInsertionPoint;

class TakeLaneInsertionHandler implements InsertionHandler {
    final NoteLane noteTrack;
    final AbstractCompositeView context;
    final NoteSequenceClipView owner;

    TakeLaneInsertionHandler(NoteSequenceClipView noteSequenceClipView, NoteLane noteTrack2, AbstractCompositeView view) {
        owner = noteSequenceClipView;
        noteTrack = noteTrack2;
        context = view;
    }

    @Override
    public boolean accepts(PluginSlot pluginSlot) {
        return pluginSlot instanceof AudioClipItem;
    }

    @Override
    public InsertionPoint2 createInsertionPoint(PluginSlot pluginSlot, InsertionContext insertionContext) {

        // The insertion point carries the view's scheduleNotify result.
        return new AudioClipTakeLaneInsertionPoint(noteTrack.getModel(), noteTrack.getModel().getTrackTakeLanes(), false,
                false, 0.0, 0.0, null, context.scheduleNotify());
    }
}
