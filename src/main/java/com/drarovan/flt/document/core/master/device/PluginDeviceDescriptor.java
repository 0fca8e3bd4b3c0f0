package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.function.Supplier;

import com.drarovan.flt.device.ClapDeviceId;
import com.drarovan.flt.device.DeviceTrack;
import com.drarovan.flt.device.DragPayload;
import com.drarovan.flt.device.InvalidDeviceIdException;
import com.drarovan.flt.device.Vst2DeviceId;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ItemDescriptor;
import unnamed.PluginDeviceData;
import unnamed.StringSetting;

/**
 * The kind of a plugin device entry, as a reference's plugin_devices list holds them (shared).
 * It is the kind of the plug-in devices of a device chain (a kind of "device"): one kind for each
 * class of them, each storing the device data the device is made of (see DeviceDocumentBase).
 */
public class PluginDeviceDescriptor extends ItemDescriptor {
  public static final PluginDeviceDescriptor INSTANCE = new PluginDeviceDescriptor("plugin_device", 24334);

  /** The device data's id (the plug-in's name as the importers give it). */
  public static final StringSetting ID = new StringSetting("id", 98523, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0x100);

  /** The id of the hosted plug-in, written as "kind:id" (see DragPayload); empty when the data has none. */
  public static final StringSetting DEVICE_ID = new StringSetting("device_id", 98524, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0x100);

  public static final StringSetting VERSION = new StringSetting("version", 98525, INSTANCE, null, null, 0, Integer.MAX_VALUE, 0x100);

  /** The device data's name (the name of the plug-in state file the device is made from). */
  public static final StringSetting NAME = new StringSetting("name", 98526, INSTANCE, null, null, 0, Integer.MAX_VALUE, 0x100);

  private static final PluginDeviceDescriptor[] KINDS = {
    new PluginDeviceDescriptor("vst2_plugin_device", 98520, Vst2Device.class, Vst2Device::new),
    new PluginDeviceDescriptor("clap_plugin_device", 98521, ClapDevice.class, ClapDevice::new),
    new PluginDeviceDescriptor("vst2_plugin_device_document", 98522, Vst2PluginDeviceDocument.class, Vst2PluginDeviceDocument::new),
    INSTANCE
  };

  private final Class mInstanceClass;

  private final Supplier<ModelObject> mAllocator;

  protected PluginDeviceDescriptor(final String name, final int id) {
    this(name, id, PluginDeviceDocument.class, PluginDeviceDocument::new);
  }

  private PluginDeviceDescriptor(final String name, final int id, final Class instanceClass, final Supplier<ModelObject> allocator) {
    super(name, id);
    mInstanceClass = instanceClass;
    mAllocator = allocator;
    setParent(INSTANCE != null ? INSTANCE : DeviceTypes.INSTANCE);
  }

  /** The kind of the plug-in device class (the nearest one for a class of no kind of its own). */
  static PluginDeviceDescriptor of(final Class deviceClass) {
    for (final PluginDeviceDescriptor kind : KINDS) {
      if (kind.mInstanceClass.isAssignableFrom(deviceClass)) {
        return kind;
      }
    }
    return INSTANCE;
  }

  @Override
  public Class getInstanceClass() {
    return mInstanceClass;
  }

  @Override
  protected void addDescriptors(final List list) {
    super.addDescriptors(list);
    addProperty(ID, list);
    addProperty(DEVICE_ID, list);
    addProperty(VERSION, list);
    addProperty(NAME, list);
  }

  /** An empty device of the kind, as a saved or copied one is made into. */
  @Override
  protected ModelObject allocateInstance() {
    return mAllocator.get();
  }

  @Override
  public ModelObject newInstance() {
    return allocateInstance();
  }

  /** Keeps the device data in the device's members. */
  static void store(final ModelObject device, final PluginDeviceData data) {
    ID.setString(device, data.getId());
    final DeviceTrack deviceId = data.getDeviceId();
    DEVICE_ID.setString(device, deviceId == null ? "" : (deviceId instanceof Vst2DeviceId ? "vst:"
      : deviceId instanceof ClapDeviceId ? "clap:" : "vst3:") + deviceId.getId());
    VERSION.setString(device, data.getVersion());
    NAME.setString(device, data.getName());
  }

  /** The device data the device's members hold. */
  static PluginDeviceData read(final ModelObject device) {
    final String deviceId = DEVICE_ID.getString(device);
    try {
      final PluginDeviceData data = PluginDeviceData.of(ID.getString(device),
        deviceId.isEmpty() ? null : DragPayload.lookup(deviceId), VERSION.getString(device));
      data.setName(NAME.getString(device));
      return data;
    } catch (final InvalidDeviceIdException e) {
      throw new IllegalStateException(e);
    }
  }
}
