package unnamed;

/**
 * The kind of the module files the library browser lists.
 */
public class ModuleContents extends FileContents {
   private final static String[] extensions = { "bwmodule" };

   private final static ModuleContents INSTANCE = new ModuleContents();

   public static ModuleContents instance() {
      return INSTANCE;
   }

   private ModuleContents() {
   }

   @Override
   public String[] getExtensions() {
      return extensions;
   }

   @Override
   public String getDescription() {
      return "Module";
   }
}
