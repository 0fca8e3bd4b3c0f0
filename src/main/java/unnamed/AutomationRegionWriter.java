package unnamed;

/**
 * Hands the clips a track scan meets to an automation visitor, each with the part of the region
 * from start to end that lies in it (TimelineTrack2.addAutomationRegionWithFlags). Tolerance widens
 * the region by a grid step at each side; with slicing a clip's part is cut to the region, without
 * it a clip is handed whole when it starts in the region (or right at its end, with endpoints). The
 * match filter picks the clips handed on.
 */
public class AutomationRegionWriter implements RangeWriter {
   private final double start;
   private final double end;
   private final boolean tolerance;
   private final boolean slice;
   private final EventFilter match;
   private final boolean includeEndpoints;
   private final AutomationVisitor collector;

   public AutomationRegionWriter(double start, double end, boolean tolerance, boolean slice, EventFilter match, boolean includeEndpoints, AutomationVisitor collector) {
      this.start = start;
      this.end = end;
      this.tolerance = tolerance;
      this.slice = slice;
      this.match = match;
      this.includeEndpoints = includeEndpoints;
      this.collector = collector;
   }

   @Override
   public void write(Clip3 clip, double from, double to, double offset) {
      if (!this.match.accepts(clip)) {
         return;
      }
      double margin = this.tolerance ? MathUtil.EPSILON : 0.0D;
      double regionStart = this.start - margin;
      double regionEnd = this.end + margin;
      if (this.slice) {
         double partStart = Math.max(from, regionStart);
         double partEnd = Math.min(to, regionEnd);
         if (partStart < partEnd || this.includeEndpoints && partStart == partEnd) {
            this.collector.visit(clip, partStart, partEnd);
         }
      } else if (clip.getStart() >= regionStart && (clip.getStart() < regionEnd || this.includeEndpoints && clip.getStart() == regionEnd)) {
         this.collector.visit(clip, clip.getStart(), clip.getEnd());
      }
   }
}
