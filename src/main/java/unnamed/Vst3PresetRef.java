package unnamed;

import com.drarovan.flt.device.DeviceId;

/**
 * A VST3 plug-in preset as the extension API names it: the preset's name, the plug-in's class ID,
 * its sub-categories and the bus mode it runs in, plus the plug-in state it carries. It is the
 * data a plug-in device document is made from, with the class ID as the plug-in's id.
 */
public class Vst3PresetRef extends PluginDeviceData implements PresetNode {
  public static Vst3PresetRef create(final String name, final DeviceId classId, final String subCategories) {
    return createWithBusMode(name, classId, subCategories, Vst3BusMode.AUDIO_TO_AUDIO);
  }

  public static Vst3PresetRef createWithBusMode(final String name, final DeviceId classId, final String subCategories, final Vst3BusMode busMode) {
    return new Vst3PresetRef(name, classId, subCategories, busMode);
  }

  private Vst3PresetRef(final String name, final DeviceId classId, final String subCategories, final Vst3BusMode busMode) {
    super(classId.toString(), null, null, null, null);
    this.name = name;
    this.classId = classId;
    this.subCategories = subCategories;
    this.busMode = busMode;
  }

  @Override
  public void setName(final String string) {
    name = string;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setStateId(final String string) {
    stateId = string;
  }

  @Override
  public String getStateId() {
    return stateId;
  }

  public DeviceId getClassId() {
    return classId;
  }

  public String getSubCategories() {
    return subCategories;
  }

  public Vst3BusMode getBusMode() {
    return busMode;
  }

  private String name;
  private String stateId;
  private final DeviceId classId;
  private final String subCategories;
  private final Vst3BusMode busMode;
}
