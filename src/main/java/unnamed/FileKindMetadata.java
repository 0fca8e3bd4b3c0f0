package unnamed;

/**
 * What is known of a kind of file as a whole, as a row of strings: its description first, then
 * its extensions.
 */
public class FileKindMetadata
{
   private final String[] strings;

   public FileKindMetadata(final String description, final String[] extensions)
   {
      this.strings = new String[extensions.length + 1];
      this.strings[0] = description;
      System.arraycopy(extensions, 0, this.strings, 1, extensions.length);
   }

   /**
    * The string at the index: 0 is the description, the extensions follow.
    */
   public String getString(final int index)
   {
      return this.strings[index];
   }

   public int getCount()
   {
      return this.strings.length;
   }
}
