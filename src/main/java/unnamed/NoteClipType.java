package unnamed;

/**
 * The document type of a note clip saved on its own, as a clip document reports it.
 */
public final class NoteClipType {
   private NoteClipType() {
   }

   /** The note-clip document type. */
   public static DocumentType getInstance() {
      return DocumentType.NOTE_CLIP;
   }
}
