package unnamed;

/**
 * The kind of a multisample file: samples mapped over keys and velocities.
 */
public class MultisampleFileContents extends FileContents
{
   /**
    * Returned directly by getExtensions, so callers share this array.
    */
   private final static String[] extensions = { "multisample" };

   private final static MultisampleFileContents INSTANCE = new MultisampleFileContents();

   /**
    * Returns the single instance of this class.
    */
   public static MultisampleFileContents getInstance()
   {
      return INSTANCE;
   }

   private MultisampleFileContents()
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
      return "Multisample";
   }
}
