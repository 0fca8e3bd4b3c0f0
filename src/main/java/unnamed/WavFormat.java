package unnamed;

import java.util.List;

/**
 * The kind of a WAV audio file, the one whose files can carry warp information of their own
 * (SampleWarpResolver reads it when a sample is of this kind).
 */
public class WavFormat extends FileContents
{
   /**
    * The extensions of a WAV file, as the native decoder knows them.
    */
   private final static String[] extensions = { "wav", "wave" };

   private final static WavFormat INSTANCE = new WavFormat();

   /**
    * Returns the single instance of this class.
    */
   public static WavFormat getInstance()
   {
      return INSTANCE;
   }

   private WavFormat()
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
      return "WAV File";
   }

   /**
    * Files of this kind hold audio.
    */
   @Override
   protected void addTypes(final List types)
   {
      super.addTypes(types);
      types.add("audio");
   }
}
