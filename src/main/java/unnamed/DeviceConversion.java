package unnamed;

/**
 * What a device turns its input into: audio or notes in, audio or notes out.
 */
public enum DeviceConversion
{
   AUDIO_TO_AUDIO("audio_to_audio"),
   NOTE_TO_NOTE("note_to_note"),
   NOTE_TO_AUDIO("note_to_audio"),
   AUDIO_TO_NOTE("audio_to_note");

   private final String name;

   DeviceConversion(final String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
