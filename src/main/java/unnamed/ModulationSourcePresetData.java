package unnamed;

public class ModulationSourcePresetData extends NamedValue {

}
