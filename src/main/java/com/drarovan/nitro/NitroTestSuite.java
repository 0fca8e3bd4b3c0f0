/*
 * Module that registers the Nitro test descriptors with a layer's event registry and provides
 * checkTest, the assertion helper those descriptors use. register adds the module once by name,
 * after registering the nitro and nitro_cache modules. It then runs registerTests, which records
 * both as dependencies and takes each descriptor through registerItems, link and finish, in that
 * order.
 */
package com.drarovan.nitro;

import unnamed.LayerEvents;
import unnamed.ModuleBase;
import unnamed.Severity;
import unnamed.WidgetDefinitionBase;
import unnamed.WidgetDefinitionHandle;

public class NitroTestSuite extends ModuleBase
{
   private static NitroTestSuite instance;

   /**
    * Reports the condition to this module's definition handle with major severity. Callers wrap it
    * in assert, so it only runs with assertions enabled, and its boolean result decides the
    * assertion.
    */
   public static boolean checkTest
   (
      boolean condition
   )
   {
      return handle.check
      (
         "ramona-code-gen",
         Severity.MAJOR,
         condition,
         ""
      );
   }

   /**
    * Checks that an object's state, as its getState gives it, is there after its creation.
    */
   public static boolean checkTest
   (
      Object state
   )
   {
      return checkTest(state != null);
   }

   public static void register
   (
      LayerEvents events
   )
   {
      assert checkTest(events != null);
      // The lookup by name keeps repeated calls from adding a second module.
      if (events.findModule("nitro_test") == null)
      {
         // Make sure the modules this one depends on are registered
         NitroModule.register(events);
         NitroCache.ensureRegistered(events);
         // Register the necessary definitions
         NitroTestSuite module = new NitroTestSuite();
         events.addModule(module);
         // Register the modules content
         module.registerTests();
      }
   }

   private NitroTestSuite()
   {
      super("nitro_test");
      // Keeps the first module built as instance; later ones leave it unchanged.
      if (instance == null)
      {
         instance = this;
      }

      // Register all definition types used by this module.

      addDescriptor(ExecutionTestAudio.INSTANCE);
      addDescriptor(ExecutionTestCase.INSTANCE);
      addDescriptor(ExecutionTestEventSpec.INSTANCE);
}

   private void registerTests()
   {
      // Dependencies are found by name in the registry that register filled just before.
      addDependency
      (
         getRegistry().findModule("nitro")
      );
      addDependency
      (
         getRegistry().findModule("nitro_cache")
      );


      // Each phase runs for all three descriptors before the next phase starts.
      ExecutionTestAudio.INSTANCE.registerItems();
      ExecutionTestCase.INSTANCE.registerItems();
      ExecutionTestEventSpec.INSTANCE.registerItems();

      ExecutionTestAudio.INSTANCE.link();
      ExecutionTestCase.INSTANCE.link();
      ExecutionTestEventSpec.INSTANCE.link();

      ExecutionTestAudio.INSTANCE.finish();
      ExecutionTestCase.INSTANCE.finish();
      ExecutionTestEventSpec.INSTANCE.finish();
   }

   // Definitions

   private static final WidgetDefinitionBase definition;
   private static final WidgetDefinitionHandle handle;

   /**
    * Built at class load, so checkTest has a handle even before any module instance exists.
    */
   static 
   {
      definition = new NamedNode2
      (
         "nitro_test"
      );
      handle = definition.createHandle();
   }
}
