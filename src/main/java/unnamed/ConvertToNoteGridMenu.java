/*
 * Preset conversion from the poly grid device to the note grid device, shown as "Convert to Note
 * Grid". mapSubDevices pairs each source sub-object or parameter with the same-named one on the
 * target, marked as an object, a plain, boolean, int or enum parameter.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleGridDevice;
import com.drarovan.flt.document.core.master.device.NestedDeviceChainSlot;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

class ConvertToNoteGridMenu extends PresetConvertingDevice {

   public ConvertToNoteGridMenu() {
      super("Convert to Note Grid", CoreDeviceRegistry.polyGridDevice, CoreDeviceRegistry.noteGridDevice);
   }

   @Override
   protected void mapSubDevices() {
      // Object mappings also carry the class expected for the mapped sub-object.
      mapObject("POLY", "POLY", PolyDevice.class);
      mapObject("MODULES", "MODULES", ModuleGridDevice.class);
      mapObject("PRE_FX", "PRE_FX", NestedDeviceChainSlot.class);
      mapObject("POST_FX", "POST_FX", NestedDeviceChainSlot.class);
      mapParameter("PITCH_TRANSPOSE", "PITCH_TRANSPOSE");
      mapBoolParameter("NOTE_THRU", "NOTE_THRU");
      mapBoolParameter("SHUFFLE", "SHUFFLE");
      mapIntParameter("LENGTH", "LENGTH");
      mapIntParameter("OFFSET", "OFFSET");
      mapEnumParameter("TIMEBASE", "TIMEBASE");
      mapBoolParameter("NOTE_THRU", "NOTE_THRU");
   }
}
