package unnamed;

/**
 * Renders a track's content from a start time into a clip (TimelineTrack2.createClip): create scans
 * the track up to an end time and hands the clips met to the writer, times counted from the start
 * and moved on by the offset. Ordered by lanes in reverse time, the clips are met from the latest
 * back.
 */
public class ClipBuilder {
   private final TimelineTrack2 track;
   private final double start;
   private final ClipWriter writer;
   private final double offset;

   public ClipBuilder(TimelineTrack2 track, double start, ClipWriter writer, double offset) {
      this.track = track;
      this.start = start;
      this.writer = writer;
      this.offset = offset;
   }

   public void create(double end, EventOrder order) {
      OrderFilter direction = order == EventOrder.BY_LANES_REVERSE_TIME ? OrderFilter.DESCENDING : OrderFilter.ASCENDING;
      this.track.scanRange(this.start, end - this.start, this.start - this.offset, this.writer, direction);
   }
}
