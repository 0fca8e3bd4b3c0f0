package unnamed;

/**
 * The kind of the hardware control mappings a value carries when the engine reports a value a
 * control set.
 */
public class HardwareControlMappingAtom {
  public static final HardwareControlMappingAtom INSTANCE = new HardwareControlMappingAtom();

  /** The kind's name, after its class name as the value atom kinds derive theirs. */
  private static final String NAME = "hardware_control_mapping_atom";

  private final ModelListType listType = new ModelListType(NAME);

  /** The type of a list of hardware control mappings, as action arguments take it. */
  public ModelListType getListType() {
    return listType;
  }
}
