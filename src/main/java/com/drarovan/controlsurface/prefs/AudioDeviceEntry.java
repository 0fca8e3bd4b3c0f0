package com.drarovan.controlsurface.prefs;

import unnamed.SettableStringValue;
import unnamed.LabelProvider;
import unnamed.IconProvider;
import unnamed.Checks;
import unnamed.ListItem;
import unnamed.AudioDeviceInfoRef;
import unnamed.OutputDeviceRef;

/**
 * One audio device in the preferences list; its shown name and icon follow its status.
 */
public class AudioDeviceEntry
   extends DeviceEntryBase
   implements
   ListItem, AudioDeviceInfoRef, OutputDeviceRef
{
   SettableStringValue displayName = new SettableStringValue("");

   SettableStringValue iconPath = new SettableStringValue("");

   /**
    * The entry this one is a copy of, which a list that hands out copies of its entries links to
    * each copy; null for an original.
    */
   private ListItem source;

   public static AudioDeviceEntry create(
      String name,
      String id,
      AudioDeviceState status,
      String vendor,
      String manufacturer,
      String category)
   {
      // Build order is init, then finishBuild; the object must report complete before it is
      // returned.
      final AudioDeviceEntry item = new AudioDeviceEntry();
      item.init(name, id, status, vendor, manufacturer, category);
      item.finishBuild();
      assert Checks.verify(item.isComplete());
      return item;
   }

   protected AudioDeviceEntry()
   {
   }

   protected final void init(
      String name,
      String id,
      AudioDeviceState status,
      String vendor,
      String manufacturer,
      String category)
   {
      setDescriptor(name, id, status, vendor, manufacturer, category);
      refreshDisplay();
   }

   /**
    * Name and status changes both refresh the display, so name suffix and icon never lag the
    * state.
    */
   @Override
   protected void setName(String name)
   {
      super.setName(name);
      refreshDisplay();
   }

   @Override
   protected void updateStatus(AudioDeviceState status)
   {
      super.updateStatus(status);
      refreshDisplay();
   }

   // Updates the shown name suffix and icon from the device status
   private void refreshDisplay()
   {
      // ACTIVE and unlisted states get no suffix, e.g. "Interface" shows as "Interface [missing]"
      // only when NOT_PRESENT.
      String state = "";
      switch (getStatus())
      {
         case DISABLED:
            state = " [disabled]";
            break;
         case NOT_PRESENT:
            state = " [missing]";
            break;
         case UNPLUGGED:
            state = " [unplugged]";
            break;
         default:
            break;
      }
      displayName.setValue(getDeviceName() + state);
      switch (getStatus())
      {
         case DISABLED:
            iconPath.setValue("preferences/audio_device_disabled.svg");
            break;
         case NOT_PRESENT:
            iconPath.setValue("preferences/audio_device_not_present.svg");
            break;
         case UNPLUGGED:
            iconPath.setValue("preferences/audio_device_unplugged.svg");
            break;
         case ACTIVE:
            iconPath.setValue("preferences/audio_device.svg");
            break;
         // Unlisted states leave the previous icon unchanged.
         default:
            break;
      }
   }

   public static LabelProvider newStateFactory()
   {
      return new PortLabelProvider();
   }

   public static IconProvider newSerializerFactory()
   {
      return new AudioDeviceSerializerFactory();
   }

   /**
    * A copy of the entry, as a list that hands out copies of its entries makes them.
    */
   @Override
   public Object copy()
   {
      return copyModelObject();
   }

   @Override
   public void setSource(ListItem source)
   {
      this.source = source;
   }

   /**
    * The icon that shows the entry's state.
    */
   String getIconPath()
   {
      return (String)iconPath.getValue();
   }
}
