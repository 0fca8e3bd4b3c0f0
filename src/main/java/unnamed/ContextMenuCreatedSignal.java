package unnamed;

import com.drarovan.flt.document.core.master.device.PluginDeviceParameter;

/**
 * Tells that a plug-in parameter built a context menu; the menu description comes as raw bytes.
 */
public class ContextMenuCreatedSignal {

  private final PluginDeviceParameter parameter;
  private final byte[] menuData;

  public ContextMenuCreatedSignal(final PluginDeviceParameter parameter, final byte[] menuData) {
    this.parameter = parameter;
    this.menuData = menuData;
  }

  public PluginDeviceParameter getParameter() {
    return parameter;
  }

  public byte[] getMenuData() {
    return menuData;
  }
}
