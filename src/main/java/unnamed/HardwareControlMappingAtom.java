package unnamed;

public class HardwareControlMappingAtom {
  public static final HardwareControlMappingAtom INSTANCE = new HardwareControlMappingAtom();
}
