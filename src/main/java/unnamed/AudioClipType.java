package unnamed;

/**
 * The document type of an audio clip saved on its own, as a clip document reports it.
 */
public final class AudioClipType {
   private AudioClipType() {
   }

   /** The audio-clip document type. */
   public static DocumentType getInstance() {
      return DocumentType.AUDIO_CLIP;
   }
}
