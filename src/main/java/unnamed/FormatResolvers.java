package unnamed;

import java.io.File;
import java.net.URI;

/**
 * The format resolvers the content widgets start with (UriContentWidget).
 */
public final class FormatResolvers
{
   private FormatResolvers()
   {
   }

   /**
    * A resolver for the files of the local file system: a "file" URI names the file's content, any
    * other location is not known.
    */
   public static FormatResolver create()
   {
      return FormatResolvers::resolveFile;
   }

   private static ContentFormat resolveFile(final URI uri)
   {
      if (!"file".equalsIgnoreCase(uri.getScheme()))
      {
         return null;
      }
      try
      {
         return ContentFormat.forFile(new File(uri));
      }
      catch (IllegalArgumentException notAFilePath)
      {
         // A file URI with an authority, a query or no path names no local file.
         return null;
      }
   }
}
