package unnamed;

/**
 * What a device does with notes and audio: audio effect, instrument, note effect or note detector;
 * NONE for a device that is none of these.
 */
public enum DeviceType
{
   AUDIO("audio"),
   INSTRUMENT("instrument"),
   NOTE("note"),
   NOTE_DETECTOR("note_detector"),
   NONE("none");

   private final String name;

   DeviceType(final String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }

   /**
    * The bit of this type in a mask of device types.
    */
   public int getBitIndex()
   {
      return ordinal();
   }

   /**
    * The number this type is stored as.
    */
   public int getCode()
   {
      return ordinal();
   }
}
