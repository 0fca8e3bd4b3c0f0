/*
 * Describes the selected hardware device info type through the shared INSTANCE, and its protected
 * constructor lets subclasses give their own label and order. Its lifecycle overrides only call
 * the superclass and add no members, and getModelClass names SelectedHardwareDeviceInfoModel.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.AbstractDescriptor;

public class SelectedHardwareDeviceInfo extends AbstractDescriptor
{
   public static final SelectedHardwareDeviceInfo INSTANCE = new SelectedHardwareDeviceInfo();

   private SelectedHardwareDeviceInfo()
   {
      super("selected_hardware_device_info", 3362);
   }

   protected SelectedHardwareDeviceInfo(String label, int order)
   {
      super(label, order);
   }

   @Override
   public void initialize()
   {
      // Collects this type's members into its member list.
      super.initialize();
   }

   @Override
   protected void addPreferences(List preferences)
   {
      super.addPreferences(preferences);
   }

   @Override
   public void finish()
   {
      super.finish();
   }

   @Override
   public Class getModelClass()
   {
      return SelectedHardwareDeviceInfoModel.class;
   }
}
