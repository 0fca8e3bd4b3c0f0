package unnamed;

import com.drarovan.extension.ExtensionDefinition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * An extension file (.bwextension): an archive of classes whose extension definitions are listed
 * as services of {@link ExtensionDefinition}. Its definitions are read when it is loaded; its
 * contents are unpacked into a directory of their own when a file inside is first asked for.
 */
public class ExtensionFile
{
   /**
    * Loads the extension file at the location and reads its definitions.
    *
    * @throws IOException when the file can't be read or a definition can't be created
    */
   public static ExtensionFile load(final ContentFormat location) throws IOException
   {
      assert AssertUtil.check(location != null);

      final ExtensionFile file = new ExtensionFile(location);
      file.readDefinitions();
      return file;
   }

   private ExtensionFile(final ContentFormat location)
   {
      this.location = location;
   }

   public ContentFormat getLocation()
   {
      return this.location;
   }

   /**
    * The definitions read from the file; empty before they are read.
    */
   public List getDefinitions()
   {
      if (this.definitions == null)
         return Collections.EMPTY_LIST;
      return this.definitions;
   }

   /**
    * Reads the definitions the file lists, once; later calls give the same definitions.
    */
   public List readDefinitions() throws IOException
   {
      if (this.definitions != null)
         return this.definitions;

      final File archive = this.location.toFile();
      if (archive == null || !archive.exists())
         throw new IOException("Extension file not found: " + this.location);

      final URLClassLoader loader = new URLClassLoader(new URL[] { archive.toURI().toURL() },
         ExtensionDefinition.class.getClassLoader());
      final List read = new ArrayList();
      try
      {
         for (final ExtensionDefinition definition : ServiceLoader.load(ExtensionDefinition.class, loader))
            read.add(definition);
      } catch (final ServiceConfigurationError e)
      {
         loader.close();
         throw new IOException("Could not read the extension definitions of " + this.location, e);
      }

      this.classLoader = loader;
      this.definitions = read;
      this.definition = read.isEmpty() ? null : (ExtensionDefinition) read.get(0);
      return read;
   }

   public ClassLoader getClassLoader()
   {
      return this.classLoader;
   }

   /**
    * Unpacks the archive into a directory of its own, once, so that the files inside it can be
    * opened by path. A location that is a directory already is used as it is.
    */
   public void prepare() throws IOException
   {
      if (this.directory != null)
         return;

      final File archive = this.location.toFile();
      if (archive != null && archive.isDirectory())
      {
         this.directory = archive;
         return;
      }

      final File target = Files.createTempDirectory("extension-").toFile();
      try (ZipInputStream in = new ZipInputStream(this.location.openStream()))
      {
         final byte[] buffer = new byte[8192];
         for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry())
         {
            final File out = new File(target, entry.getName());
            if (!out.getCanonicalPath().startsWith(target.getCanonicalPath() + File.separator))
               throw new IOException("Entry outside of the extension: " + entry.getName());
            if (entry.isDirectory())
            {
               out.mkdirs();
               continue;
            }
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out))
            {
               copy(in, os, buffer);
            }
         }
      }
      this.directory = target;
   }

   private static void copy(final InputStream in, final OutputStream out, final byte[] buffer)
      throws IOException
   {
      for (int n = in.read(buffer); n > 0; n = in.read(buffer))
         out.write(buffer, 0, n);
   }

   @Override
   public String toString()
   {
      return this.location.toString();
   }

   private final ContentFormat location;
   private List definitions;
   private ClassLoader classLoader;
   /** The first definition of the file, whose name messages about the file's contents use. */
   ExtensionDefinition definition;
   /** The directory the contents are unpacked into; null until prepare has run. */
   File directory;
}
