package unnamed;

/**
 * Writes the notes of a region from start to end to a visitor (TimelineTrack2.addNoteRegionWithFlags):
 * the scan hands each clip's part of the region; a note is written when it starts in it, or, with
 * slicing, when it only overlaps it. Tolerance widens the region by a grid step at each side; with
 * endpoints, a note starting right at the end is written too. The match filter tells the visitor
 * which notes match.
 */
public class RegionWriter implements RangeWriter {
   private final double start;
   private final double end;
   private final boolean tolerance;
   private final boolean slice;
   private final EventFilter filter;
   private final EventFilter match;
   private final boolean includeEndpoints;
   private final Envelope4 collector;

   public RegionWriter(double start, double end, boolean tolerance, boolean slice, EventFilter filter, EventFilter match, boolean includeEndpoints, Envelope4 collector) {
      this.start = start;
      this.end = end;
      this.tolerance = tolerance;
      this.slice = slice;
      this.filter = filter;
      this.match = match;
      this.includeEndpoints = includeEndpoints;
      this.collector = collector;
   }

   @Override
   public void write(Clip3 clip, double from, double to, double offset) {
      if (!(clip instanceof NoteClip2)) {
         return;
      }
      NoteClip2 noteClip = (NoteClip2)clip;
      double margin = this.tolerance ? MathUtil.EPSILON : 0.0D;
      double regionStart = Math.max(from, this.start) - margin;
      double regionEnd = Math.min(to, this.end) + margin;
      java.util.List notes = noteClip.getItems();
      for (int i = 0; i < notes.size(); ++i) {
         AbstractPlayableClip note = (AbstractPlayableClip)notes.get(i);
         double noteStart = clip.getStart() + note.getStart();
         double noteEnd = noteStart + note.getDuration();
         boolean inside = noteStart >= regionStart && (noteStart < regionEnd || this.includeEndpoints && noteStart == regionEnd);
         boolean overlapping = this.slice && noteStart < regionEnd && noteEnd > regionStart;
         if ((inside || overlapping) && this.filter.accepts(note)) {
            this.collector.visit(note, noteClip, i, noteStart - offset, 0.0D, note.getDuration(), regionStart, regionEnd, this.match.accepts(note), noteStart, noteEnd);
         }
      }
   }
}
