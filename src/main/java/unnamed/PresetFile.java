package unnamed;

/**
 * The kind of a preset file: the saved settings of a device.
 */
public class PresetFile extends FileContents
{
   /**
    * Returned directly by getExtensions, so callers share this array.
    */
   private final static String[] extensions = { "bwpreset" };

   private final static PresetFile INSTANCE = new PresetFile();

   /**
    * Returns the single instance of this class.
    */
   public static PresetFile getInstance()
   {
      return INSTANCE;
   }

   private PresetFile()
   {
   }

   @Override
   public String[] getExtensions()
   {
      return extensions;
   }

   @Override
   public String getDescription()
   {
      return "Drarovan Preset";
   }
}
