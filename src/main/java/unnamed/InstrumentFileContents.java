package unnamed;

/**
 * The kind of an instrument file: a sampler instrument with its samples.
 */
public class InstrumentFileContents extends FileContents
{
   /**
    * Returned directly by getExtensions, so callers share this array.
    */
   private final static String[] extensions = { "bwinstrument" };

   private final static InstrumentFileContents INSTANCE = new InstrumentFileContents();

   /**
    * Returns the single instance of this class.
    */
   public static InstrumentFileContents getInstance()
   {
      return INSTANCE;
   }

   private InstrumentFileContents()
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
      return "Instrument";
   }
}
