package unnamed;

import java.util.ArrayList;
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
    * The names entries of this kind are known by, in the order they were added: an entry's index
    * is its place here.
    */
   private final List<String> names = new ArrayList<>();

   /**
    * Adds a name and gives the index it is looked up by.
    */
   public synchronized int addName(final String name)
   {
      names.add(name);
      return names.size() - 1;
   }

   /**
    * The name added under the index.
    */
   public synchronized String lookup(final int index)
   {
      return names.get(index);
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
