package unnamed;

/**
 * The kind of a test results file: the tree of a test run with the outcome of each test, as the
 * test runner saves and loads it.
 */
public class ResultsFileFormat extends FileContents
{
   /**
    * Returned directly by getExtensions, so callers share this array.
    */
   private final static String[] extensions = { "testresults" };

   private final static ResultsFileFormat INSTANCE = new ResultsFileFormat();

   public static ResultsFileFormat instance()
   {
      return INSTANCE;
   }

   private ResultsFileFormat()
   {
   }

   @Override
   public String[] getExtensions()
   {
      return extensions;
   }

   /**
    * The extension a saved results file gets when its name has none of this kind.
    */
   public String getDefaultExtension()
   {
      return extensions[0];
   }

   @Override
   public String getDescription()
   {
      return "Test Results";
   }
}
