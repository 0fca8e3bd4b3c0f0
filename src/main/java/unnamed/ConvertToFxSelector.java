/*
 * Converts from the FX layer device to the FX selector device under the label "Convert to FX
 * Selector"; mapSubDevices lists which parts carry over and under which names.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ChainListDevice;
import com.drarovan.flt.document.core.master.device.ChainSelectorDevice;
import com.drarovan.flt.document.core.master.device.NestedDeviceChainSlot;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

class ConvertToFxSelector extends PresetConvertingDevice {

  public ConvertToFxSelector() {
    super("Convert to FX Selector", CoreDeviceRegistry.fxLayerDevice, CoreDeviceRegistry.fxSelectorDevice);
  }

  @Override
  protected void mapSubDevices() {
    // Only the chain list changes name and class; FX and MIX keep their names.
    this.mapObjectAs("CHAIN_LIST", "CHAIN_SELECTOR", ChainListDevice.class, ChainSelectorDevice.class);
    this.mapObject("FX", "FX", NestedDeviceChainSlot.class);
    this.mapParameter("MIX", "MIX");
  }
}
