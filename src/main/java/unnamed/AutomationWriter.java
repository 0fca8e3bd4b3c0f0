package unnamed;

/**
 * Hands each clip a track scan meets to an automation visitor with the part of the scanned range
 * that lies in it (TimelineTrack2.addAutomationRegion).
 */
public class AutomationWriter implements RangeWriter {
   private final AutomationVisitor collector;

   public AutomationWriter(TimelineTrack2 track, AutomationVisitor collector) {
      this.collector = collector;
   }

   @Override
   public void write(Clip3 clip, double start, double end, double offset) {
      this.collector.visit(clip, start, end);
   }
}
