package unnamed;

import com.drarovan.flt.device.DeviceId;

/**
 * The plug-in a device node hosts: the id of the plug-in, its sidechain input and whether it
 * takes MPE.
 */
public interface PluginNode {
  DeviceId getDeviceId();

  SidechainHolder getSidechainHolder();

  void setMpe(boolean useMPE);
}
