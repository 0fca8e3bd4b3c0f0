package com.drarovan.nitro;

import unnamed.ParameterConfig;
import unnamed.PortKind;

/**
 * Parameter created only through create, which configures it and then runs afterCreate.
 */
public class ProgramCompanion extends AbstractParameter implements ParameterConfig
{
   public static ProgramCompanion create(String name, int id, int qualifier, PortKind kind, boolean initialValue, boolean initialState, int order)
   {
      ProgramCompanion item = new ProgramCompanion();
      item.configure(name, id, qualifier, kind, initialValue, initialState, order);
      // afterCreate must run after configure so it sees the configured fields.
      item.afterCreate();
      assert NitroCache.isCodeGenUpToDate(item.isLoaded());
      return item;
   }

   protected ProgramCompanion()
   {
   }

   protected final void configure(String name, int id, int qualifier, PortKind kind, boolean initialValue, boolean initialState, int order)
   {
      this.initialize(name, id, qualifier, kind, initialValue, initialState, order);
   }
}
