package unnamed;

/**
 * The kind of a device file: one of the application's own devices, stored as a preset.
 */
public class DevicePresetFile extends FileContents
{
   /**
    * Returned directly by getExtensions, so callers share this array.
    */
   private final static String[] extensions = { "bwdevice" };

   private final static DevicePresetFile INSTANCE = new DevicePresetFile();

   /**
    * Returns the single instance of this class.
    */
   public static DevicePresetFile getInstance()
   {
      return INSTANCE;
   }

   private DevicePresetFile()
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
      return "Drarovan Device";
   }
}
