package com.drarovan.flt.library.metadata.master;

import unnamed.ActionBinding;
import unnamed.BaseSetting;
import unnamed.MachineCode;

/**
 * The type of a plug-in file's "machine_code" field: its options are the {@link MachineCode}s.
 */
public class MachineCodeFactories extends BaseSetting
{
   public static final MachineCodeFactories FACTORY = new MachineCodeFactories();

   private MachineCodeFactories()
   {
      super("machine_code", 999);
   }

   @Override
   public MachineCode[] getOptions()
   {
      return MachineCode.values();
   }

   @Override
   protected void writeValue(final ActionBinding parameter)
   {
      ((MachineCode)parameter.getSelectedOption()).setBoundParameter(parameter);
   }
}
