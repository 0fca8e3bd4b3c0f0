package unnamed;

/**
 * Makes the notes a clip rendered over a track's range (TimelineTrack2.createClip) takes from the
 * clips under it: the plain factory, INSTANCE, takes a copy of every note.
 */
public class ClipWriterFactory {
   public static final ClipWriterFactory INSTANCE = new ClipWriterFactory();

   protected ClipWriterFactory() {
   }

   /** The note the rendered clip takes for the note of the source clip, or null to leave it out. */
   public AbstractPlayableClip copyNote(Clip3 source, AbstractPlayableClip note) {
      return note.copy();
   }
}
