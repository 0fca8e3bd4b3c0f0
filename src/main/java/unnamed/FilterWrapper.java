package unnamed;

/**
 * A clip writer factory that takes only the notes its filter accepts (TimelineTrack2.createClip
 * with an iteration filter).
 */
public class FilterWrapper extends ClipWriterFactory {
   private final Filter filter;

   public FilterWrapper(TimelineTrack2 track, Filter filter) {
      this.filter = filter;
   }

   @Override
   public AbstractPlayableClip copyNote(Clip3 source, AbstractPlayableClip note) {
      return this.filter.accepts(note) ? super.copyNote(source, note) : null;
   }
}
