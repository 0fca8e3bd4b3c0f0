package unnamed;

/**
 * Where the copies of a clip entry land when ArrangerClipOps places a selection: either the
 * entry shifted by a fixed offset (FixedOffset) or an explicit target range that the entry's
 * repeats fill (SpanRange). ArrangerClipOps.makeTimeSpan picks one of the two.
 */
public interface TargetRange {
    /** The time the first copy of the entry starts at. */
    double getTargetStart(ClipEntry entry);

    /** The time the copies of the entry end at; always after getTargetStart. */
    double getTargetEnd(ClipEntry entry);
}
