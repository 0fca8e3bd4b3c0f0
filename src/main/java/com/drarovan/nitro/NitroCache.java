/*
 * Registers the nitro_cache module once per LayerEvents. It adds five definitions at construction,
 * then prepares, links and completes three of them in phase order, and finally initialises the
 * cache entry descriptor.
 */
package com.drarovan.nitro;

import unnamed.LayerEvents;
import unnamed.ModuleBase;
import unnamed.Severity;
import unnamed.WidgetDefinitionBase;
import unnamed.WidgetDefinitionHandle;

public class NitroCache extends ModuleBase {
  private final static WidgetDefinitionBase definition =
  new NitroCacheDefinition("nitro_cache");
  private static final WidgetDefinitionHandle handle = definition.createHandle();
  
  public static boolean isCodeGenUpToDate(boolean strict) {
    // Asks the static handle to check the "ramona-code-gen" condition at MAJOR severity, passing
    // strict through.
    return handle.checkCondition("ramona-code-gen", Severity.MAJOR, strict, "");
  }
  
  public static void ensureRegistered(LayerEvents events) {
    assert isCodeGenUpToDate(events != null);
    // A later call finds the module by name and does nothing; NitroModule.register runs before
    // this module is added and initialised.
    if(events.findModule("nitro_cache") == null) {
      NitroModule.register(
        events);
      NitroCache instance = new NitroCache();
      events.addModule(instance);
      instance.initialize();
    }
  }
  
  private static NitroCache instance;
  
  private NitroCache() {
    super("nitro_cache");
    // The static field keeps the first instance ever constructed; later instances do not replace
    // it.
    if(instance == null) {
      instance = this;
    }
    
    addDefinition(PanelReferenceSpec.INSTANCE);
    addDefinition(PortDefinitionSpec.INSTANCE);
    addDefinition(PortInfoType.INSTANCE);
    addDefinition(PortKindType.INSTANCE);
    addDefinition(CompilerCacheEntryDescriptor.INSTANCE);
  }
  
  private void initialize() {
    setParentModule(getRegistry()
      .findModule("nitro"));
    // Each phase runs for all three specs before the next phase starts.
    PanelReferenceSpec.INSTANCE.prepare();
    PortDefinitionSpec.INSTANCE.prepare();
    PortInfoType.INSTANCE.prepare();
    PanelReferenceSpec.INSTANCE.link();
    PortDefinitionSpec.INSTANCE.link();
    PortInfoType.INSTANCE.link();
    PanelReferenceSpec.INSTANCE.complete();
    PortDefinitionSpec.INSTANCE.complete();
    PortInfoType.INSTANCE.complete();
    CompilerCacheEntryDescriptor.INSTANCE.initialize();
  }
}
