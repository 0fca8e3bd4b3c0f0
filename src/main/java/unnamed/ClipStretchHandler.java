package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * The stretch handler of an arranger clip time selection: the events of the selected lanes between
 * the source start and end are stretched in proportion onto the new range (as StretchProcessor
 * does), and the objects and notes it hands to the selection are those of a lane in the source
 * range.
 */
public class ClipStretchHandler extends StretchProcessor implements StretchHandler {

    public ClipStretchHandler(final Collection collection, final double start, final double end, final double newStart,
            final double newEnd, final StretchAnchorMode2 mode, final ActionContext context,
            final ArrangerClipTimeSelection selection) {
        super(collection, start, end, newStart, newEnd, mode, context, selection);
    }

    /** The notes of the holder that lie in the source range. */
    @Override
    public List getNotesFor(final AbstractNoteHolder holder) {
        return holder.getEventsInRange(startTime, endTime);
    }

    /** The objects of the track that lie in the source range. */
    @Override
    public List getObjects(final TimelineTrack2 track) {
        return track.getObjectsIn(startTime, endTime);
    }
}
