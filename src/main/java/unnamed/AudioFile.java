package unnamed;

import java.util.List;

/**
 * The kind of an audio file.
 */
public class AudioFile extends FileContents
{
   /**
    * Returned directly by getExtensions, so callers share this array.
    */
   private final static String[] extensions = { "wav", "aif", "aiff", "flac" };

   private final static AudioFile INSTANCE = new AudioFile();

   /**
    * Returns the single instance of this class.
    */
   public static AudioFile getInstance()
   {
      return INSTANCE;
   }

   /**
    * The same single instance, as getInstance returns it.
    */
   public static AudioFile instance()
   {
      return INSTANCE;
   }

   private AudioFile()
   {
   }

   /**
    * The metadata of the audio file kind: its description, then its extensions.
    */
   public static FileKindMetadata getMetadata()
   {
      return new FileKindMetadata(INSTANCE.getDescription(), extensions);
   }

   @Override
   public String[] getExtensions()
   {
      return extensions;
   }

   @Override
   public String getDescription()
   {
      return "Audio File";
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
