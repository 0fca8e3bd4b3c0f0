package unnamed;

/**
 * A VST2 plug-in preset as the extension API names it: the preset's name, the plug-in's unique ID
 * and version, plus the plug-in state it carries.
 */
public class Vst2PresetRef implements PresetNode {
  public static Vst2PresetRef create(final String name, final int uid, final int version) {
    return new Vst2PresetRef(name, uid, version);
  }

  private Vst2PresetRef(final String name, final int uid, final int version) {
    this.name = name;
    this.uid = uid;
    this.version = version;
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

  public int getUid() {
    return uid;
  }

  public int getVersion() {
    return version;
  }

  private String name;
  private String stateId;
  private final int uid;
  private final int version;
}
