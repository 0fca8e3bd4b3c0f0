package unnamed;

import com.drarovan.flt.library.metadata.reader.PluginFormat;

/**
 * The kind of a plug-in file: one kind for each plug-in format, told apart by the extensions of
 * that format's files.
 */
public class PluginFileContents extends FileContents
{
   public final static PluginFileContents VST2 = new PluginFileContents(PluginFormat.VST2, "VST2 Plug-in", "dll", "so", "vst");

   public final static PluginFileContents VST3 = new PluginFileContents(PluginFormat.VST3, "VST3 Plug-in", "vst3");

   public final static PluginFileContents CLAP = new PluginFileContents(PluginFormat.CLAP, "CLAP Plug-in", "clap");

   private final PluginFormat format;

   private final String description;

   private final String[] extensions;

   private PluginFileContents(final PluginFormat format, final String description, final String... extensions)
   {
      this.format = format;
      this.description = description;
      this.extensions = extensions;
   }

   /**
    * The kind of the plug-in files of the format.
    */
   public static PluginFileContents forFormat(final PluginFormat format)
   {
      switch (format)
      {
         case VST2:
            return VST2;
         case VST3:
            return VST3;
         default:
            return CLAP;
      }
   }

   public PluginFormat getFormat()
   {
      return this.format;
   }

   @Override
   public String[] getExtensions()
   {
      return this.extensions.clone();
   }

   @Override
   public String getDescription()
   {
      return this.description;
   }
}
