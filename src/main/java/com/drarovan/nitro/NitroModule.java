package com.drarovan.nitro;

import unnamed.LayerEvents;
import unnamed.ModuleBase;

/**
 * Module "nitro", which registers the descriptors of the program properties (the constants a
 * Nitro program exposes). The modules "nitro_cache" and "nitro_test" depend on it.
 */
public class NitroModule extends ModuleBase
{
   /**
    * Registers the module once per registry; a later call finds it and does nothing.
    */
   public static void register
   (
      LayerEvents events
   )
   {
      assert NitroChecks.check(events != null);
      if (events.findModule("nitro") == null)
      {
         final NitroModule module = new NitroModule();
         events.addModule(module);
         module.registerProperties();
      }
   }

   private NitroModule()
   {
      super("nitro");

      addDescriptor(PropertyType.INSTANCE);
      addDescriptor(ParameterType.DEFAULT);
      addDescriptor(BooleanProperty.INSTANCE);
      addDescriptor(IntegerPropertyType.INSTANCE);
      addDescriptor(EnumPropertyType.INSTANCE);
   }

   /**
    * All descriptors register their items before any of them links, and all link before any
    * finishes, so links can refer to items of the other types.
    */
   private void registerProperties()
   {
      PropertyType.INSTANCE.registerItems();
      ParameterType.DEFAULT.registerItems();
      BooleanProperty.INSTANCE.registerItems();
      IntegerPropertyType.INSTANCE.registerItems();
      EnumPropertyType.INSTANCE.registerItems();

      PropertyType.INSTANCE.link();
      ParameterType.DEFAULT.link();
      BooleanProperty.INSTANCE.link();
      IntegerPropertyType.INSTANCE.link();
      EnumPropertyType.INSTANCE.link();

      PropertyType.INSTANCE.finish();
      ParameterType.DEFAULT.finish();
      BooleanProperty.INSTANCE.finish();
      IntegerPropertyType.INSTANCE.finish();
      EnumPropertyType.INSTANCE.finish();
   }
}
