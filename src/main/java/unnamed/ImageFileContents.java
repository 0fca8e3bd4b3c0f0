package unnamed;

/**
 * The kind of an image file.
 */
public class ImageFileContents extends FileContents
{
   /**
    * Returned directly by getExtensions, so callers share this array.
    */
   private final static String[] extensions = { "png", "jpg", "jpeg" };

   private final static ImageFileContents INSTANCE = new ImageFileContents();

   /**
    * Returns the single instance of this class.
    */
   public static ImageFileContents getInstance()
   {
      return INSTANCE;
   }

   private ImageFileContents()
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
      return "Image";
   }
}
