package unnamed;

/**
 * The kind of a clip file: clips saved on their own, which the browser lists and drags into a project.
 */
public class ClipFile extends FileContents
{
   /**
    * Returned directly by getExtensions, so callers share this array.
    */
   private final static String[] extensions = { "bwclip" };

   private final static ClipFile INSTANCE = new ClipFile();

   /**
    * Returns the single instance of this class.
    */
   public static ClipFile getInstance()
   {
      return INSTANCE;
   }

   private ClipFile()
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
      return "Drarovan Clip";
   }
}
